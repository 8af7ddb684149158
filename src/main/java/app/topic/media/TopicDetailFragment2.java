/*
 * Shows one subtopic's content from the parcelled `SolladorAppSubTopicResponse` passed in the
 * fragment arguments. `onViewCreated` does the setup. It sorts the source's derived media into
 * audio, video, image and file lists, keeping only items with an id. It renders the HTML
 * description and picks a player area: a YouTube frame when the source has a url, otherwise the
 * ExoPlayer view hidden and possibly an empty message. It then fills a horizontal row of media
 * categories with counts. Row taps open a `MediaListFragment` dialog with copies of those lists,
 * and the two buttons open favourites or notes activities. The fields filled in `onViewCreated`
 * are what the click handlers and the player callback later read.
 */
package app.topic.media;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activeuser.ContentPresenterImpl;
import app.ui.adapter.OptionAdapter2;
import app.ui.dialog.MediaListFragment;
import app.student.progress.BaseFragment;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import app.common.helper.model.ListItemModel;

import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes;
import com.sollador.enterprise.ui.activity.SolladorFavouritesListActivity;
import com.sollador.enterprise.ui.activity.SolladorUnitDescriptionActivity;
import com.sollador.enterprise.ui.activity.SubjectNoteListActivity;
import com.sollador.enterprise.ui.activity.exploreyourself.SolladorUnitListActivity;
import com.sollador.yesudas.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Fragment handling topic detail in list format
 */
public final class TopicDetailFragment2 extends BaseFragment
        implements FragmentHelper.ItemClickListener, YouTubePlayer.OnInitializedListener {

    /**
     * Raw "TOPIC_COMPLETED" argument, forwarded unchanged to the favourites screen; null when the
     * fragment has no arguments.
     */
    public String topicCompleted;

    /**
     * "TOPIC_BASE_ID" argument, forwarded with the favourites intent.
     */
    public String topicBaseId;
    /**
     * "MODE" argument, forwarded with the favourites intent.
     */
    public String mode;

    /**
     * The four media lists are rebuilt on every `onViewCreated` and hold only derived media whose
     * id is non-empty; `openMediaList` copies them into the dialog's arguments.
     */
    public ArrayList<SolladorDerivedMedia> videoMedia;
    public ArrayList<SolladorDerivedMedia> imageMedia;
    public ArrayList<SolladorDerivedMedia> fileMedia;
    public ArrayList<SolladorDerivedMedia> audioMedia;
    /**
     * Source url of the subtopic, kept so the YouTube callback can cue it once the player is
     * ready.
     */
    public String mediaUrl;
    public SolladorAppSubTopicResponse subTopic;
    /**
     * Fall-down animation loaded from `layoutAnimationRes` and applied to the media row.
     */
    public LayoutAnimationController layoutAnimation;
    public int layoutAnimationRes;
    /**
     * Map from view id to looked-up `View`, filled lazily by `findCachedView`.
     */
    public HashMap viewCache;

    /**
     * Clears the cached views together with the view.
     */
    @Override
    public void onDestroyView() {
        // Dropping the cache here matters because its entries point into the destroyed view
        // hierarchy; a recreated view would otherwise get stale views.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Builds the whole screen from the arguments; every later callback relies on the fields set
     * here.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each argument is read on its own null check, so a fragment created without arguments
        // leaves all these fields null instead of failing.
        Bundle arguments = getArguments();
        this.topicCompleted = arguments != null ? arguments.getString("TOPIC_COMPLETED") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            arguments2.getString("SUBTOPIC_BASE_ID");
        }
        Bundle arguments3 = getArguments();
        this.topicBaseId = arguments3 != null ? arguments3.getString("TOPIC_BASE_ID") : null;
        Bundle arguments4 = getArguments();
        this.mode = arguments4 != null ? arguments4.getString("MODE") : null;
        Bundle arguments5 = getArguments();
        this.subTopic = arguments5 != null ? (SolladorAppSubTopicResponse) arguments5.getParcelable("solladorTopicResponse") : null;
        FragmentActivity activity = getActivity();

        new ContentPresenterImpl(activity);
        // The lists are created fresh before filtering, so the counts shown below never include
        // items from an earlier view creation.
        this.audioMedia = new ArrayList<>();
        this.videoMedia = new ArrayList<>();
        this.imageMedia = new ArrayList<>();
        this.fileMedia = new ArrayList<>();
        SolladorAppSubTopicResponse subTopic;
        SolladorAppSourceRes source;
        List<SolladorDerivedMedia> derivedMedia;
        boolean isEmpty;

        // A null subtopic, source or video list counts as empty and the list stays empty.
        // Otherwise each item is added only if its derived media id is non-null and non-empty. For
        // example, items with ids "v1", "" and null leave `videoMedia` holding just the "v1" item.
        subTopic = this.subTopic;
        if (subTopic != null && (source = subTopic.getSource()) != null) {
            derivedMedia = source.getDerivedVideo();
        } else {
            derivedMedia = null;
        }
        if (derivedMedia != null && !derivedMedia.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            subTopic = this.subTopic;
            if (subTopic != null && (source = subTopic.getSource()) != null) {
                derivedMedia = source.getDerivedVideo();
            } else {
                derivedMedia = null;
            }
            Iterator<SolladorDerivedMedia> iterator = derivedMedia.iterator();

            while (iterator.hasNext()) {
                SolladorDerivedMedia media = iterator.next();
                String id = media.getDerivedMediaId();
                if (id != null && id.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    this.videoMedia.add(media);
                }
            }
        }

        // Same filtering as for video, applied to the derived voice list and feeding `audioMedia`.
        subTopic = this.subTopic;
        if (subTopic != null && (source = subTopic.getSource()) != null) {
            derivedMedia = source.getDerivedVoice();
        } else {
            derivedMedia = null;
        }

        if (derivedMedia != null && !derivedMedia.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            subTopic = this.subTopic;
            if (subTopic != null && (source = subTopic.getSource()) != null) {
                derivedMedia = source.getDerivedVoice();
            } else {
                derivedMedia = null;
            }

            Iterator<SolladorDerivedMedia> iterator = derivedMedia.iterator();

            while (iterator.hasNext()) {
                SolladorDerivedMedia media = iterator.next();
                String id1 = media.getDerivedMediaId();
                if (id1 != null && id1.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    this.audioMedia.add(media);
                }
            }
        }

        // Same filtering, applied to the derived image list and feeding `imageMedia`.
        subTopic = this.subTopic;
        if (subTopic != null && (source = subTopic.getSource()) != null) {
            derivedMedia = source.getDerivedImg();
        } else {
            derivedMedia = null;
        }

        if (derivedMedia != null && !derivedMedia.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            subTopic = this.subTopic;
            if (subTopic != null && (source = subTopic.getSource()) != null) {
                derivedMedia = source.getDerivedImg();
            } else {
                derivedMedia = null;
            }

            Iterator<SolladorDerivedMedia> iterator = derivedMedia.iterator();

            while (iterator.hasNext()) {
                SolladorDerivedMedia media = iterator.next();
                String id2 = media.getDerivedMediaId();
                if (id2 != null && id2.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    this.imageMedia.add(media);
                }
            }
        }

        // Same filtering, applied to the derived file list and feeding `fileMedia`.
        subTopic = this.subTopic;
        if (subTopic != null && (source = subTopic.getSource()) != null) {
            derivedMedia = source.getDerivedFile();
        } else {
            derivedMedia = null;
        }

        if (derivedMedia != null && !derivedMedia.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            subTopic = this.subTopic;
            if (subTopic != null && (source = subTopic.getSource()) != null) {
                derivedMedia = source.getDerivedFile();
            } else {
                derivedMedia = null;
            }

            Iterator<SolladorDerivedMedia> iterator = derivedMedia.iterator();

            while (iterator.hasNext()) {
                SolladorDerivedMedia media = iterator.next();
                String id3 = media.getDerivedMediaId();
                if (id3 != null && id3.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    this.fileMedia.add(media);
                }
            }
        }

        ((TextView) this.findCachedView(R.id.tvDescription)).setMovementMethod(new ScrollingMovementMethod());
        // A description equal to "topic" (case-sensitive) hides the text view. A null description
        // fails that check and ends up as `setText(null)`.
        subTopic = this.subTopic;
        String description;
        if (subTopic != null && (source = subTopic.getSource()) != null) {
            description = source.getDescription();
        } else {
            description = null;
        }

        boolean containsTopic = StringsKt.equals(description, "topic", false);
        TextView descriptionView = (TextView) this.findCachedView(R.id.tvDescription);
        if (!containsTopic) {
            subTopic = this.subTopic;
            String descriptionHtml;
            CharSequence descriptionText;
            if (subTopic != null && (source = subTopic.getSource()) != null && (descriptionHtml = source.getDescription()) != null) {
                // Legacy HTML mode turns block tags into line breaks; trimming removes the
                // surrounding whitespace, so "<p>Intro</p>" displays as just "Intro".
                Spanned spanned = HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
                descriptionText = StringsKt.trim(spanned);
            } else {
                descriptionText = null;
            }

            descriptionView.setText(descriptionText);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        subTopic = this.subTopic;
        String url;
        if (subTopic != null && (source = subTopic.getSource()) != null) {
            url = source.getUrl();
        } else {
            url = null;
        }

        // Stored before branching so `onInitializationSuccess` can cue the same url later.
        this.mediaUrl = url;

        // A null or empty url takes the no-url branch; any other string shows the YouTube frame.
        if (url == null || url.length() == 0) {
            // Without a url, fall back to the first derived video, if it has an id
            boolean hasVideoFile = false;
            subTopic = this.subTopic;
            // The block runs when the chain is null anywhere or the video list is non-empty. The
            // guarded lookup below turns the null cases into a null id. So `hasVideoFile` is true
            // only for a non-empty list whose first item has a non-empty id; an empty list skips
            // the block and stays false.
            if (subTopic == null || (source = subTopic.getSource()) == null
                    || (derivedMedia = source.getDerivedVideo()) == null || derivedMedia.size() != 0) {
                subTopic = this.subTopic;
                SolladorDerivedMedia firstVideo;
                String firstVideoId;
                if (subTopic != null && (source = subTopic.getSource()) != null
                        && (derivedMedia = source.getDerivedVideo()) != null
                        && (firstVideo = derivedMedia.get(0)) != null) {
                    firstVideoId = firstVideo.getDerivedMediaId();
                } else {
                    firstVideoId = null;
                }
                hasVideoFile = firstVideoId != null && firstVideoId.length() != 0;
            }
            // With such a first video only the ExoPlayer view is hidden. Otherwise both player
            // areas are hidden and the empty message is shown if the layout has it.
            if (hasVideoFile) {
                PlayerView videoView = (PlayerView) this.findCachedView(R.id.ivVideo);
                videoView.setVisibility(View.GONE);
            } else {
                FrameLayout youtubeView = (FrameLayout) this.findCachedView(R.id.youtube_view);
                youtubeView.setVisibility(View.GONE);
                PlayerView videoView = (PlayerView) this.findCachedView(R.id.ivVideo);
                videoView.setVisibility(View.GONE);
                TextView emptyView = (TextView) this.findCachedView(R.id.tvEmptyy);
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            FrameLayout youtubeView = (FrameLayout) this.findCachedView(R.id.youtube_view);
            youtubeView.setVisibility(View.VISIBLE);
            String videoUrl = this.mediaUrl;
            if (videoUrl != null) {
                // The runnable receives this fragment and the url and runs on a new thread, so
                // this method does not wait for it.
                YoutubeIdLoaderRunnable loader = new YoutubeIdLoaderRunnable(this, videoUrl);
                new Thread(loader).start();
            }
            PlayerView videoView = (PlayerView) this.findCachedView(R.id.ivVideo);
            videoView.setVisibility(View.GONE);
        }

        ((Button) this.findCachedView(R.id.btnFavourites)).setOnClickListener((View.OnClickListener) this);
        ((Button) this.findCachedView(R.id.btnNotesList)).setOnClickListener((View.OnClickListener) this);

        this.setActivityTitle(R.color.colorPrimary);
        // Each count is boxed from its list size. Because the lists were created above,
        // `String.valueOf` yields digits such as "3" rather than "null".
        ArrayList<SolladorDerivedMedia> mediaList = this.audioMedia;
        Integer audioCount;
        if (mediaList != null) {
            audioCount = mediaList.size();
        } else {
            audioCount = null;
        }

        mediaList = this.videoMedia;
        Integer videoCount;
        if (mediaList != null) {
            videoCount = mediaList.size();
        } else {
            videoCount = null;
        }

        mediaList = this.imageMedia;
        if (mediaList != null) {
            mediaList.size();
        }

        mediaList = this.fileMedia;
        Integer fileCount;
        if (mediaList != null) {
            fileCount = mediaList.size();
        } else {
            fileCount = null;
        }

        // Row ids 700, 701 and 702 are the values `onItemClick` switches on to choose the
        // media-type flag.
        ArrayList mediaItems = CollectionsKt.arrayListOf(new ListItemModel[]{
                new ListItemModel(700, getString(R.string.label_audio), R.drawable.ic_audio_selected, String.valueOf(audioCount)),
                new ListItemModel(701, getString(R.string.label_video), R.drawable.ic_video_files, String.valueOf(videoCount)),
                new ListItemModel(702, getString(R.string.label_otherfiles), R.drawable.ic_file_selected, String.valueOf(fileCount))});
        // Orientation 0 is horizontal, laying the category rows side by side.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), 0, false);
        RecyclerView mediaRecycler = (RecyclerView) this.findCachedView(R.id.rvMedias);
        if (mediaRecycler != null) {
            mediaRecycler.setLayoutManager(manager);
        }

        OptionAdapter2 mediaAdapter = new OptionAdapter2();
        mediaAdapter.setListener(this);
        RecyclerView adapterRecycler = (RecyclerView) this.findCachedView(R.id.rvMedias);
        if (adapterRecycler != null) {
            adapterRecycler.setAdapter(mediaAdapter);
        }

        // The options are set after the adapter is attached, so `notifyDataSetChanged` is what
        // makes the row draw them.
        mediaAdapter.options = mediaItems;
        mediaAdapter.notifyDataSetChanged();
        this.layoutAnimationRes = R.anim.layout_animation_fall_down;
        this.layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), this.layoutAnimationRes);
        RecyclerView rvMedias = (RecyclerView) this.findCachedView(R.id.rvMedias);
        if (rvMedias != null) {
            rvMedias.setLayoutAnimation(this.layoutAnimation);
        }

        new LinearLayoutManager(getActivity(), 1, false);
    }

    /**
     * onCreateView method to add fragment elements and layout
     */
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater
                             , @Nullable ViewGroup container
                             , @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, as the fragment manager adds the view
        // itself.
        return inflater.inflate(R.layout.fragment_unit, container, false);
    }

    /**
     * Handles taps from the options adapter registered in `onViewCreated`.
     */
    @SuppressLint({"ResourceType"})
    @Override
    public void onItemClick(@Nullable View view, @Nullable Object item, int position) {
        Intent intent;
        // A topic item is parcelled into the intent under "SUBTOPIC" for whichever activity is
        // chosen.
        if (item instanceof SolladorTopicResponse) {
            if (Objects.equals(null, "2")) {
                intent = new Intent(getActivity(), SolladorUnitDescriptionActivity.class);
            } else {
                intent = new Intent(getActivity(), SolladorUnitListActivity.class);
            }

            intent.putExtra("SUBTOPIC", (Parcelable) item);
            this.startActivity(intent);
        } else if (item instanceof ListItemModel) {
            String flag;
            // Maps the row id to the flag given to the media dialog, so tapping the video row
            // (701) opens the list with "video". An unknown id returns without opening anything.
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

            openMediaList(flag);
        }
    }

    /**
     * Receives the favourites and notes button clicks, distinguished by view id; a null view or
     * any other id does nothing after the base handler.
     */
    @Override
    public void onClick(@Nullable View view) {
        super.onClick(view);
        String subTopicBaseId;
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.btnFavourites) {
            // Favourites gets the raw arguments plus the subtopic itself and its base id. A null
            // subtopic puts null for both.
            Intent i = new Intent(getActivity(), SolladorFavouritesListActivity.class);
            i.putExtra("TOPIC_COMPLETED", topicCompleted);

            i.putExtra("MODE", mode);

            i.putExtra("SUBTOPIC"
                    , (Parcelable) subTopic);
            SolladorAppSubTopicResponse solladorSubTopic = subTopic;
            subTopicBaseId = solladorSubTopic != null
                    ? solladorSubTopic.getBaseId() : null;
            i.putExtra("SUBTOPIC_BASE_ID"
                    , subTopicBaseId);
            i.putExtra("TOPIC_BASE_ID"
                    , topicBaseId);
            startActivity(i);
        } else if (id != null && id.intValue() == R.id.btnNotesList) {
            // Notes gets the subtopic base id and, under "INTENT_TOPIC_NAME", the source content
            // string, each null when the subtopic or source is missing.
            Intent in = new Intent(getActivity(), SubjectNoteListActivity.class);
            SolladorAppSubTopicResponse solladorSubTopic = subTopic;
            subTopicBaseId = solladorSubTopic != null
                    ? solladorSubTopic.getBaseId() : null;
            in.putExtra("SUBTOPIC_BASE_ID"
                    , subTopicBaseId);
            SolladorAppSubTopicResponse noteSubTopic = subTopic;
            SolladorAppSourceRes noteSource = noteSubTopic != null ? noteSubTopic.getSource() : null;
            subTopicBaseId = noteSource != null
                    ? noteSource.getContent() : null;
            in.putExtra("INTENT_TOPIC_NAME"
                    , subTopicBaseId);
            startActivity(in);
        }
    }

    /**
     * Configures the initialized player and, unless it was restored, hands it the video url.
     */
    @Override
    public void onInitializationSuccess(
        @Nullable YouTubePlayer.Provider provider
        , @Nullable YouTubePlayer player
        , boolean restored
    ) {
        // Runs when the YouTube player library reports a ready player; the fullscreen button is
        // disabled for every player, restored or not.
        if (player != null)
            player.setShowFullscreenButton(false);

        // A restored player keeps its earlier state, so only a fresh one is cued with `mediaUrl`.
        // Cueing loads the video without starting playback.
        if (!restored && player != null) {
            String url = mediaUrl;
            player.cueVideo(url);
        }
    }

    /**
     * Shows the failure reason by formatting the result's string form into the `player_error`
     * text; a null result prints as "null".
     */
    @Override
    public void onInitializationFailure(@Nullable YouTubePlayer.Provider provider
            , @Nullable YouTubeInitializationResult error) {
        String errorMessage = String
                .format(getString(R.string.player_error),
                        new Object[] {String.valueOf(error)});
        ToastUtil.show(getActivity(), errorMessage);
    }

    /**
     * Opens the media list dialog for the given media type.
     */
    public final void openMediaList(String flag) {
        // Each list is copied into a new `ArrayList` for the bundle, so the dialog gets its own
        // lists rather than this fragment's fields.
        ArrayList audio = audioMedia;
        ArrayList video = videoMedia;
        ArrayList file = fileMedia;
        ArrayList image = imageMedia;
        SolladorAppSubTopicResponse currentSubTopic = subTopic;
        SolladorAppSourceRes source;
        String subTopicSourceTextId;
        if (currentSubTopic != null && (source = currentSubTopic.getSource()) != null) {
            subTopicSourceTextId = source.getId();
        } else {
            subTopicSourceTextId = null;
        }
        MediaListFragment frag = new MediaListFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList("AUDIO_RESPONSE"
                , new ArrayList((Collection) audio));
        b.putParcelableArrayList("VIDEO_RESPONSE"
                , new ArrayList((Collection) video));
        b.putParcelableArrayList("FILE_RESPONSE"
                , new ArrayList((Collection) file));
        b.putParcelableArrayList("IMAGE_RESPONSE"
                , new ArrayList((Collection) image));
        // The media-type flag travels under "CLASS_DIVISION_RESPONSE". The source id goes under
        // "CONTENT_ID_RESPONSE" and is null when the subtopic or source is missing.
        b.putString("CLASS_DIVISION_RESPONSE", flag);
        b.putString("CONTENT_ID_RESPONSE", subTopicSourceTextId);

        b.putString("CONTENT_TYPE_RESPONSE", "3");
        frag.setArguments(b);
        // The dialog is shown through the activity's support fragment manager and can be dismissed
        // by the user.
        frag.setCancelable(true);
        FragmentActivity activity = getActivity();
        frag.show(activity.getSupportFragmentManager(), frag.getTag());
    }

    /**
     * Looks up a view of this fragment by id, caching the result.
     */
    public View findCachedView(int id) {
        // The map is created on first use, so lookups work even before any view was cached.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = viewCache;
        // The id is boxed to an `Integer` key. A cached null is treated like a miss, so a view not
        // found earlier is searched again on the next call.
        View view = (View) cache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed there is no root, and the method
            // returns null without caching anything.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }
}
