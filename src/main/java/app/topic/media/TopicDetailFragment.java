/*
 * Shows one topic's detail screen. It reads a parcelled topic from the fragment arguments, sorts
 * its derived media into audio, video, image and file lists, and fills the description, button and
 * media-option views. Tapping a media option goes from onItemClick to openMediaList, which hands
 * copies of all four lists to a MediaListFragment dialog. When the topic has a URL, a
 * VideoLoadTask is started on a new thread with this fragment, and the YouTube player callbacks
 * here cue youtubeUrl once the player is ready. The favourites and notes buttons start separate
 * activities through onClick, and every view lookup goes through findCachedViewById.
 */
package app.topic.media;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.enterprise.ui.activity.SolladorFavouritesListActivity;
import com.sollador.enterprise.ui.activity.SubjectNoteListActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.ui.adapter.OptionAdapter2;
import app.ui.dialog.MediaListFragment;
import app.student.progress.BaseFragment;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import app.common.helper.model.ListItemModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class  TopicDetailFragment extends BaseFragment implements FragmentHelper.ItemClickListener,
        YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener  {
    /**
     * Topic read from the arguments in onViewCreated, or null when there are no arguments; its
     * uses in this class null-check it before reading it.
     */
    public SolladorTopicResponse topicResponse;
    /**
     * Content level from the preferences store; only the exact value "2" shows the favourites and
     * notes buttons.
     */
    public String contentType;
    public String mode;
    public PrefsContract topicPrefs;

    /**
     * Resource id of the fall-down layout animation, set together with layoutAnimation in
     * onViewCreated and applied to rvMedias.
     */
    public int animationResId = 0;
    public LayoutAnimationController layoutAnimation;
    /**
     * Raw map from view id to View, created lazily by findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    /**
     * The four lists are created in onViewCreated and hold only entries with a non-empty derived
     * media id, so openMediaList must not run before onViewCreated has assigned them.
     */
    public ArrayList<SolladorDerivedMedia> audioList;
    public ArrayList<SolladorDerivedMedia> videoList;
    public ArrayList<SolladorDerivedMedia> imageList;
    public ArrayList<SolladorDerivedMedia> fileList;


    /**
     * URL from the topic source; a non-empty value shows the YouTube container, and
     * onInitializationSuccess cues whatever this field holds when the player is ready.
     */
    public String youtubeUrl;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view hierarchy being destroyed; without clearing, a later
        // view created for this fragment would be served the old views from the cache.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, topicResponse and mode stay null, and the four lists below stay
        // empty.
        Bundle arguments = TopicDetailFragment.this.getArguments();
        topicResponse = arguments != null ? arguments.getParcelable("solladorTopicResponse") : null;
        mode = topicResponse != null ? topicResponse.getMode() : null;
        SharedPrefsStore prefsStore = new SharedPrefsStore(TopicDetailFragment.this.getActivity());
        topicPrefs = prefsStore;
        contentType = prefsStore.getContentLevel();
        audioList = new ArrayList<>();
        videoList = new ArrayList<>();
        imageList = new ArrayList<>();
        fileList = new ArrayList<>();
        // Each of the four blocks below copies one source list and skips entries whose derived
        // media id is null or empty; for example, video ids "a", "" and null give a videoList of
        // one entry.
        if (topicResponse != null && topicResponse.source != null && topicResponse.source.getDerivedVideo() != null && !topicResponse.source.getDerivedVideo().isEmpty()) {
            for (SolladorDerivedMedia solladorDerivedMedia : topicResponse.source.getDerivedVideo()) {
                if (solladorDerivedMedia.getDerivedMediaId() != null && solladorDerivedMedia.getDerivedMediaId().length() != 0) {
                    videoList.add(solladorDerivedMedia);
                }
            }
        }
        if (topicResponse != null && topicResponse.source != null && topicResponse.source.getDerivedVoice() != null && !topicResponse.source.getDerivedVoice().isEmpty()) {
            for (SolladorDerivedMedia solladorDerivedMedia : topicResponse.source.getDerivedVoice()) {
                if (solladorDerivedMedia.getDerivedMediaId() != null && solladorDerivedMedia.getDerivedMediaId().length() != 0) {
                    audioList.add(solladorDerivedMedia);
                }
            }
        }
        if (topicResponse != null && topicResponse.source != null && topicResponse.source.getDerivedImg() != null && !topicResponse.source.getDerivedImg().isEmpty()) {
            for (SolladorDerivedMedia solladorDerivedMedia : topicResponse.source.getDerivedImg()) {
                if (solladorDerivedMedia.getDerivedMediaId() != null && solladorDerivedMedia.getDerivedMediaId().length() != 0) {
                    imageList.add(solladorDerivedMedia);
                }
            }
        }
        if (topicResponse != null && topicResponse.source != null && topicResponse.source.getDerivedFile() != null && !topicResponse.source.getDerivedFile().isEmpty()) {
            for (SolladorDerivedMedia solladorDerivedMedia : topicResponse.source.getDerivedFile()) {
                if (solladorDerivedMedia.getDerivedMediaId() != null && solladorDerivedMedia.getDerivedMediaId().length() != 0) {
                    fileList.add(solladorDerivedMedia);
                }
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE; areEqual treats a null content level as not
        // equal, so the buttons are hidden in that case.
        if (Intrinsics.areEqual(contentType, "2")) {
            Button btnNotesList = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnNotesList);
            Intrinsics.checkNotNullExpressionValue(btnNotesList, "btnNotesList");
            btnNotesList.setVisibility(0);
            Button btnFavourites = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnFavourites);
            Intrinsics.checkNotNullExpressionValue(btnFavourites, "btnFavourites");
            btnFavourites.setVisibility(0);
        } else {
            Button btnNotesList = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnNotesList);
            Intrinsics.checkNotNullExpressionValue(btnNotesList, "btnNotesList");
            btnNotesList.setVisibility(8);
            Button btnFavourites = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnFavourites);
            Intrinsics.checkNotNullExpressionValue(btnFavourites, "btnFavourites");
            btnFavourites.setVisibility(8);
        }
        String description = topicResponse != null && topicResponse.source != null ? topicResponse.source.getDescription() : null;
        // The comparison is case-sensitive, so only a description of exactly "topic" hides the
        // view; any other value, including null, goes to the first branch, and null sets empty
        // text.
        if (!StringsKt.equals(description, "topic", false)) {
            TextView tvDescription = (TextView)findCachedViewById(com.sollador.yesudas.R.id.tvDescription);
            Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
            // Mode 0 of fromHtml renders the markup into styled text; trimming removes surrounding
            // whitespace, such as the newlines that block tags leave at the ends.
            tvDescription.setText(description != null ? StringsKt.trim(HtmlCompat.fromHtml(description, 0)) : null);
        } else {
            TextView tvDescription = (TextView)findCachedViewById(com.sollador.yesudas.R.id.tvDescription);
            Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
            tvDescription.setVisibility(8);
        }
        youtubeUrl = topicResponse != null && topicResponse.source != null ? topicResponse.source.getUrl() : null;
        // For a non-empty URL, the container is shown and a plain new thread runs VideoLoadTask
        // with this fragment and the raw URL, so the work starts off the main thread.
        if (youtubeUrl != null && youtubeUrl.length() != 0) {
            FrameLayout frameLayout = (FrameLayout)findCachedViewById(com.sollador.yesudas.R.id.youtube_view);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "youtube_view");
            frameLayout.setVisibility(0);
            String videoUrl = youtubeUrl;
            if (videoUrl != null) {
                VideoLoadTask videoApiThread = new VideoLoadTask(TopicDetailFragment.this, videoUrl);
                Thread thread = new Thread((Runnable)videoApiThread);
                thread.start();
            }
        } else {
            if (topicResponse == null || topicResponse.source == null || topicResponse.source.getDerivedVideo() == null || topicResponse.source.getDerivedVideo().size() != 0) {
                String firstVideoId = null;
                if (topicResponse != null && topicResponse.source != null && topicResponse.source.getDerivedVideo() != null && topicResponse.source.getDerivedVideo().get(0) != null) {
                    firstVideoId = topicResponse.source.getDerivedVideo().get(0).getDerivedMediaId();
                }
                if (firstVideoId != null && firstVideoId.length() != 0) {
                    PlayerView simpleExoPlayerView = (PlayerView)findCachedViewById(com.sollador.yesudas.R.id.ivVideo);
                    Intrinsics.checkNotNullExpressionValue(simpleExoPlayerView, "ivVideo");
                    simpleExoPlayerView.setVisibility(8);
                }
            }
            // Without a URL, the YouTube container is hidden whatever the inner check above found.
            FrameLayout frameLayout = (FrameLayout)findCachedViewById(com.sollador.yesudas.R.id.youtube_view);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "youtube_view");
            frameLayout.setVisibility(8);
        }
        // This hides ivVideo after either branch above has run.
        PlayerView simpleExoPlayerView = (PlayerView)findCachedViewById(com.sollador.yesudas.R.id.ivVideo);
        Intrinsics.checkNotNullExpressionValue(simpleExoPlayerView, "ivVideo");
        simpleExoPlayerView.setVisibility(8);

        ((Button)findCachedViewById(com.sollador.yesudas.R.id.btnFavourites)).setOnClickListener((android.view.View.OnClickListener)TopicDetailFragment.this);
        ((Button)findCachedViewById(com.sollador.yesudas.R.id.btnNotesList)).setOnClickListener((android.view.View.OnClickListener)TopicDetailFragment.this);
        setActivityTitle(com.sollador.yesudas.R.color.colorPrimary);
        // The lists were just assigned and are never null here, so each count becomes a numeric
        // label such as "3"; String.valueOf on a null Integer would give "null".
        Integer audioCount = audioList != null ? audioList.size() : null;
        if (imageList != null) {
            imageList.size();
        }
        Integer fileCount = fileList != null ? fileList.size() : null;
        Integer videoCount = videoList != null ? videoList.size() : null;
        // The ids 700, 701 and 702 must match the cases in onItemClick, which turns them back into
        // the flags "audio", "video" and "files".
        ArrayList<ListItemModel> itemList = CollectionsKt.arrayListOf(new ListItemModel(700, TopicDetailFragment.this.getString(com.sollador.yesudas.R.string.label_audio), com.sollador.yesudas.R.drawable.ic_audio_selected, String.valueOf(audioCount)), new ListItemModel(701, TopicDetailFragment.this.getString(com.sollador.yesudas.R.string.label_video), com.sollador.yesudas.R.drawable.ic_video_selected, String.valueOf(videoCount)), new ListItemModel(702, TopicDetailFragment.this.getString(com.sollador.yesudas.R.string.label_otherfiles), com.sollador.yesudas.R.drawable.ic_file_selected, String.valueOf(fileCount)));
        // Orientation 0 is horizontal and false keeps the normal order, so the options scroll
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TopicDetailFragment.this.getActivity(), 0, false);
        RecyclerView recyclerView = (RecyclerView)findCachedViewById(com.sollador.yesudas.R.id.rvMedias);
        if (recyclerView != null) {
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager);
        }

        OptionAdapter2 adapter = new OptionAdapter2();
        adapter.setListener((FragmentHelper.ItemClickListener)TopicDetailFragment.this);
        RecyclerView recyclerview = (RecyclerView)findCachedViewById(com.sollador.yesudas.R.id.rvMedias);
        if (recyclerview != null) {
            recyclerview.setAdapter((RecyclerView.Adapter)adapter);
        }
        // The options are set after the adapter is attached, and notifyDataSetChanged makes the
        // list redraw with the three items.
        adapter.options = itemList;
        adapter.notifyDataSetChanged();
        animationResId = com.sollador.yesudas.R.anim.layout_animation_fall_down;
        // The controller is loaded from the host activity and set on the list, where it runs the
        // next time the RecyclerView lays out its children.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(TopicDetailFragment.this.getActivity(), animationResId);
        RecyclerView recyclerView_AddData = (RecyclerView)findCachedViewById(com.sollador.yesudas.R.id.rvMedias);
        if (recyclerView_AddData != null) {
            recyclerView_AddData.setLayoutAnimation(layoutAnimation);
        }


        LinearLayoutManager linearLayoutManagerDes = new LinearLayoutManager(TopicDetailFragment.this.getActivity(), 1, false);
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onItemClick(View view, Object item, int layoutPosition) {
        // Items that are not ListItemModel are ignored, and an unknown id returns without opening
        // anything; for example, tapping the option with id 701 calls openMediaList("video").
        if (item instanceof ListItemModel) {
            String flag;
            switch (((ListItemModel) item).id) {
                case 700:
                    flag = "audio";
                    break;
                case 701:
                    flag = "video";
                    break;
                case 702:
                    flag = "files";
                    break;
                case 703:
                    flag = "images";
                    break;
                default:
                    return;
            }

            TopicDetailFragment.this.openMediaList(flag);
        }
    }






    // Looks up views in the fragment's root view and caches them by id.
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View)this.viewCache.get(viewId);
        // Storing a null result (id not found) still reads back as null, so a missing view is
        // searched again on every call.
        if (cachedView == null) {
            View rootView = this.getView();
            // There is no root view before onCreateView returns or after the view is destroyed;
            // null is then returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // false leaves the inflated view unattached, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(com.sollador.yesudas.R.layout.fragment_unit, container, false);
    }

    @Override
    public void onClick(View v) {
        // BaseFragment's handling runs first; then the view id picks the activity to start, and a
        // null view or any other id starts nothing.
        super.onClick(v);
        Integer id = v != null ? v.getId() : null;
        Intent intent;
        if (id != null && id == com.sollador.yesudas.R.id.btnFavourites) {
            intent = new Intent(TopicDetailFragment.this.getActivity(), SolladorFavouritesListActivity.class);
            // Favourites receives the whole topic, its base id under both SUBTOPIC_BASE_ID and
            // TOPIC_BASE_ID, and the mode.
            intent.putExtra("INTENT_TOPIC_RESPONSE", topicResponse);
            intent.putExtra("SUBTOPIC_BASE_ID", topicResponse != null ? topicResponse.getBaseId() : null);
            intent.putExtra("MODE", mode);
            String baseId = topicResponse != null ? topicResponse.getBaseId() : null;
            intent.putExtra("TOPIC_BASE_ID", baseId);
            TopicDetailFragment.this.startActivity(intent);
        } else if (id != null && id == com.sollador.yesudas.R.id.btnNotesList) {
            intent = new Intent(TopicDetailFragment.this.getActivity(), SubjectNoteListActivity.class);
            intent.putExtra("SUBTOPIC_BASE_ID", topicResponse != null ? topicResponse.getBaseId() : null);
            // The notes list gets the base id and the source content as the topic name, each null
            // when the topic or its source is missing.
            String topicName = topicResponse != null && topicResponse.source != null ? topicResponse.source.getContent() : null;
            intent.putExtra("INTENT_TOPIC_NAME", topicName);
            TopicDetailFragment.this.startActivity(intent);
        }
    }

    /**
     * The player-state callbacks from here on only log, or do nothing.
     */
    @Override
    public void onAdStarted() {
    }

    @Override
    public void onLoading() {
        Log.d("onLoading", "youtube>>>>>>>>");
    }

    /**
     * Called once the player is ready. It first registers a listener, then hides the fullscreen button. The id
     * is loaded only when the player was not restored, so a restored player keeps its current
     * video.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (player != null) {
            player.setPlayerStateChangeListener(TopicDetailFragment.this);
        }

        if (player != null) {
            player.setShowFullscreenButton(false);
        }

        if (!wasRestored && player != null) {
            String videoId = youtubeUrl;
            // cueVideo loads the video without starting playback, so the user starts it from the
            // player.
            player.cueVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        String errorFormat = getString(com.sollador.yesudas.R.string.player_error);
        Intrinsics.checkNotNullExpressionValue(errorFormat, "getString(R.string.player_error)");
        // The string form of the result fills the single argument of the player_error format, and
        // the finished message is shown as a toast.
        String message = String.format(errorFormat, Arrays.copyOf(new Object[]{String.valueOf(result)}, 1));
        Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
        Log.d("onError", "youtube>>>>>>>>");
    }

    @Override
    public void onVideoEnded() {
        Log.d("onVideoEnded", "youtube>>>>>>>>");
    }

    @Override
    public void onLoaded(String videoId) {
        Log.d("onLoaded", "youtube>>>>>>>>");
    }

    @Override
    public void onVideoStarted() {
    }

    public final void openMediaList(String flag) {
        ArrayList<SolladorDerivedMedia> audioList = this.audioList;
        ArrayList<SolladorDerivedMedia> videoList = this.videoList;
        ArrayList<SolladorDerivedMedia> fileList = this.fileList;
        ArrayList<SolladorDerivedMedia> imageList = this.imageList;
        String topicId = null;
        if (this.topicResponse != null && this.topicResponse.source != null) {
            topicId = this.topicResponse.source.getId();
        }
        // The media lists and topic id are read before the flag is checked, so a null flag throws
        // only after those reads.
        Intrinsics.checkNotNullParameter(flag, "flag");
        MediaListFragment mediaListFragment = new MediaListFragment();
        Bundle args = new Bundle();
        // Each list is copied into a new ArrayList for the bundle, so later changes to the fields
        // do not reach the dialog; a null list throws a NullPointerException here.
        args.putParcelableArrayList("AUDIO_RESPONSE", new ArrayList((Collection)audioList));
        args.putParcelableArrayList("VIDEO_RESPONSE", new ArrayList((Collection)videoList));
        args.putParcelableArrayList("FILE_RESPONSE", new ArrayList((Collection)fileList));
        args.putParcelableArrayList("IMAGE_RESPONSE", new ArrayList((Collection)imageList));
        args.putString("CLASS_DIVISION_RESPONSE", flag);
        args.putString("CONTENT_ID_RESPONSE", topicId);
        // The content type is always "2" here, whatever the stored content level is.
        args.putString("CONTENT_TYPE_RESPONSE", "2");
        mediaListFragment.setArguments(args);
        // A cancelable dialog can be dismissed with back or by touching outside it.
        mediaListFragment.setCancelable(true);
        FragmentActivity hostActivity = TopicDetailFragment.this.getActivity();
        // This throws when the fragment is not attached to an activity, so the dialog can only be
        // shown while the fragment is attached.
        Intrinsics.checkNotNull(hostActivity);
        Intrinsics.checkNotNullExpressionValue(hostActivity, "activity!!");
        mediaListFragment.show(hostActivity.getSupportFragmentManager(), mediaListFragment.getTag());
    }





}
