/*
 * Lists the items of a topic page by page: with content level "2" it shows the topic's subtopics,
 * otherwise the units of a subtopic. onViewCreated reads ids and parcelables from the arguments,
 * builds both presenters, requests the first page and attaches the matching adapter. The
 * presenters answer through showSubTopics or showUnits, which keep only items marked "1" as
 * student important and append later pages to earlier ones. The scroll listener asks for the next
 * page, with isLoading allowing one request at a time and onRetry clearing it on each response
 * handled here. Tapping an item opens SolladorUnitDescriptionActivity with the ids it needs.
 */
package app.student.progress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.enterprise.ui.activity.SolladorUnitDescriptionActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.TopicView;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.explore.subtopic.SubTopicListView;
import app.explore.subtopic.SubTopicPresenter;
import app.explore.subtopic.SubTopicView;
import app.ui.adapter.SubTopicAdapter;
import app.ui.adapter.UnitAdapter;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TopicDetailFragment extends BaseFragment implements SubTopicListView, TopicView, FragmentHelper.ItemClickListener {
   /**
    * currentPage starts at 1, the first page requested. totalPages stays 0 until a response
    * arrives, so no further page can be requested before then.
    */
   public  int currentPage=1, totalPages;
   /**
    * Items gathered across loaded pages; replaced by a new list on each response.
    */
   public  List<SolladorAppSubTopicResponse> subTopics;
   public  SolladorTopicResponse topic;
   public  List<BaashaUnitResponse> units;
   public   SolladorAppSubTopicResponse subTopic;
   /**
    * Copied from the fragment arguments and passed on to the presenters and to the opened
    * activity.
    */
   public  String mode, topicBaseId, subTopicBaseId, topicCompleted;
   /**
    * topicPresenter answers with subtopics and subTopicPresenter with units; loadPage picks one by
    * level.
    */
   public  SubTopicView topicPresenter;
   public  ContentPresenter subTopicPresenter;
    /**
     * Both adapters exist from construction, so a response that arrives before an adapter is
     * attached still has one to fill.
     */
    public UnitAdapter unitAdapter = new UnitAdapter();
    public SubTopicAdapter subTopicAdapter = new SubTopicAdapter();
    /**
     * Content level read from shared preferences; "2" selects subtopic mode in every method that
     * checks it.
     */
    public String level;
    public LinearLayoutManager layoutManager;
    public PrefsContract preferences;
    public LayoutAnimationController layoutAnimation;
    public int animationResId;
    public HashMap viewCache;
    /**
     * True while a next-page request is pending; set by the scroll listener and cleared in
     * onRetry.
     */
    private boolean isLoading;

    // Requests the next page once the end of the list is reached while scrolling down.
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager manager = TopicDetailFragment.this.layoutManager;
            int firstVisible = manager.findFirstVisibleItemPosition();
            manager = TopicDetailFragment.this.layoutManager;
            int childCount = manager.getChildCount();
            manager = TopicDetailFragment.this.layoutManager;
            // Index of the last item, so the check below compares against the final position
            // rather than the item count.
            int lastIndex = manager.getItemCount() - 1;
            if (dy > 0) {
                TopicDetailFragment fragment = TopicDetailFragment.this;
                // Loads the next page once the visible window reaches one row before the last item
                // or beyond, only while the server reports more pages and no page is being loaded.
                if (childCount + firstVisible >= lastIndex && fragment.totalPages > fragment.currentPage && !fragment.isLoading) {
                    // Example: firstVisible 5 plus childCount 4 gives 9, and with 10 items
                    // lastIndex is 9, so with currentPage 1 and totalPages 3 page 2 is requested;
                    // further scrolls wait until its response clears the flag.
                    fragment.isLoading = true;
                    TopicDetailFragment.this.loadPage(fragment.currentPage + 1);
                }
            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Dropping the cached views makes a recreated view hierarchy be looked up afresh.
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each argument is optional; a missing bundle or key leaves the field null, and it reaches
        // the presenters or the intent as null.
        Bundle args = this.getArguments();
        mode = args != null ? args.getString("MODE") : null;
        args = this.getArguments();
        subTopicBaseId = args != null ? args.getString("SUBTOPIC_BASE_ID") : null;
        args = this.getArguments();
        topicBaseId = args != null ? args.getString("TOPIC_BASE_ID") : null;
        args = this.getArguments();
        topicCompleted = args != null ? args.getString("TOPIC_COMPLETED") : null;
        args = this.getArguments();
        topic = args != null ? (SolladorTopicResponse)args.getParcelable("solladorTopicResponse") : null;
        args = this.getArguments();
        subTopic = args != null ? (SolladorAppSubTopicResponse)args.getParcelable("solladorSubTopicResponse") : null;
        subTopicPresenter = new ContentPresenterImpl(this.getActivity());
        topicPresenter = new SubTopicPresenter(this.getActivity());
        // The store is kept as preferences and read for the content level before loading, because
        // the level decides which presenter is asked.
        SharedPrefsStore store = new SharedPrefsStore(this.getActivity());
        preferences = store;
        level = store.getContentLevel();
        // Requested before the list is set up; the response fills the adapter fields, which
        // already exist.
        loadPage(currentPage);

        ((EditText)findViewCached(com.sollador.yesudas.R.id.tvSearchBox)).addTextChangedListener(new SearchTextWatcher(this));
        // Both branches set up the same vertical list and fall-down animation; they differ only in
        // which adapter is attached and receives item clicks.
        if (Intrinsics.areEqual(this.level, "2")) {
            this.animationResId = com.sollador.yesudas.R.anim.layout_animation_fall_down;
            this.layoutAnimation = AnimationUtils.loadLayoutAnimation((Context)this.getActivity(), this.animationResId);
            this.layoutManager = new LinearLayoutManager((Context)this.getActivity(), 1, false);
            RecyclerView recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails);
            recycler.setLayoutManager((RecyclerView.LayoutManager)this.layoutManager);
            recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails);
            recycler.setLayoutAnimation(this.layoutAnimation);
            this.subTopicAdapter.setListener(this);

            recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails);
            if (recycler != null) {
                recycler.setAdapter((RecyclerView.Adapter)this.subTopicAdapter);
            }
        } else {
            this.animationResId = com.sollador.yesudas.R.anim.layout_animation_fall_down;
            this.layoutAnimation = AnimationUtils.loadLayoutAnimation((Context)this.getActivity(), this.animationResId);
            this.layoutManager = new LinearLayoutManager((Context)this.getActivity(), 1, false);
            RecyclerView recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails);
            recycler.setLayoutManager((RecyclerView.LayoutManager)this.layoutManager);
            recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails);
            recycler.setLayoutAnimation(this.layoutAnimation);
            this.unitAdapter.setListener(this);
            recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails);
            if (recycler != null) {
                recycler.setAdapter((RecyclerView.Adapter)this.unitAdapter);
            }
        }

        ((RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvTopicDetails)).addOnScrollListener(this.scrollListener);
    }

    @Override
    public void showSummaryError(@Nullable TopicView view, @Nullable String errorMessage) {
    }

    @Override
    public void onFavouriteAdded(@Nullable TopicView view, @Nullable String successMessage, @Nullable String errorMessage) {

        // Shows the errorMessage argument as a toast, then sets the host's result to code 1000
        // with an empty intent.
        ToastUtil.showToast((Context)this.getActivity(), errorMessage);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setResult(1000, new Intent());
        }

    }

    @Override
    public void showUnits(@Nullable List<BaashaUnitResponse> it, int totalPages, int page) {
        // Clears isLoading and hides the loader before the list changes.
        this.onRetry();
        // Later pages are appended to the items already shown; the first page or a reload of the
        // same page starts a fresh list.
        List<BaashaUnitResponse> previousUnits = page > this.currentPage ? this.units : null;
        // Example: with currentPage 1, a page-2 response keeps the earlier list and appends to it;
        // a page-1 response, including the very first, starts empty.
        this.currentPage = page;
        this.totalPages = totalPages;
        // A new list each time, so the adapter is given a different list object from the one it
        // held.
        this.units = (List)(new ArrayList());
        if (previousUnits != null) {
            this.units.addAll(previousUnits);
        }
        Iterator<BaashaUnitResponse> iterator = it.iterator();
        // Both branches keep only items whose studentImportant is "1", so a page can add fewer
        // rows than the server sent, or none; only the first page also registers the click
        // listener.
        if (this.currentPage > 1) {
            while(iterator.hasNext()) {
                BaashaUnitResponse unit = iterator.next();
                if (Intrinsics.areEqual(unit.getStudentImportant(), "1")) {
                    List<BaashaUnitResponse> unitList = this.units;
                    if (unitList != null) {
                        unitList.add(unit);
                    }
                }
            }

            this.unitAdapter.setUnits(this.units);
        } else {
            while(iterator.hasNext()) {
                BaashaUnitResponse unit = iterator.next();
                if (Intrinsics.areEqual(unit.getStudentImportant(), "1")) {
                    List<BaashaUnitResponse> unitList = this.units;
                    if (unitList != null) {
                        unitList.add(unit);
                    }
                }
            }

            this.unitAdapter.setUnits(this.units);
            this.unitAdapter.setListener((FragmentHelper.ItemClickListener)this);
        }

    }

    @Override
    public void showUnitsMessage(@NotNull String msg) {
        // These lookups return null if the layout lacks the ids, hence the checks.
        TextView emptyView = (TextView)this.findViewCached(com.sollador.yesudas.R.id.tv_Empty);
        if (emptyView != null) {
            emptyView.setText((CharSequence)msg);
        }
        ImageView noDataView = (ImageView)this.findViewCached(com.sollador.yesudas.R.id.iv_no_data);
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
        }

        // Clears isLoading so a later scroll can request again.
        this.onRetry();
    }

    // A failed page request ends the loading too, so a later scroll asks for the page again.
    @Override
    public void onRetry() {
        // Also called at the start of every list response and by showUnitsMessage, so each outcome
        // handled here unlocks the scroll listener.
        this.isLoading = false;
        // Forwards to BaseActivity.onRetry, or dismisses the fragment's own dialog.
        super.onRetry();
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain tvSearchBox and rvTopicDetails, which onViewCreated dereferences
        // without null checks.
        return inflater.inflate(com.sollador.yesudas.R.layout.fragment_favourites_list, container, false);
    }

    @Override
    public void showSubmitError(@Nullable TopicView view, @Nullable String errorMessage) {
        ToastUtil.showToast((Context)this.getActivity(), errorMessage);
    }

    @Override
    public void showSubTopics(@NotNull List<SolladorAppSubTopicResponse> subTopicList, int totalPages, int currentPage) {
        this.onRetry();
        // As with units, later pages are appended to the items already shown.
        List<SolladorAppSubTopicResponse> previousSubTopics = currentPage > this.currentPage ? this.subTopics : null;
        // The parameter shadows the field: the comparison above uses this.currentPage, the stored
        // page, against the page just received.
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.subTopics = (List)(new ArrayList());
        if (previousSubTopics != null) {
            this.subTopics.addAll(previousSubTopics);
        }
        // Tested after the field is updated, so it checks the page just received.
        if (this.currentPage > 1) {
            Iterator<SolladorAppSubTopicResponse> iterator = subTopicList.iterator();

            while(iterator.hasNext()) {
                SolladorAppSubTopicResponse item = iterator.next();
                if (Intrinsics.areEqual(item.getStudentImportant(), "1")) {
                    List<SolladorAppSubTopicResponse> subTopicItems = this.subTopics;
                    if (subTopicItems != null) {
                        subTopicItems.add(item);
                    }
                }
            }

            this.subTopicAdapter.setSubTopics(this.subTopics);
        } else {
            Iterator<SolladorAppSubTopicResponse> iterator = subTopicList.iterator();

            while(iterator.hasNext()) {
                SolladorAppSubTopicResponse item = iterator.next();
                if (Intrinsics.areEqual(item.getStudentImportant(), "1")) {
                    List<SolladorAppSubTopicResponse> subTopicItems = this.subTopics;
                    if (subTopicItems != null) {
                        subTopicItems.add(item);
                    }
                }
            }

            this.subTopicAdapter.setSubTopics(this.subTopics);
            this.unitAdapter.setListener((FragmentHelper.ItemClickListener)this);
        }

    }

    @Override
    public void onSummarySaved(@Nullable TopicView view, @Nullable String errorMessage, @Nullable String syntaxMessage) {
    }

    @Override
    public void onItemClick(@NotNull View view, @NotNull final Object item, final int position) {
        List<BaashaUnitResponse> unitList = this.units;
        if (unitList != null) {
            unitList.size();
        }

        Intent intent;
        // Units open the description screen for a result with request code 1000, with no subtopic
        // and SUBTOPIC_COMPLETED fixed at "0"; the ids and mode come from this fragment's
        // arguments.
        if (item instanceof BaashaUnitResponse) {
            intent = new Intent((Context)this.getActivity(), SolladorUnitDescriptionActivity.class);
            intent.putExtra("UNIT", (Parcelable)item);
            intent.putExtra("SUBTOPIC", (Parcelable)null);
            intent.putExtra("SUBTOPIC_COMPLETED", "0");
            intent.putExtra("SUBTOPIC_BASE_ID", this.subTopicBaseId);
            intent.putExtra("TOPIC_BASE_ID", this.topicBaseId);
            intent.putExtra("MODE", this.mode);
            intent.putExtra("TOPIC_COMPLETED", this.topicCompleted);
            this.startActivityForResult(intent, 1000);
        } else if (item instanceof SolladorAppSubTopicResponse) {
            intent = new Intent((Context)this.getActivity(), SolladorUnitDescriptionActivity.class);
            intent.putExtra("SUBTOPIC", (Parcelable)item);
            intent.putExtra("SUBTOPIC_BASE_ID", ((SolladorAppSubTopicResponse)item).getBaseId());
            intent.putExtra("TOPIC_BASE_ID", this.topicBaseId);
            intent.putExtra("MODE", this.mode);
            intent.putExtra("CLEVEL", this.level);
            this.startActivity(intent);
        }

    }

    @Override
    public void showNotesEmpty(@Nullable TopicView view, @Nullable String errorMessage) {
    }

    @Override
    public void onFavouriteRemoved(@Nullable TopicView view, @NotNull String successMessage) {
        ToastUtil.showToast((Context)this.getActivity(), successMessage);
        Activity activity = this.getActivity();
        if (activity != null) {
            // Result code 1000 without data, whereas onFavouriteAdded attaches an empty intent.
            activity.setResult(1000);
        }

    }

    @Override
    public void onClick(@NotNull View v) {
        // Only the base cancel-label handling applies here; taps on list items go through
        // onItemClick.
        super.onClick(v);
    }

    @Override
    public void showStudentNotes(@Nullable TopicView view, @NotNull List<SolladorStudentNotes> noteList, int currentPage, int totalPages) {
    }

    // Level "2" lists the subtopics of the topic, otherwise the units of the subtopic.
    public final void loadPage(int page) {
        if (Intrinsics.areEqual(this.level, "2")) {
            SubTopicView presenter = this.topicPresenter;
            if (presenter != null) {
                SolladorTopicResponse currentTopic = this.topic;
                // A missing topic sends a null base id; the presenter is null only before
                // onViewCreated runs.
                presenter.fetchSubTopics((SubTopicListView)this, currentTopic != null ? currentTopic.getBaseId() : null, this.mode, page);
            }
        } else {
            ContentPresenter presenter = this.subTopicPresenter;
            if (presenter != null) {
                // Units are requested by the subtopic's base id, or by null without a subtopic.
                presenter.loadUnits(this, this.mode,
                        subTopic!= null ? subTopic.getBaseId() : null, page);
            }
        }

    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = (HashMap)(new HashMap());
        }

            HashMap cache = this.viewCache;
            // Null is returned before a view exists; ids that are not found are stored as null and
            // searched again on the next call.
            View cachedView = (View)cache.get(id);
            if (cachedView == null) {
                View rootView = this.getView();
                if (rootView == null) {
                    return null;
                }

                cachedView = rootView.findViewById(id);
                cache.put(id, cachedView);
            }

            return cachedView;

    }
}
