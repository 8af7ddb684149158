package app.db;

/**
 * Interface of the chat message store; LanguageDaoImpl holds its statements.
 */
public interface LanguageDao {
}
