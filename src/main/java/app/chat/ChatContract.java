/*
 * Chat presenter contract; ChatView adds nothing beyond ResultListener.
 */
package app.chat;

import app.common.ResultListener;
import app.session.SessionContract;

public interface ChatContract extends SessionContract {

    interface ChatView extends ResultListener {

    }
}
