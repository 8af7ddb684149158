/*
 * Lists live-class videos for one content id, page by page. onViewCreated reads the id from the
 * arguments, builds the presenter, adapter, preferences store and layout manager, and asks for
 * page 1. The presenter answers through showLiveClassVideos or showEmptyMessage, which replace or
 * extend the held list and refresh the adapter. The scroll listener asks for currentPage + 1 while
 * totalPages is larger, so these two fields, set only by showLiveClassVideos, drive paging.
 * Tapping a video starts the player activity with its address, a content record and the student
 * id.
 */
package app.student.progress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.video.ContentVideoContract;
import app.video.ContentVideoPresenter;
import app.ui.adapter.LiveVideoAdapter;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;

import com.sollador.cloud.responsemodel.recordedclass.RecordedVideoContents;
import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.yesudas.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ArchiveVideosFragment extends BaseFragment implements ContentVideoContract.LiveClassVideoView,
        FragmentHelper.ItemClickListener {

    /**
     * Videos held across pages: a first page replaces them and each later page is appended, and
     * the adapter is given this list.
     */
    public List<LiveClassVideoResp> videos;

    /**
     * Set from the arguments and again by loadVideos, and reused by every later page request from
     * the scroll listener.
     */
    public String contentId;

    public LiveVideoAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Paging state from the last non-empty response; the scroll listener compares them to decide
     * whether another page exists.
     */
    public int totalPages, currentPage;

    public ContentVideoContract presenter;

    public PrefsContract studentDetails;
    public String videoUrl;

    @Override
    public void showLiveClassVideos(List<LiveClassVideoResp> videos, int totalPages, int currentPage) {

        // A null or empty page leaves the held list and paging fields unchanged and only shows the
        // empty text; the list stays visible with any earlier items.
        if (videos != null && !videos.isEmpty()) {

            // A first page (currentPage 1 or lower) starts over, so the previously held list is
            // emptied before the new page takes its place.
            if (this.videos != null && currentPage <= 1) {

                this.videos.clear();
            }

            this.currentPage = currentPage;
            this.totalPages = totalPages;

            // Example: pages 1 and 2 of 10 items each leave 20 items held; a fresh page 1
            // afterwards resets the list to its own 10.
            if (currentPage > 1) {

                if (this.videos != null) {

                    this.videos.addAll(videos);
                }

            } else {

                this.videos = videos;
            }

            // The fields are stored first, so a response arriving after the view is gone still
            // updates them but touches no views.
            if (getView() == null) {

                return;
            }

            Context context = getContext();

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context,
                    R.anim.layout_animation_fall_down);

            RecyclerView recyclerView = (RecyclerView) findView(R.id.rvArchiveVideos);

            if (recyclerView != null) {

                recyclerView.setLayoutAnimation(controller);
            }

            recyclerView = (RecyclerView) findView(R.id.rvArchiveVideos);

            recyclerView.setAdapter(adapter);

            adapter.setListener(this);

            RecyclerView recyclerVideos = (RecyclerView) findView(R.id.rvArchiveVideos);

            // Removing before adding keeps a single registration, since onViewCreated already
            // added the listener and this runs once per page.
            recyclerVideos.removeOnScrollListener(scrollListener);
            recyclerVideos.addOnScrollListener(scrollListener);

            // The adapter gets the accumulated list, or the page just delivered when none is held.
            adapter.setVideos(this.videos != null ? this.videos : videos);
            adapter.notifyDataSetChanged();

            TextView textView = (TextView) findView(R.id.tvEmptyRecords);

            if (textView != null) {

                textView.setVisibility(View.GONE);
            }

            recyclerView = (RecyclerView) findView(R.id.rvArchiveVideos);

            recyclerView.setVisibility(View.VISIBLE);

        } else {

            TextView textView = (TextView) findView(R.id.tvEmptyRecords);

            if (textView != null) {

                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showEmptyMessage(String error) {

        TextView textView = (TextView) findView(R.id.tvEmptyRecords);

        if (textView != null) {

            textView.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = (RecyclerView) findView(R.id.rvArchiveVideos);

        if (recyclerView != null) {

            recyclerView.setVisibility(View.GONE);
        }

        FragmentActivity activity = getActivity();

        ToastUtil.show(activity, error);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments the id is null and is still passed on to the presenter.
        contentId = bundle != null ? bundle.getString("CONTENTID") : null;

        Context context = getContext();

        // Throws NullPointerException when the fragment has no context, before anything is built.
        Objects.requireNonNull(context);

        presenter = new ContentVideoPresenter(context);

        adapter = new LiveVideoAdapter();

        FragmentActivity activity = getActivity();

        studentDetails = new SharedPrefsStore(activity);

        Context context1 = getActivity();

        AnimationUtils.loadLayoutAnimation(context1, R.anim.layout_animation_fall_down);

        Context context2 = getContext();

        // The scroll listener reads positions from this same manager, so it must be the one set on
        // the list.
        layoutManager = new LinearLayoutManager(context2, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = (RecyclerView) findView(R.id.rvArchiveVideos);

        recyclerView.setLayoutManager(layoutManager);

        adapter.setListener(this);

        recyclerView = (RecyclerView) findView(R.id.rvArchiveVideos);

        recyclerView.setAdapter(adapter);

        RecyclerView recyclerVideos = (RecyclerView) findView(R.id.rvArchiveVideos);

        recyclerVideos.addOnScrollListener(scrollListener);

        // Starts the first request; later pages come only from the scroll listener.
        loadVideos(contentId);
    }

    @Override
    public void onItemClick(View view, Object model, int pos) {

        // Taps on models of any other type are ignored.
        if (model instanceof LiveClassVideoResp) {

            LiveClassVideoResp resp = (LiveClassVideoResp) model;

            // Copies the id, content id, content type, meeting id and total duration into the
            // record handed to the player; the two other slots are null.
            RecordedVideoContents contents = new RecordedVideoContents(resp.getId(), null, resp.getContentId(),
                    resp.getContentType(), resp.getMeetingId(), resp.getTotalDuration(), null);

            // The address is the fixed base path followed by the video id and the .mp4 suffix.
            videoUrl = "https://cdn.example/data/content/live_class_video/" +
                    resp.getId()+".mp4";

            FragmentActivity activity = getActivity();

            Intent intent = new Intent(activity, VideoTransparentActivity.class);

            intent.putExtra("INTENT_VIDEO_ID", videoUrl);
            intent.putExtra("INTENTVIDEO_DATA",contents);
            // The student id is null when no preferences store exists.
            intent.putExtra("INTENT_STUDENT_DETAILS", studentDetails != null ? studentDetails.getStudentId() : null);

            startActivity(intent);
        }

    }

    /**
     * Always asks for page 1, so calling it again reloads from the start; course code and division
     * id come from the stored preferences, or are null without a store.
     */
    public final void loadVideos(String contentId) {

        this.contentId = contentId;

        String courseCode = studentDetails != null ? studentDetails.getTeacherCourseCode() : null;

        String divisionId =  studentDetails != null ? studentDetails.getDivisionId() : null;

        presenter.loadLiveClassVideos(this, courseCode, contentId,
                divisionId, 1);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // The cache holds views of the destroyed hierarchy; clearing it makes findView look them
        // up again in the next one.
        if (viewCache != null) {

            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_video_archive_list, container, false);
    }

    /**
     * A single instance, so showLiveClassVideos can remove and re-add the same listener.
     */
    public final PaginationScrollListener scrollListener = new PaginationScrollListener();

    // Requests the next page when scrolled down to the last item and more pages exist.
    private final class PaginationScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // Example: 20 items give itemCount 19; with first visible 15 and 4 children shown
            // (positions 15 to 18) the sum is 19 and the next page is requested.
            int itemCount = layoutManager.getItemCount() - 1;

            int visibleItemCount = layoutManager.getChildCount();

            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Only downward scrolls count, and only exact equality triggers, checked on every
            // scroll event.
            if (dy > 0) {

                if (itemCount == firstVisibleItem + visibleItemCount) {

                    // currentPage changes only when showLiveClassVideos gets a non-empty page, so
                    // the page asked for is always one past the last page shown.
                    if (totalPages > currentPage) {

                        String courseCode = studentDetails != null ? studentDetails.getTeacherCourseCode() : null;

                        String divisionId = studentDetails != null ? studentDetails.getDivisionId() : null;

                        presenter.loadLiveClassVideos(ArchiveVideosFragment.this, courseCode, contentId,
                                divisionId, currentPage + 1);
                    }
                }
            }

        }
    }

    /**
     * Raw map from view id to the view found for it; null until the first lookup.
     */
    public HashMap viewCache;

    // Looks up views of the fragment's root view once and caches them by id.
    public View findView(int id) {

        if (viewCache == null) {

            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);

        // A missing entry, or one stored as null because the id was not found, triggers a fresh
        // search.
        if (view == null) {

            View itemView = getView();

            // Before the root view exists or after it is gone, returns null and caches nothing.
            if (itemView == null) {

                return null;
            }

            view = itemView.findViewById(id);

            viewCache.put(id, view);
        }

        return view;
    }
}
