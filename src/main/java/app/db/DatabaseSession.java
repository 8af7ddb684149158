package app.db;

/**
 * Interface of database session.
 */
public interface DatabaseSession {
}
