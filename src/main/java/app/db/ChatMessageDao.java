package app.db;

import com.lanmenex.model.SolladorChatMessage;

import h.t.g_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatMessageDao implements ChatMessageDaoApi {

    public final h.t.d database;
    public final h.t.b insertAdapter;
    public final g_2 deleteStatement;

    public ChatMessageDao(h.t.d database) {
        this.database = database;
        // Binds fields to positions 1 to 6 in the column order of the INSERT below. Null strings
        // are bound as SQL NULL.
        this.insertAdapter = new h.t.b(database) {
            @Override
            public void e(h.v.a.f.e statement, Object value) {
                SolladorChatMessage message = (SolladorChatMessage) value;
                statement.b.bindLong(1, message.getId());

                if (message.getMessage() == null) {
                    statement.b.bindNull(2);
                } else {
                    String messageText = message.getMessage();
                    statement.b.bindString(2, messageText);
                }

                if (message.getTeacherId() == null) {
                    statement.b.bindNull(3);
                } else {
                    String teacherId = message.getTeacherId();
                    statement.b.bindString(3, teacherId);
                }

                statement.b.bindLong(4, message.getOwner());
                if (message.getTeacherName() == null) {
                    statement.b.bindNull(5);
                } else {
                    String teacherName = message.getTeacherName();
                    statement.b.bindString(5, teacherName);
                }

                if (message.getCreated() == null) {
                    statement.b.bindNull(6);
                } else {
                    String created = message.getCreated();
                    statement.b.bindString(6, created);
                }

            }

            @Override
            public String c() {
                // nullif stores NULL in place of id 0. OR REPLACE overwrites any existing row that
                // clashes on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `SolladorChatMessage`(`id`,`message`,`teacher_id`,`owner`,`teacherName`,`created`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new g_2(database) {
            @Override
            public String c() {
                return "DELETE FROM SolladorChatMessage";
            }
        };
    }

    /**
     * Removes every chat message row. The finally block runs even if statement.a() throws, while
     * database.h() is reached only after statement.a() succeeds.
     */
    public void deleteAll() {
        h.v.a.f.e statement = this.deleteStatement.a();
        database.b();
        try {
            statement.a();
            database.h();
        } finally {
            database.e();
            deleteStatement.d(statement);
        }

    }

}
