/*
 * Runnable that deletes every row through the app database's login DAO and swallows any exception
 * from opening the DAO or from the deletion.
 */
package app.session;

import com.sollador.database.SolladorEnterpriseDatabase;

import app.db.DatabaseSession;
import app.db.DatabaseSessionImpl;

import java.util.Objects;

public final class DatabaseClearTask implements Runnable {
    public final AppSession session;

    public DatabaseClearTask(AppSession appSession) {
        this.session = appSession;
    }

    @Override
    public final void run() {
        AppSession appSession = this.session;
        Objects.requireNonNull(appSession);
        DatabaseSession databaseSession;
        try {
            databaseSession = SolladorEnterpriseDatabase.getInstance(appSession.context).getLoginDao();
        } catch (Exception unused) {
            return;
        }
        // deleteAll is reached through the implementation class; its failures are ignored because
        // nothing waits for this task.
        DatabaseSessionImpl databaseSessionImpl = (DatabaseSessionImpl) databaseSession;
        try {
            databaseSessionImpl.deleteAll();
        } catch (Exception unused) {
        }
    }
}
