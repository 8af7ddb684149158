package app.topic.media;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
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

import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.enterprise.ui.activity.SolladorFavouritesListActivity;
import com.sollador.enterprise.ui.activity.SubjectNoteListActivity;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.ui.adapter.OptionAdapter2;
import app.ui.dialog.MediaListFragment;
import app.client.core.ui.fragment.BaseFragment;
import app.client.core.util.FragmentHelper;
import app.client.core.util.ToastUtil;
import app.client.core.util.model.ListItemModel;
import f.e.a.e.a.f.k_2;
import f.e.a.e.a.f.m_2;
import f.e.a.e.a.f.n_2;
import k.m.c.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 * Screen for one topic: shows its description, an optional embedded video and tiles that open its
 * media lists. It also receives the embedded player's callbacks.
 */
public final class  TopicDetailFragment extends BaseFragment implements FragmentHelper.ItemClickListener,
        f.e.a.e.a.d.b, f.e.a.e.a.d.c  {
    public SolladorTopicResponse topicResponse;
    public String contentType;
    public String mode;
    public PrefsContract topicPrefs;

    public int animationResId = 0;
    public LayoutAnimationController layoutAnimation;
    /**
     * Maps a view id to the view found under the current root view. It is emptied in onDestroyView
     * so that a recreated view never gets views from the old hierarchy.
     */
    public HashMap viewCache;

    public ArrayList<SolladorDerivedMedia> audioList;
    public ArrayList<SolladorDerivedMedia> videoList;
    public ArrayList<SolladorDerivedMedia> imageList;
    public ArrayList<SolladorDerivedMedia> fileList;


    public String youtubeUrl;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here matters because the fragment can outlive its view. Without it,
        // later lookups would return detached views.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = TopicDetailFragment.this.getArguments();
        topicResponse = arguments != null ? arguments.getParcelable("solladorTopicResponse") : null;
        mode = topicResponse != null ? topicResponse.getMode() : null;
        SharedPrefsStore prefsStore = new SharedPrefsStore(TopicDetailFragment.this.h1());
        topicPrefs = prefsStore;
        contentType = prefsStore.getContentLevel();
        audioList = new ArrayList<>();
        videoList = new ArrayList<>();
        imageList = new ArrayList<>();
        fileList = new ArrayList<>();
        // Each of the four blocks keeps only entries whose derived media id is non-null and
        // non-empty. A missing topic, source or list leaves that list empty rather than null.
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
        // Only content level "2" shows the notes and favourites buttons (0 is VISIBLE). Any other
        // value, including null, hides them (8 is GONE).
        if (g_2.a(contentType, "2")) {
            Button btnNotesList = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnNotesList);
            g_2.d(btnNotesList, "btnNotesList");
            btnNotesList.setVisibility(0);
            Button btnFavourites = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnFavourites);
            g_2.d(btnFavourites, "btnFavourites");
            btnFavourites.setVisibility(0);
        } else {
            Button btnNotesList = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnNotesList);
            g_2.d(btnNotesList, "btnNotesList");
            btnNotesList.setVisibility(8);
            Button btnFavourites = (Button)findCachedViewById(com.sollador.yesudas.R.id.btnFavourites);
            g_2.d(btnFavourites, "btnFavourites");
            btnFavourites.setVisibility(8);
        }
        String description = topicResponse != null && topicResponse.source != null ? topicResponse.source.getDescription() : null;
        if (!k.q.g_2.c(description, "topic", false, 2)) {
            TextView tvDescription = (TextView)findCachedViewById(com.sollador.yesudas.R.id.tvDescription);
            g_2.d(tvDescription, "tvDescription");
            tvDescription.setText(description != null ? k.q.g_2.o(HtmlCompat.fromHtml(description, 0)) : null);
        } else {
            TextView tvDescription = (TextView)findCachedViewById(com.sollador.yesudas.R.id.tvDescription);
            g_2.d(tvDescription, "tvDescription");
            tvDescription.setVisibility(8);
        }
        youtubeUrl = topicResponse != null && topicResponse.source != null ? topicResponse.source.getUrl() : null;
        // A non-empty URL shows the embedded player container. VideoLoadTask then runs on a
        // background thread so this method can return.
        if (youtubeUrl != null && youtubeUrl.length() != 0) {
            FrameLayout frameLayout = (FrameLayout)findCachedViewById(com.sollador.yesudas.R.id.youtube_view);
            g_2.d(frameLayout, "youtube_view");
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
                    SimpleExoPlayerView simpleExoPlayerView = (SimpleExoPlayerView)findCachedViewById(com.sollador.yesudas.R.id.ivVideo);
                    g_2.d(simpleExoPlayerView, "ivVideo");
                    simpleExoPlayerView.setVisibility(8);
                }
            }
            FrameLayout frameLayout = (FrameLayout)findCachedViewById(com.sollador.yesudas.R.id.youtube_view);
            g_2.d(frameLayout, "youtube_view");
            frameLayout.setVisibility(8);
        }
        // This runs after both branches, so ivVideo ends up hidden whatever the URL or video list
        // held.
        SimpleExoPlayerView simpleExoPlayerView = (SimpleExoPlayerView)findCachedViewById(com.sollador.yesudas.R.id.ivVideo);
        g_2.d(simpleExoPlayerView, "ivVideo");
        simpleExoPlayerView.setVisibility(8);

        ((Button)findCachedViewById(com.sollador.yesudas.R.id.btnFavourites)).setOnClickListener((android.view.View.OnClickListener)TopicDetailFragment.this);
        ((Button)findCachedViewById(com.sollador.yesudas.R.id.btnNotesList)).setOnClickListener((android.view.View.OnClickListener)TopicDetailFragment.this);
        setActivityTitle(com.sollador.yesudas.R.color.colorPrimary);
        // The tiles show audio, video and file counts only. The image count is read but has no
        // tile, so id 703 never comes from this list.
        Integer audioCount = audioList != null ? audioList.size() : null;
        if (imageList != null) {
            imageList.size();
        }
        Integer fileCount = fileList != null ? fileList.size() : null;
        Integer videoCount = videoList != null ? videoList.size() : null;
        // The tile ids 700–702 must match the cases in onItemClick. For example, 3 audio entries
        // give the first tile the label "3".
        ArrayList<ListItemModel> itemList = k.k.b.a(new ListItemModel(700, TopicDetailFragment.this.w1(com.sollador.yesudas.R.string.label_audio), com.sollador.yesudas.R.drawable.ic_audio_selected, String.valueOf(audioCount)), new ListItemModel(701, TopicDetailFragment.this.w1(com.sollador.yesudas.R.string.label_video), com.sollador.yesudas.R.drawable.ic_video_selected, String.valueOf(videoCount)), new ListItemModel(702, TopicDetailFragment.this.w1(com.sollador.yesudas.R.string.label_otherfiles), com.sollador.yesudas.R.drawable.ic_file_selected, String.valueOf(fileCount)));
        // Orientation 0 lays the tiles out horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TopicDetailFragment.this.h1(), 0, false);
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
        // The items are assigned after the adapter is attached, so notifyDataSetChanged is what
        // makes them appear.
        adapter.items = itemList;
        adapter.notifyDataSetChanged();
        animationResId = com.sollador.yesudas.R.anim.layout_animation_fall_down;
        layoutAnimation = AnimationUtils.loadLayoutAnimation(TopicDetailFragment.this.h1(), animationResId);
        RecyclerView recyclerView_AddData = (RecyclerView)findCachedViewById(com.sollador.yesudas.R.id.rvMedias);
        if (recyclerView_AddData != null) {
            recyclerView_AddData.setLayoutAnimation(layoutAnimation);
        }


        // Orientation 1 is vertical.
        LinearLayoutManager linearLayoutManagerDes = new LinearLayoutManager(TopicDetailFragment.this.h1(), 1, false);
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onItemClick(View view, Object item, int layoutPosition) {
        // Maps a tile id to the flag passed to the media list. An unknown id returns without
        // opening anything.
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
        // The cache is created lazily because this can be called before any view was stored.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = this.H;
            // With no root view there is nothing to search. Null is returned and nothing is
            // cached.
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(viewId);
            // A null result from findViewById is also stored. Because get then returns null, the
            // id is looked up again on the next call.
            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        return inflater.inflate(com.sollador.yesudas.R.layout.fragment_unit, container, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A null view yields a null id, so neither branch runs.
        Integer id = v != null ? v.getId() : null;
        Intent intent;
        // Both keys, SUBTOPIC_BASE_ID and TOPIC_BASE_ID, carry the same base id.
        if (id != null && id == com.sollador.yesudas.R.id.btnFavourites) {
            intent = new Intent(TopicDetailFragment.this.h1(), SolladorFavouritesListActivity.class);
            intent.putExtra("INTENT_TOPIC_RESPONSE", topicResponse);
            intent.putExtra("SUBTOPIC_BASE_ID", topicResponse != null ? topicResponse.getBaseId() : null);
            intent.putExtra("MODE", mode);
            String baseId = topicResponse != null ? topicResponse.getBaseId() : null;
            intent.putExtra("TOPIC_BASE_ID", baseId);
            TopicDetailFragment.this.l2(intent);
        } else if (id != null && id == com.sollador.yesudas.R.id.btnNotesList) {
            intent = new Intent(TopicDetailFragment.this.h1(), SubjectNoteListActivity.class);
            intent.putExtra("SUBTOPIC_BASE_ID", topicResponse != null ? topicResponse.getBaseId() : null);
            String topicName = topicResponse != null && topicResponse.source != null ? topicResponse.source.getContent() : null;
            intent.putExtra("INTENT_TOPIC_NAME", topicName);
            TopicDetailFragment.this.l2(intent);
        }
    }

    @Override
    public void J() {
    }

    @Override
    public void w0() {
        Log.d("onLoading", "youtube>>>>>>>>");
    }

    /**
     * Called once the player is ready. It first registers a listener, then calls b(false). The id
     * is loaded only when the player was not restored, so a restored player keeps its current
     * video.
     */
    @Override
    public void x(f.e.a.e.a.d.d_2 provider, f.e.a.e.a.d player, boolean wasRestored) {
        if (player != null) {
            n_2 controls = (n_2) player;
            try {
                controls.b.G(new m_2(controls, TopicDetailFragment.this));
            } catch (RemoteException re) {
                // The checked RemoteException is rethrown wrapped in k_2, since this callback
                // cannot throw it.
                throw new k_2(re);
            }
        }

        if (player != null) {
            ((n_2) player).b(false);
        }

        if (!wasRestored && player != null) {
            String videoId = youtubeUrl;
            ((n_2) player).a(videoId);
        }
    }

    @Override
    public void q0(f.e.a.e.a.d.d_2 provider, f.e.a.e.a.c result) {
        String errorFormat = w1(com.sollador.yesudas.R.string.player_error);
        g_2.d(errorFormat, "getString(R.string.player_error)");
        // The error format receives one argument, the text of result. A null result is formatted
        // as "null".
        String message = String.format(errorFormat, Arrays.copyOf(new Object[]{String.valueOf(result)}, 1));
        g_2.d(message, "java.lang.String.format(format, *args)");
        ToastUtil.showToast(h1(), message);
    }

    @Override
    public void K0(f.e.a.e.a.d.a reason) {
        Log.d("onError", "youtube>>>>>>>>");
    }

    @Override
    public void Y() {
        Log.d("onVideoEnded", "youtube>>>>>>>>");
    }

    @Override
    public void B(String videoId) {
        Log.d("onLoaded", "youtube>>>>>>>>");
    }

    @Override
    public void r() {
    }

    /**
     * Opens MediaListFragment for the given flag ("audio", "video", "files" or "images"). Each
     * list is copied into a new ArrayList before it goes into the arguments bundle.
     */
    public final void openMediaList(String flag) {
        ArrayList<SolladorDerivedMedia> audioList = this.audioList;
        ArrayList<SolladorDerivedMedia> videoList = this.videoList;
        ArrayList<SolladorDerivedMedia> fileList = this.fileList;
        ArrayList<SolladorDerivedMedia> imageList = this.imageList;
        String topicId = null;
        // topicId stays null unless both the response and its source exist.
        if (this.topicResponse != null && this.topicResponse.source != null) {
            topicId = this.topicResponse.source.getId();
        }
        g_2.c(topicId);
        g_2.e(flag, "flag");
        MediaListFragment mediaListFragment = new MediaListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("AUDIO_RESPONSE", new ArrayList((Collection)audioList));
        args.putParcelableArrayList("VIDEO_RESPONSE", new ArrayList((Collection)videoList));
        args.putParcelableArrayList("FILE_RESPONSE", new ArrayList((Collection)fileList));
        args.putParcelableArrayList("IMAGE_RESPONSE", new ArrayList((Collection)imageList));
        args.putString("CLASS_DIVISION_RESPONSE", flag);
        args.putString("CONTENT_ID_RESPONSE", topicId);
        // The content type sent is always "2", whatever level is stored in prefs.
        args.putString("CONTENT_TYPE_RESPONSE", "2");
        mediaListFragment.d2(args);
        mediaListFragment.p2(true);
        h.m.b.e hostActivity = TopicDetailFragment.this.h1();
        g_2.c(hostActivity);
        g_2.d(hostActivity, "activity!!");
        mediaListFragment.s2(hostActivity.K0(), mediaListFragment.z);
    }





}
