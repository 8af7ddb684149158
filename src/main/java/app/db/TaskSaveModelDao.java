/*
 * Declares no members and serves only as the type that TaskSaveModelDaoImpl implements.
 */
package app.db;

public interface TaskSaveModelDao {
}
