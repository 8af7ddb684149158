/*
 * Retrofit callback that calls onRetry on the view for every outcome. When the presenter's
 * checkResponse accepts the reply, it logs the session out through the presenter.
 */
package app.chat.teacher;

import com.sollador.cloud.SolladorCloudBaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CloudResponseHandler
  implements Callback<SolladorCloudBaseResponse<?>>
{
  public final ContextChatPresenter presenter;
  public final ChatTeacherContract view;
  
  public CloudResponseHandler(ContextChatPresenter paramContextChatPresenter, ChatTeacherContract paramChatTeacherContract)
  {
    this.presenter = paramContextChatPresenter;
    this.view = paramChatTeacherContract;
  }
  
  @Override
  public void onFailure(Call<SolladorCloudBaseResponse<?>> paramCall, Throwable paramThrowable)
  {
    this.view.onRetry();
  }
  
  @Override
  public void onResponse(Call<SolladorCloudBaseResponse<?>> paramCall, Response<SolladorCloudBaseResponse<?>> paramResponse)
  {
    // Called before the check, so the view is notified even when checkResponse rejects the reply.
    this.view.onRetry();
    if (this.presenter.checkResponse(paramResponse, this.view))
    {
      SolladorCloudBaseResponse<?> body = paramResponse.body();
      new AppChangePasswordListType();
      this.presenter.logout();
    }
  }
}
