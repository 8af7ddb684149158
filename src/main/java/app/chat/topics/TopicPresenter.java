/*
 * Requests one page of topics for the stored source-language code and search word, and hands the
 * reply to TopicsFetchCallback along with the view.
 */
package app.chat.topics;

import android.content.Context;

import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.topic.SolladorCloudTopicManager;
import com.sollador.yesudas.R;

import app.prefs.SharedPrefsStore;
import app.session.topic.BaseTopicPresenter;
import app.session.topic.TopicListView;
import app.session.topic.TopicView;
import app.session.topic.TopicsFetchCallback;
import app.student.progress.BaseFragment;

import retrofit2.Call;

public final class TopicPresenter extends BaseTopicPresenter implements TopicView {

  public TopicPresenter(Context context) {
    super(context);
  }

  @Override
  public void showTopic(TopicListView view, int page, String word) {
    ((BaseFragment) view).onTokenReceived(this.context.getString(R.string.msg_pleaseWait));
    if (isNetworkAvailable(view)) {
      String languageCode = new SharedPrefsStore(this.context).getStoredSourceLanCode();
      Call topics = SolladorCloudClient.getClient(getAccessToken())
              .create(SolladorCloudTopicManager.class)
              .getTopics(languageCode, null, word, getContentAppId(), "2", page, "1");
      topics.enqueue(new TopicsFetchCallback(this, view));
      ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }
  }
}
