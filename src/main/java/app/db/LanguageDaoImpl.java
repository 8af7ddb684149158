/*
 * Writes chat messages into the SolladorChatMessage table through Room and empties that table. The
 * insert adapter binds one message's fields to the six placeholders of its INSERT OR REPLACE
 * statement. deleteAll acquires the shared delete statement, runs it inside a transaction and
 * releases it.
 */
package app.db;

import com.lanmenex.model.SolladorChatMessage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LanguageDaoImpl implements LanguageDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter chatMessageInsertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public LanguageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.chatMessageInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Placeholders are numbered in the column order of createQuery: id, message,
                // teacher_id, owner, teacherName, created.
                SolladorChatMessage message = (SolladorChatMessage) value;
                statement.bindLong(1, message.getId());

                // Each nullable text value is bound with bindNull when absent, so its column holds
                // NULL.
                if (message.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    String messageText = message.getMessage();
                    statement.bindString(2, messageText);
                }

                if (message.getTeacherId() == null) {
                    statement.bindNull(3);
                } else {
                    String teacherId = message.getTeacherId();
                    statement.bindString(3, teacherId);
                }

                // owner is numeric and is bound with bindLong directly, like the id.
                statement.bindLong(4, message.getOwner());
                if (message.getTeacherName() == null) {
                    statement.bindNull(5);
                } else {
                    String teacherName = message.getTeacherName();
                    statement.bindString(5, teacherName);
                }

                if (message.getCreated() == null) {
                    statement.bindNull(6);
                } else {
                    String created = message.getCreated();
                    statement.bindString(6, created);
                }

            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, and OR REPLACE overwrites a row that clashes
                // on a unique key instead of failing the insert.
                return "INSERT OR REPLACE INTO `SolladorChatMessage`(`id`,`message`,`teacher_id`,`owner`,`teacherName`,`created`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SolladorChatMessage";
            }
        };
    }

    /**
     * Removes every chat message row. The finally block runs even if statement.executeUpdateDelete() throws, while
     * database.setTransactionSuccessful() is reached only after statement.executeUpdateDelete() succeeds.
     */
    public void deleteAll() {
        // The statement is taken from the shared pool first and returned in the finally block,
        // after the transaction has ended.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }

    }

}
