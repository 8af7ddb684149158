/*
 * Persists SolladorAppUserLoginResponse rows in the SolladorLoginResponse table of a Room
 * database. The constructor builds two statements. One is an insertion adapter that binds seven
 * response fields to an INSERT OR REPLACE. The other is a shared DELETE with no WHERE clause.
 * saveLogin and deleteAll each run their statement inside a transaction on that same database and
 * mark it successful only after the statement returns without throwing.
 */
package app.db;

import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of database session.
 */

public final class DatabaseSessionImpl implements DatabaseSession {

    /**
     * Both statements are built against this database, and every transaction boundary in this
     * class goes through it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public DatabaseSessionImpl(RoomDatabase database) {
        this.database = database;
        // Binds SolladorAppUserLoginResponse fields to positions 1 to 7 in the column order of the INSERT
        // below. Null strings are bound as SQL NULL.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // saveLogin passes a SolladorAppUserLoginResponse, so the cast holds there. Any
                // other object given to insertAdapter would throw ClassCastException.
                SolladorAppUserLoginResponse response = (SolladorAppUserLoginResponse) value;
                // id goes through bindLong, so unlike the six string columns it is never bound as
                // NULL.
                statement.bindLong(1, response.id);
                if (response.accessToken == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, response.accessToken);
                }

                if (response.expireIn == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, response.expireIn);
                }

                if (response.tokenType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, response.tokenType);
                }

                if (response.scope == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, response.scope);
                }

                if (response.refreshToken == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, response.refreshToken);
                }

                if (response.firstName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, response.firstName);
                }

            }

            @Override
            public String createQuery() {
                // The column order here must match the bind positions in bind. Reordering one
                // without the other would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `SolladorLoginResponse`(`id`,`accessToken`,`expireIn`,`tokenType`,`scope`,`refreshToken`,`firstName`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SolladorLoginResponse";
            }
        };
    }

    /**
     * Stores the login response in its own transaction, replacing a row with the same id.
     */
    @Override
    public void saveLogin(SolladorAppUserLoginResponse response) {
        // If insert throws, endTransaction runs without setTransactionSuccessful, so the
        // transaction rolls back and nothing is stored.
        database.beginTransaction();
        try {
            insertAdapter.insert(response);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every stored login response. database.endTransaction() and deleteStatement.release(statement) run in
     * finally whether or not statement.executeUpdateDelete() throws, and database.setTransactionSuccessful() runs only after it succeeds.
     */
    public void deleteAll() {
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        database.beginTransaction();

        try {
            // executeUpdateDelete returns the number of deleted rows, and that count is discarded
            // here.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteStatement.release(statement);
        }

    }
}
