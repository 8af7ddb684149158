/*
 * Callable run on the io scheduler by ChatMessagePresenter.loadMessages to write server messages
 * into the presenter's database. It returns TRUE when the list has entries and FALSE for a null or
 * empty list.
 */
package app.chat.messages;

import com.lanmenex.model.SolladorChatMessage;

import app.db.LanguageDao;
import app.db.LanguageDaoImpl;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveMessagesTask
  implements Callable
{
  public final ChatMessagePresenter presenter;
  public final List messages;

  @Override
  public final Object call()
  {
    ChatMessagePresenter presenter = this.presenter;
    List messages = this.messages;
    Boolean saved;
    if (messages != null && messages.size() > 0)
    {
      for (int i = 0; i < messages.size(); i++)
      {
        // The dao is fetched again for each message from the presenter's database, which must
        // already be set.
        LanguageDao dao = presenter.database.getLanguageDao();
        SolladorChatMessage message = (SolladorChatMessage) messages.get(i);
        LanguageDaoImpl daoImpl = (LanguageDaoImpl) dao;
        // Each message is inserted in its own transaction
        daoImpl.database.beginTransaction();
        try
        {
          daoImpl.chatMessageInsertAdapter.insert(message);
          daoImpl.database.setTransactionSuccessful();
        }
        finally
        {
          // endTransaction commits only if setTransactionSuccessful was reached; a failed insert
          // rolls back that message and the exception ends the loop, reaching the observer's
          // onError.
          daoImpl.database.endTransaction();
        }
      }
      // TRUE once every insert has completed; no per-message count is kept.
      saved = Boolean.TRUE;
    }
    else
    {
      saved = Boolean.FALSE;
    }
    return saved;
  }


  public SaveMessagesTask(ChatMessagePresenter paramPresenter, List paramList)
  {
    this.presenter = paramPresenter;
    this.messages = paramList;
  }
}
