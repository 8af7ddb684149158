/*
 * Presenter for one teacher's chat screen. initChat reads the stored messages for the teacher on
 * an io thread, refreshes the view on the main thread, then requests the messages from the server.
 * A successful reply is written to the database by SaveMessagesTask and read back into the store.
 * sendMessage posts text to the server and, on a non-empty reply, appends a local copy to the
 * store and refreshes. The database, view and store fields are shared by these paths, and initChat
 * must set the database field before a server reply is saved.
 */
package app.chat.messages;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.coins.SolladorCloudCoinsManager;
import com.sollador.cloud.requestmodel.coins.SolladorCoinsPracticeReq;
import com.sollador.cloud.responsemodel.coins.SolladorPostCoinBalanceRes;
import com.sollador.database.SolladorEnterpriseDatabase;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorChatMessage;

import app.common.ResultListener;
import app.db.LanguageDaoImpl;
import app.session.AppSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMessagePresenter
  extends AppSession
  implements ChatContract
{
  /**
   * Null until initChat runs; while it is null, loadLocalMessages reads nothing and still returns
   * true.
   */
  public SolladorEnterpriseDatabase database;
  public ChatListView view;
  /**
   * Holds the message list and the lazily built adapter that refreshView and sendMessage both use.
   */
  public app.ui.adapter.ChatView store;

  /**
   * Reads the stored chat messages of the chosen teacher into the store; false only when the
   * database exists but holds none.
   */
  public final boolean loadLocalMessages(String teacherId)
  {
    SolladorEnterpriseDatabase localDatabase = database;
    if (localDatabase != null)
    {
      LanguageDaoImpl dao = (LanguageDaoImpl) localDatabase.getLanguageDao();
      // The second argument is the number of bound arguments; release() in the finally block
      // returns the pooled query object.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SolladorChatMessage WHERE teacher_id = ?", 1);
      query.bindString(1, teacherId);
      RoomDatabase roomDatabase = dao.database;
      // Room throws here when called on the main thread, which is why initChat runs this method
      // through the io scheduler.
      roomDatabase.assertNotMainThread();
      Cursor cursor = roomDatabase.getOpenHelper().getWritableDatabase().query(query);
      ArrayList localObject1;
      try
      {
        // Column indexes are resolved once before the loop; a missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        int i = cursor.getColumnIndexOrThrow("id");
        int j = cursor.getColumnIndexOrThrow("message");
        int k = cursor.getColumnIndexOrThrow("teacher_id");
        int l = cursor.getColumnIndexOrThrow("owner");
        int m = cursor.getColumnIndexOrThrow("teacherName");
        int n = cursor.getColumnIndexOrThrow("created");
        localObject1 = new ArrayList(cursor.getCount());
        while (cursor.moveToNext())
        {
          SolladorChatMessage chatMessage = new SolladorChatMessage();
          chatMessage.setId(cursor.getInt(i));
          chatMessage.setMessage(cursor.getString(j));
          chatMessage.setTeacherId(cursor.getString(k));
          chatMessage.setOwner(cursor.getInt(l));
          chatMessage.setTeacherName(cursor.getString(m));
          chatMessage.setCreated(cursor.getString(n));
          localObject1.add(chatMessage);
        }
      }
      finally
      {
        // Both calls run even if reading a row throws, so the cursor is closed and the query goes
        // back to the pool.
        cursor.close();
        query.release();
      }
      // With no rows, progress is hidden and false tells initChat's observer to skip its refresh;
      // the server load still follows.
      if (localObject1.size() <= 0)
      {
        view.hideProgress();
        return false;
      }
      app.ui.adapter.ChatView localStore = store;
      // The store gets a new list rather than an append, so a reload after a server sync replaces
      // the old rows instead of doubling them; for example, 3 stored rows leave exactly 3 in the
      // store.
      ArrayList messages = new ArrayList();
      localStore.messages = messages;
      messages.addAll(localObject1);
      refreshView();
    }
    return true;
  }

  public ChatMessagePresenter(Context paramContext, ChatListView chatListView, app.ui.adapter.ChatView paramChatView)
  {
    super(paramContext);
    this.view = chatListView;
    this.store = paramChatView;
  }

  /**
   * Attaches the adapter when the view reports messages, otherwise shows the empty state, and
   * calls onRetry on the view in either case; with no view it does nothing.
   */
  public final void refreshView()
  {
    ChatListView localObject = this.view;
    if (localObject != null)
    {
      if (localObject.hasMessages())
      {
        ChatListView target = this.view;
        app.ui.adapter.ChatView localChatView = store;
        // The inner adapter is built once per store and reused, so repeated refreshes hand the
        // same instance to setAdapter.
        if (localChatView.adapter == null)
          localChatView.adapter = localChatView.new ChatMessagesAdapter();
        app.ui.adapter.ChatView.ChatMessagesAdapter adapter = localChatView.adapter;
        target.setAdapter(adapter);
      }
      else
      {
        this.view.showNoMessages();
      }
      this.view.onRetry();
    }
  }

  @Override
  public void initChat(final String teacherId)
  {
    database = SolladorEnterpriseDatabase.getInstance(context);
    // The callable runs on the io thread chosen by subscribeOn below, not on the calling thread.
    Callable callable = () -> loadLocalMessages(teacherId);

    Observable source = Observable.fromCallable(callable);
    // Shows the stored messages first, then loads them from the server
    Observer observer = new Observer() {

      @Override
      public void onError(Throwable throwable) {
        // A failed local read only notifies the view; the server load in onNext is not started.
        ResultListener currentView = ChatMessagePresenter.this.view;
        if (currentView != null) {
          currentView.onRetry();
        }
      }

      @Override
      public void onNext(Object result) {
        // The flag comes from loadLocalMessages; false skips the refresh, but loadMessages runs
        // either way.
        if ((Boolean) result) {
          ChatMessagePresenter.this.refreshView();
        }
        ChatMessagePresenter presenter = ChatMessagePresenter.this;
        presenter.loadMessages(teacherId, presenter.view);
      }

      @Override
      public void onComplete() {

      }

      @Override
      public void onSubscribe(Disposable disposable) {

      }
    };
    // Database work runs on the io scheduler, and observer callbacks run on the main thread, where
    // the view may be touched.
    Observable scheduled = source.subscribeOn(Schedulers.io());
    Scheduler mainThread = AndroidSchedulers.mainThread();
    scheduled.observeOn(mainThread).subscribe(observer);
  }

  @Override
  public void loadMessages(String teacherId, ChatListView view) {
    // Without a view or network nothing is sent, and no callback on the view follows.
    if (view != null && isNetworkAvailable(view)) {
      SolladorCloudCoinsManager coinsManager = (SolladorCloudCoinsManager) SolladorCloudClient
          .getClient(getAccessToken())
          .create(SolladorCloudCoinsManager.class);
      coinsManager.getChatMessages(teacherId).enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorChatMessage>>>() {
        @Override
        public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorChatMessage>>> call, Response<SolladorCloudBaseResponse<List<SolladorChatMessage>>> response) {
          SolladorCloudBaseResponse body = response.body();
          // onRetry runs before the response is checked, so the view hears of both accepted and
          // rejected replies.
          view.onRetry();
          if (checkResponse(response, view)) {
            body.info.getPageCount();
            body.info.getCurrentPage();
            Type type = new TypeToken<List<SolladorChatMessage>>() {}.getType();
            // Serialising body.data to JSON and parsing it back with the TypeToken turns the
            // loosely typed payload into a list of chat messages.
            List list = (List) new Gson().fromJson(new Gson().toJson(body.data), type);
            Observer observer = new Observer() {
              @Override
              public void onNext(Object result) {
                // Re-reads the database after the save, which replaces the store's list with the
                // rows now stored.
                loadLocalMessages(teacherId);
              }

              @Override
              public void onComplete() {

              }

              @Override
              public void onSubscribe(Disposable disposable) {

              }

              @Override
              public void onError(Throwable throwable) {
                view.onRetry();
              }
            };
            // The task writes through this presenter's database field, which initChat sets.
            SaveMessagesTask saveMessagesTask = new SaveMessagesTask(ChatMessagePresenter.this, list);
            Observable source = Observable.fromCallable(saveMessagesTask);
            Scheduler scheduler = Schedulers.io();
            Objects.requireNonNull(scheduler, "scheduler is null");
            source.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
          }
        }

        @Override
        public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorChatMessage>>> call, Throwable t) {
          view.onRetry();
        }
      });
      // enqueue returns without waiting, so the please-wait text is passed while the request is in
      // flight.
      view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }
  }

  @Override
  public void releaseDatabase() {
    // Clears the database class's shared static instance; this presenter's own database field
    // keeps its reference.
    if (database != null) {
      SolladorEnterpriseDatabase.instance = null;
    }
  }

  @Override
  public void sendMessage(final String message, final String teacherId, final ChatListView view) {
    ChatListView currentView = this.view;
    // The check uses the presenter's view, while the reply handler below reports to the view
    // passed as the argument.
    if (currentView != null && isNetworkAvailable(currentView)) {
      // Apart from the message text and the receiver, the request fields are fixed constants.
      SolladorCoinsPracticeReq practiceReq = new SolladorCoinsPracticeReq();
      practiceReq.contentAppId = getContentAppId();
      practiceReq.message = message;
      practiceReq.receiptUserId = teacherId;
      practiceReq.type = "26";
      practiceReq.enterprise = "1";
      practiceReq.messageType = "3";
      practiceReq.addOnType = "1002";


      SolladorCloudCoinsManager coinsManager = (SolladorCloudCoinsManager) SolladorCloudClient.getClient(getAccessToken())
          .create(SolladorCloudCoinsManager.class);
      coinsManager.postPractice(practiceReq).enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorPostCoinBalanceRes>>>() {
        @Override
        public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorPostCoinBalanceRes>>> call, Response<SolladorCloudBaseResponse<List<SolladorPostCoinBalanceRes>>> response) {
          ChatMessagePresenter presenter = ChatMessagePresenter.this;
          if (presenter.checkResponse(response, presenter.view)) {
            SolladorCloudBaseResponse solladorResponse = response.body();
            Type type = new TypeToken<List<SolladorPostCoinBalanceRes>>() {}.getType();
            List list = (List) new Gson().fromJson(new Gson().toJson(solladorResponse.data), type);
            // A non-empty reply list counts as a posted message; the store gets a local copy built
            // from the sent text rather than a reload from the server.
            if (list != null && list.size() > 0) {
              SolladorChatMessage chatMessage = new SolladorChatMessage();
              chatMessage.setMessage(message);
              chatMessage.setOwner(26);
              chatMessage.setTeacherId(teacherId);
              chatMessage.setCreated("2010");
              ArrayList solladorChatMessages = new ArrayList();
              solladorChatMessages.add(chatMessage);

              app.ui.adapter.ChatView chatView = store;
              List messages = chatView.messages;
              // The list is null when nothing has filled the store yet, for example when no stored
              // rows were found, so a new list is created then.
              if (messages != null) {
                messages.addAll(solladorChatMessages);
              } else {
                ArrayList newMessages = new ArrayList();
                chatView.messages = newMessages;
                newMessages.addAll(solladorChatMessages);
              }
              refreshView();

              if (view != null) {
                view.onMessagesPosted();
              }
              return;
            }
          }
          // Reached when the check fails or the reply list is empty or null.
          view.refreshView();
        }

        // Network failures are not reported to the view.
        @Override
        public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorPostCoinBalanceRes>>> call, Throwable t) {
        }
      });
    }
  }
}
