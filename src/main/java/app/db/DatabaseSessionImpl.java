package app.db;

import com.lanmenex.model.SolladorLoginResponse;

import h.t.g_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of database session.
 */

public final class DatabaseSessionImpl implements DatabaseSession {

    public final h.t.d database;
    public final h.t.b insertAdapter;
    public final g_2 deleteStatement;

    public DatabaseSessionImpl(h.t.d database) {
        this.database = database;
        // Binds SolladorLoginResponse fields to positions 1 to 7 in the column order of the INSERT
        // below. Null strings are bound as SQL NULL.
        this.insertAdapter = new h.t.b(database) {
            @Override
            public void e(h.v.a.f.e statement, Object value) {
                SolladorLoginResponse response = (SolladorLoginResponse) value;
                statement.b.bindLong(1, response.id);
                if (response.accessToken == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, response.accessToken);
                }

                if (response.expireIn == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, response.expireIn);
                }

                if (response.tokenType == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, response.tokenType);
                }

                if (response.scope == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, response.scope);
                }

                if (response.refreshToken == null) {
                    statement.b.bindNull(6);
                } else {
                    statement.b.bindString(6, response.refreshToken);
                }

                if (response.firstName == null) {
                    statement.b.bindNull(7);
                } else {
                    statement.b.bindString(7, response.firstName);
                }

            }

            @Override
            public String c() {
                // Unlike the chat message insert, id is bound as it stands, so id 0 is stored as
                // 0. OR REPLACE overwrites a row that clashes on a unique key.
                return "INSERT OR REPLACE INTO `SolladorLoginResponse`(`id`,`accessToken`,`expireIn`,`tokenType`,`scope`,`refreshToken`,`firstName`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new g_2(database) {
            @Override
            public String c() {
                return "DELETE FROM SolladorLoginResponse";
            }
        };
    }

    /**
     * Removes every stored login response. database.e() and deleteStatement.d(statement) run in
     * finally whether or not statement.a() throws, and database.h() runs only after it succeeds.
     */
    public void deleteAll() {
        h.v.a.f.e statement = this.deleteStatement.a();
        database.b();

        try {
            statement.a();
            database.h();
        } finally {
            database.e();
            this.deleteStatement.d(statement);
        }

    }
}
