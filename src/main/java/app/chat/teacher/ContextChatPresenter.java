/*
 * Minimal session presenter that only stores the given context; the AppSession behaviour it
 * inherits supplies response checks and logout to CloudResponseHandler.
 */
package app.chat.teacher;

import android.content.Context;

import app.session.AppSession;
import app.session.SessionContract;

public final class ContextChatPresenter
  extends AppSession<Object>
  implements SessionContract<Object>
{
  public ContextChatPresenter(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
  }
}
