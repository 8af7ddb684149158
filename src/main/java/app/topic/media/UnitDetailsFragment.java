/*
 * Shows one learning item, either a unit or a subtopic, with its description, video area,
 * favourite toggle and per-type media counts, and opens dialogs for summaries, notes and media
 * lists. onViewCreated reads the fragment arguments, creates the presenter and the four media
 * lists, then calls bindContent. bindContent picks the unit when present, otherwise the subtopic,
 * fills the lists and view state, and ends in refreshMediaCounts, which pushes the counts into the
 * adapter. setUnitData clears the lists and binds again for new data. Clicks and item clicks read
 * the state these methods leave behind, and views are reached through a per-view-tree cache that
 * onDestroyView empties.
 */
package app.topic.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.MediaDurationView;
import app.activeuser.TopicView;
import app.ui.adapter.OptionAdapter2;
import app.ui.dialog.MediaListFragment;
import app.ui.dialog.NoteDialogFragment;
import app.student.progress.BaseFragment;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import app.common.helper.model.ListItemModel;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppDerivedLanguages;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Acts as the presenter's TopicView, the media click listener for its list rows and the YouTube
 * player's init listener, so player and presenter callbacks land on this fragment's fields.
 */
public final class UnitDetailsFragment extends BaseFragment implements TopicView, MediaDurationView, FragmentHelper.ItemClickListener, YouTubePlayer.OnInitializedListener {

    /**
     * Set from the SUBTOPIC argument or by setUnitData, and used only when parentUnit is null.
     */
    public SolladorAppSubTopicResponse subtopic;
    /**
     * When non-null this unit takes priority over subtopic in bindContent and in favourite
     * removal.
     */
    public BaashaUnitResponse parentUnit;
    /**
     * 0 means not a favourite and 1 means a favourite. It is set by bindContent from the data and
     * flipped by the favourite button, and it decides whether a click adds or removes.
     */
    public Integer favouriteState = 0;

    /**
     * Created empty in onViewCreated and appended to only by bindContent, so setUnitData must
     * clear them before rebinding to avoid duplicates. Only entries with a non-empty media id are
     * kept.
     */
    public ArrayList<SolladorDerivedMedia> audioList;
    public ArrayList<SolladorDerivedMedia> videoList;
    public ArrayList<SolladorDerivedMedia> imageList;
    public ArrayList<SolladorDerivedMedia> fileList;
    /**
     * "4" after binding a unit and "3" after binding a subtopic. contentId is the id of that
     * item's source, and both are forwarded to the media list dialog.
     */
    public String contentType;
    public String contentId;

    /**
     * Holds the media type rows. It is created in onViewCreated after the first bindContent, so
     * refreshMediaCounts must tolerate it being null.
     */
    public OptionAdapter2 mediaAdapter;
    /**
     * Created in onViewCreated with the host activity. Its results come back through the TopicView
     * callbacks at the end of this class.
     */
    public ContentPresenter presenter;
    /**
     * Base id of the unit, or of the subtopic when there is no unit. Favourite adding and both
     * dialogs use it.
     */
    public String unitBaseId;
    public String subtopicBaseId;
    public String topicBaseId;

    /**
     * Read from the fragment arguments and only forwarded to the summary dialog.
     */
    public String subtopicCompleted;
    public String topicCompleted;
    /**
     * Source URL of the bound item. The same value is handed to the loader thread and cued into
     * the player as the video id.
     */
    public String videoUrl;

    /**
     * Reloaded on every refreshMediaCounts and set on the media list, so the fall-down effect
     * plays when the list next lays out.
     */
    public LayoutAnimationController layoutAnimation;
    public int layoutAnimationResId;

    /**
     * Maps a view id to the view found under the root view. onDestroyView empties it, so lookups
     * after that search the view tree again.
     */
    public HashMap viewCache;

    /**
     * Builds a NoteDialogFragment whose arguments carry the dialog kind ("summary" or "note") and
     * the ids, then shows it through one fragment transaction.
     */
    public final void showSummaryDialog(String value, String unitBaseId, String subtopicCompleted, String subtopicBaseId, String topicBaseId, String contentType) {
        // Topic completion always comes from the field, because the caller does not pass it.
        String topicCompleted = this.topicCompleted;

        NoteDialogFragment summaryDialogFragment = new NoteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_VALUE", value);
        bundle.putString("UNIT_BASE_ID", unitBaseId);
        bundle.putString("SUBTOPIC_COMPLETED", subtopicCompleted);
        bundle.putString("SUBTOPIC_BASE_ID", subtopicBaseId);
        bundle.putString("TOPIC_BASE_ID", topicBaseId);
        bundle.putString("TOPIC_COMPLETED", topicCompleted);
        bundle.putString("INTENT_CONTENT_TYPE", contentType);
        summaryDialogFragment.setArguments(bundle);
        summaryDialogFragment.setCancelable(true);
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the look.
        summaryDialogFragment.setStyle(0, R.style.SummaryDialog);

        // A fixed tag lets the next call find the dialog this call adds.
        String tag = NoteDialogFragment.class.getSimpleName();
        FragmentManager manager = null;
        FragmentTransaction transaction = null;
        FragmentActivity activ = getActivity();
        // With no host activity there is no transaction, and every later step is skipped, so
        // nothing is shown.
        manager = activ != null ? activ.getSupportFragmentManager() : null;
        if (manager != null) {
            transaction = manager.beginTransaction();
        }

        // Replace a summary dialog that is already shown
        Fragment find = null;
        FragmentActivity activ2 = getActivity();

        if (activ2 != null && (manager = activ2.getSupportFragmentManager()) != null) {
            find = manager.findFragmentByTag(tag);
        }
        // The remove and the add share one transaction, so at most one summary or note dialog
        // exists under this tag once it commits.
        if (find != null && transaction != null) {
            transaction.remove(find);
        }

        if (transaction != null) {
            transaction.add(summaryDialogFragment, tag);
        }

        if (transaction != null) {
            // Unlike commit, this does not throw when the activity has already saved its state. A
            // dialog added then can be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens MediaListFragment with copies of all four media lists, the chosen type flag and the
     * current content id and type. The lists are created in onViewCreated, so this must not run
     * before it.
     */
    public final void openMediaList(String flag) {
        ArrayList<SolladorDerivedMedia> audioList = this.audioList;
        ArrayList<SolladorDerivedMedia> videoList = this.videoList;
        ArrayList<SolladorDerivedMedia> fileList = this.fileList;
        ArrayList<SolladorDerivedMedia> imageList = this.imageList;
        String contentId = this.contentId;
        String contentType = this.contentType;
        MediaListFragment fragment = new MediaListFragment();
        Bundle bundle = new Bundle();
        // Each list is copied, so a later clear in setUnitData does not empty the lists already
        // handed to the open dialog.
        bundle.putParcelableArrayList("AUDIO_RESPONSE", new ArrayList<>(audioList));
        bundle.putParcelableArrayList("VIDEO_RESPONSE", new ArrayList<>(videoList));
        bundle.putParcelableArrayList("FILE_RESPONSE", new ArrayList<>(fileList));
        bundle.putParcelableArrayList("IMAGE_RESPONSE", new ArrayList<>(imageList));
        // The flag is "audio", "video", "files" or "images", as mapped in onItemClick.
        bundle.putString("CLASS_DIVISION_RESPONSE", flag);
        bundle.putString("CONTENT_ID_RESPONSE", contentId);
        bundle.putString("CONTENT_TYPE_RESPONSE", contentType);
        fragment.setArguments(bundle);
        fragment.setCancelable(true);
        FragmentActivity activ = getActivity();
        // Assumes an attached activity, because there is no null check before calling the manager.
        FragmentManager manager = activ.getSupportFragmentManager();
        // A new fragment has no tag yet, so getTag() is null and the dialog is shown untagged.
        fragment.show(manager, fragment.getTag());
    }

    /**
     * Rebuilds the adapter rows from the current list sizes and reapplies the list animation. Each
     * count is turned into text with String.valueOf, so a null list shows "null". For example, 2
     * audio, 0 video and 1 file give the labels "2", "0" and "1".
     */
    public final void refreshMediaCounts() {
        ArrayList<SolladorDerivedMedia> audioList = this.audioList;
        Integer audio = audioList != null ? Integer.valueOf(audioList.size()) : null;
        ArrayList<SolladorDerivedMedia> videoList = this.videoList;
        Integer video = videoList != null ?
                Integer.valueOf(videoList.size()) : null;
        ArrayList<SolladorDerivedMedia> imageList = this.imageList;
        if (imageList != null) {
            imageList.size();
        }
        ArrayList<SolladorDerivedMedia> fileList = this.fileList;

        Integer files = fileList != null ? Integer.valueOf(fileList.size()) : null;
        // Row ids 700, 701 and 702 must match the cases in onItemClick, which turns them into the
        // flags for openMediaList.
        ArrayList arrayList = CollectionsKt.arrayListOf(
                new ListItemModel(700, getString(R.string.label_audio), R.drawable.ic_audio_selected, String.valueOf(audio)),
                new ListItemModel(701, getString(R.string.label_video), R.drawable.ic_video_selected, String.valueOf(video)),
                new ListItemModel(702, getString(R.string.label_otherfiles), R.drawable.ic_file_selected, String.valueOf(files))
        );

        OptionAdapter2 adapter = mediaAdapter;
        if (adapter != null) {
            // The options are replaced as a whole and then one full notify redraws every row.
            adapter.options = arrayList;
            adapter.notifyDataSetChanged();
        }

        layoutAnimationResId = R.anim.layout_animation_fall_down;
        // getActivity() may be null here if the fragment is detached. The animation is reloaded on
        // each call rather than cached.
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), layoutAnimationResId);
        RecyclerView rvMedias = (RecyclerView) findCachedView(R.id.rvMedias);
        if (rvMedias != null) {
            rvMedias.setLayoutAnimation(layoutAnimation);
        }
    }

    /**
     * Formats the player_error string with the failure result's text and shows it via ToastUtil.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        String errorMsg = getString(R.string.player_error);
        Object[] args = new Object[]{String.valueOf(error)};
        String format = String.format(errorMsg, Arrays.copyOf(args, args.length));
        ToastUtil.show(getActivity(), format);
    }

    /**
     * Hides the player's fullscreen button each time. A new video is cued only when restored is
     * false, so a restored player keeps its current video and position.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
        if (player != null) {
            player.setShowFullscreenButton(false);
        }
        if (!restored && player != null) {
            // cueVideo prepares the video and its thumbnail without starting playback, and
            // videoUrl is passed as the video id.
            player.cueVideo(videoUrl);
        }
    }

    // Looks up views by id once and caches them
    public View findCachedView(int n) {
        // The cache is created lazily, so views can be looked up before onDestroyView has ever run.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // The int id is autoboxed to Integer, so keys compare by value.
        View view = (View) viewCache.get(n);
        if (view == null) {
            View view2 = getView();
            // With no view yet, or after it is gone, nothing is cached and the caller gets null.
            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(n);
            // A missing view is stored as null. Because get then returns null, the next call
            // searches the tree again instead of trusting the entry.
            viewCache.put(n, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs before the cache is cleared. Cached views belong to the old view
        // tree and must not be reused.
        super.onDestroyView();

        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Handles the finish, notes, video and favourite clicks. Only finish and notes reach the
     * dialog call at the end, and the other branches return first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Boxing the id lets a null view take the same path as an unknown id, which ends at the
        // return without opening any dialog.
        Integer id_ = v != null ? v.getId() : null;
        String dialogValue;
        String unitBaseId;
        String subtopicCompleted;
        String subtopicBaseId;
        String topicBaseId;
        String contentType;

        if (id_ == null || id_ != R.id.btnFinish) {
            if (id_ != null && id_ == R.id.btnAddNotes) {
                // Notes send empty subtopic and topic ids and a null content type, so the dialog
                // gets only the unit base id.
                dialogValue = "note";
                unitBaseId = this.unitBaseId;
                subtopicCompleted = "";
                subtopicBaseId = "";
                topicBaseId = "";
                contentType = null;
            } else {
                if (id_ != null && id_ == R.id.ivVideo) {
                    Collection<SolladorDerivedMedia> videos = this.videoList;
                    boolean isEmpty = videos == null || videos.isEmpty();
                    if (!isEmpty) {
                        // The player URL is this base, then the first video's media id, then
                        // ".mp4". For example, id "abc" gives the base followed by "abc.mp4".
                        // Nothing happens when videoList is empty.
                        String CONTENT_URL = "https://media-cdn.example/data/content/en_video/";

                        ArrayList<SolladorDerivedMedia> videoList = this.videoList;
                        // Only the first video is played, although the list can hold several.
                        SolladorDerivedMedia media = videoList != null ? videoList.get(0) : null;
                        String videoId = CONTENT_URL + (media != null ? media.getDerivedMediaId() : null) + ".mp4";
                        Intent intent = new Intent(getActivity(), VideoTransparentActivity.class);
                        intent.putExtra("INTENT_VIDEO_ID", videoId);
                        videoList = this.videoList;
                        media = videoList != null ? videoList.get(0) : null;
                        // The media id is also sent on its own, so the player activity gets both
                        // the full URL and the id.
                        intent.putExtra("INTENT_MEDIA_ID", media != null ? media.getDerivedMediaId() : null);
                        startActivity(intent);
                    }
                } else if (id_ != null && id_ == R.id.btnAddFavourite) {
                    Integer state = this.favouriteState;
                    // A null state falls into the remove branch, the same as 1.
                    if (state != null && state == 0) {
                        ContentPresenter addToFavourites = this.presenter;
                        if (addToFavourites != null) {
                            // The favourite is added by the unit base id, while removal below uses
                            // a student progress id instead.
                            addToFavourites.addToFavourites(this, this.unitBaseId);
                        }

                        // The state and icons change at once, before the presenter reports a
                        // result, and are not reverted by the callbacks.
                        favouriteState = 1;
                        ((ImageView) findCachedView(R.id.ivHeartWhite)).setBackgroundResource(R.drawable.ic_favorite_pink);
                        ConstraintLayout btnFav = (ConstraintLayout) findCachedView(R.id.btnAddFavourite);
                        btnFav.setBackgroundResource(R.drawable.rounded_rect_red);

                    } else {
                        // Removal uses the unit's progress id when a unit is bound, otherwise the
                        // subtopic's. It matches the same priority bindContent uses.
                        BaashaUnitResponse unit = this.parentUnit;
                        if (unit != null) {
                            ContentPresenter removeFav = this.presenter;
                            if (removeFav != null) {
                                removeFav.removeFromFavourites(this, unit != null ? unit.getStudentProgressId() : null);
                            }
                        } else {
                            ContentPresenter removeFav = this.presenter;
                            if (removeFav != null) {
                                SolladorAppSubTopicResponse res = this.subtopic;
                                removeFav.removeFromFavourites(this, res != null ? res.getStudentProgressId() : null);
                            }
                        }

                        favouriteState = 0;
                        ((ImageView) findCachedView(R.id.ivHeartWhite)).setBackgroundResource(R.drawable.ic_favorite_black_24dp);
                        ConstraintLayout btnFav = (ConstraintLayout) findCachedView(R.id.btnAddFavourite);
                        btnFav.setBackgroundResource(R.drawable.rounded_rect_black);
                    }
                    // The bounce plays on the heart for both adding and removing.
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_bounce);
                    ImageView imageView = (ImageView) findCachedView(R.id.ivHeartWhite);
                    if (imageView != null) {
                        imageView.startAnimation(animation);
                    }
                }
                // Video and favourite clicks, and unknown ids, stop here so they never open the
                // summary dialog.
                return;
            }
        } else {
            // The finish button always sends content type "4", even when a subtopic is bound, and
            // it carries the completion flags.
            dialogValue = "summary";
            contentType = "4";
            unitBaseId = this.unitBaseId;
            subtopicCompleted = this.subtopicCompleted;
            subtopicBaseId = this.subtopicBaseId;
            topicBaseId = this.topicBaseId;
        }
        showSummaryDialog(dialogValue, unitBaseId, subtopicCompleted, subtopicBaseId, topicBaseId, contentType);
    }

    /**
     * The order matters. The arguments and presenter come first, then the lists are created before
     * bindContent appends to them. The adapter is only created after that first bind, so its
     * refreshMediaCounts finds no adapter, and the refresh at the end fills the rows.
     */
    @Override
    public void onViewCreated(View v, Bundle bundle) {
        super.onViewCreated(v, bundle);
        Bundle bundle_ = this.getArguments();
        if (bundle_ != null) {
            bundle_.getParcelableArrayList("TOPICS_DATA");
        }

        bundle_ = this.getArguments();
        if (bundle_ != null) {
            bundle_.getParcelableArrayList("SUBTOPICS_DATA");
        }

        bundle_ = this.getArguments();
        // instanceof is false for a null Bundle, so with no arguments each field becomes null.
        parentUnit = (!(bundle_ instanceof Bundle) ? null : (BaashaUnitResponse) bundle_.getParcelable("BUNDLE_PARENT_ID"));

        bundle_ = this.getArguments();
        subtopic = (SolladorAppSubTopicResponse) (!(bundle_ instanceof Bundle) ? null : bundle_.getParcelable("SUBTOPIC"));

        bundle_ = this.getArguments();
        subtopicCompleted = (String) (!(bundle_ instanceof Bundle) ? null : bundle_.getString("SUBTOPIC_COMPLETED"));

        bundle_ = this.getArguments();
        subtopicBaseId = (String) (!(bundle_ instanceof Bundle) ? null : bundle_.getString("SUBTOPIC_BASE_ID"));

        bundle_ = this.getArguments();
        topicBaseId = (String) (!(bundle_ instanceof Bundle) ? null : bundle_.getString("TOPIC_BASE_ID"));

        bundle_ = this.getArguments();
        topicCompleted = (String) (!(bundle_ instanceof Bundle) ? null : bundle_.getString("TOPIC_COMPLETED"));

        bundle_ = this.getArguments();
        if (bundle_ != null) {
            bundle_.getString("MODE");
        }
        FragmentActivity activ = getActivity();
        // A new presenter is built on each view creation and bound to the current activity.
        presenter = (ContentPresenter) (new ContentPresenterImpl(activ));

        // New empty lists replace any earlier ones, so a recreated view starts with no leftover
        // media.
        audioList = new ArrayList<>();
        videoList = new ArrayList<>();
        imageList = new ArrayList<>();
        fileList = new ArrayList<>();

        bindContent();
        ((TextView) findCachedView(R.id.tvDescription)).setMovementMethod(new ScrollingMovementMethod());

        // The media list scrolls horizontally, and nested scrolling is turned off so it does not
        // pass scroll to a parent.
        RecyclerView mediaView = (RecyclerView) findCachedView(R.id.rvMedias);
        if (mediaView != null) {
            mediaView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        }

        mediaView = (RecyclerView) findCachedView(R.id.rvMedias);
        if (mediaView != null) {
            mediaView.setNestedScrollingEnabled(false);
        }

        mediaAdapter = new OptionAdapter2();
        // The fragment receives the row clicks through onItemClick.
        mediaAdapter.setListener(this);

        mediaView = (RecyclerView) findCachedView(R.id.rvMedias);
        if (mediaView != null) {
            mediaView.setAdapter(mediaAdapter);
        }

        Button btnFinish = (Button) findCachedView(R.id.btnFinish);
        if (btnFinish != null) {
            btnFinish.setOnClickListener(this);
        }

        ConstraintLayout btnFav = (ConstraintLayout) findCachedView(R.id.btnAddFavourite);
        if (btnFav != null) {
            btnFav.setOnClickListener(this);
        }

        ConstraintLayout btnNotes = (ConstraintLayout) findCachedView(R.id.btnAddNotes);
        btnNotes.setOnClickListener(this);

        ImageView ivVideo = (ImageView) findCachedView(R.id.ivVideo);
        ivVideo.setOnClickListener(this);
        setActivityTitle(R.color.colorPrimary);
        // This second refresh is the one that reaches the adapter created above.
        refreshMediaCounts();
    }

    /**
     * Maps row ids 700 to 703 to the type flags and opens the media list. Items that are not
     * ListItemModel, and unknown ids, are ignored.
     */
    @Override
    @SuppressLint("ResourceType")
    public void onItemClick(View view, Object item, int position) {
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

            openMediaList(flag);
        }
    }

    /**
     * Swaps in a new unit and subtopic and rebinds. The lists must be cleared first because
     * bindContent only appends.
     */
    public final void setUnitData(SolladorAppSubTopicResponse subtopic, BaashaUnitResponse unit, List<BaashaUnitResponse> subTopicDataList, List<SolladorAppSubTopicResponse> subtopicList) {
        ArrayList<SolladorDerivedMedia> audioList = this.audioList;
        if (audioList != null) {
            audioList.clear();
        }

        ArrayList<SolladorDerivedMedia> videoList = this.videoList;
        if (videoList != null) {
            videoList.clear();
        }

        ArrayList<SolladorDerivedMedia> imageList = this.imageList;
        if (imageList != null) {
            imageList.clear();
        }

        ArrayList<SolladorDerivedMedia> fileList = this.fileList;
        if (fileList != null) {
            fileList.clear();
        }

        OptionAdapter2 adapter = this.mediaAdapter;
        if (adapter != null) {
            // This notify redraws the rows while the lists are empty, and the bindContent call at
            // the end sets the new counts.
            adapter.notifyDataSetChanged();
        }

        // Both fields are replaced, so passing a null unit switches binding to the subtopic
        // branch.
        this.subtopic = subtopic;
        parentUnit = unit;
        if (subTopicDataList != null) {
            ArrayList<BaashaUnitResponse> units = (ArrayList<BaashaUnitResponse>) subTopicDataList;
        }

        if (subtopicList != null) {
            ArrayList<SolladorAppSubTopicResponse> subtopics = (ArrayList<SolladorAppSubTopicResponse>) subtopicList;
        }

        bindContent();
    }

    /**
     * Binds either the unit or the subtopic into the views and the media lists, then refreshes the
     * counts. The two branches run the same steps, differing only in the source type and in
     * content type "4" or "3".
     */
    public final void bindContent() {
        String idBaasha;
        String studentImp;
        BaashaUnitResponse baashaResponse = parentUnit;
        // The base id comes from the unit first, then the subtopic, and is null when neither is
        // set.
        if (baashaResponse == null) {
            SolladorAppSubTopicResponse response = subtopic;
            idBaasha = response != null ? response.getBaseId() : null;
        } else {
            idBaasha = baashaResponse.getBaseId();
        }

        unitBaseId = idBaasha;
        // The unit's content is shown when there is one, otherwise the subtopic's
        if (parentUnit != null) {
            SolladorAppDerivedLanguages languages = parentUnit.getSource();
            // A source URL makes the player frame visible and starts the loader on a new thread.
            // Without one, the frame is hidden when the video list is empty or its first entry has
            // no id.
            videoUrl = languages != null ? languages.getUrl() : null;
            boolean isEmpty = videoUrl == null || videoUrl.length() == 0;

            if (!isEmpty) {
                FrameLayout youtube = (FrameLayout) findCachedView(R.id.youtube_view);
                youtube.setVisibility(View.VISIBLE);
                String url = videoUrl;
                if (url != null) {
                    // The task runs on its own thread, so it does not block the main thread during
                    // binding.
                    new Thread(new YoutubeIdLoaderTask(UnitDetailsFragment.this, url)).start();
                }
            } else {
                SolladorAppDerivedLanguages languages2 = parentUnit != null ? parentUnit.getSource() : null;
                List<SolladorDerivedMedia> video = languages2 != null ? languages2.getDerivedVideo() : null;

                if (video == null || video.size() != 0) {
                    String id_ = null;
                    SolladorAppDerivedLanguages languages3 = parentUnit != null ? parentUnit.getSource() : null;
                    List<SolladorDerivedMedia> video3 = languages3 != null ? languages3.getDerivedVideo() : null;
                    SolladorDerivedMedia media = video3 != null ? video3.get(0) : null;
                    if (media != null) {
                        id_ = media.getDerivedMediaId();
                    }

                    if (id_ == null || id_.length() == 0) {
                        FrameLayout youtube = (FrameLayout) findCachedView(R.id.youtube_view);
                        youtube.setVisibility(View.GONE);
                    }
                } else {
                    FrameLayout youtube = (FrameLayout) findCachedView(R.id.youtube_view);
                    youtube.setVisibility(View.GONE);
                }
            }

            // show description
            TextView description = (TextView) findCachedView(R.id.tvDescription);

            CharSequence descText = null;
            SolladorAppDerivedLanguages languages2 = parentUnit != null ? parentUnit.getSource() : null;
            String descHtml = languages2 != null ? languages2.getDescription() : null;

            if (descHtml != null) {
                // The description is HTML. It is converted with legacy mode and then trimmed of
                // surrounding whitespace, and a null description clears the text.
                Spanned spanned = HtmlCompat.fromHtml(descHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
                descText = StringsKt.trim(spanned);
            }

            description.setText(descText);
            // "4" marks unit content for the media list dialog.
            contentType = "4";

            languages2 = parentUnit != null ? parentUnit.getSource() : null;
            contentId = languages2 != null ? languages2.getId() : null;

            BaashaUnitResponse unit2 = parentUnit;
            studentImp = unit2 != null ? unit2.getStudentImportant() : null;

            // The comparison is case-sensitive, and only the exact string "1" counts as a
            // favourite. Any other value, including null, resets the black heart and state 0.
            if (StringsKt.equals(studentImp, "1", false)) {
                ((ImageView) findCachedView(R.id.ivHeartWhite)).setBackgroundResource(R.drawable.ic_favorite_pink);
                ((ConstraintLayout) findCachedView(R.id.btnAddFavourite)).setBackgroundResource(R.drawable.rounded_rect_red);
                favouriteState = 1;
            } else {
                ((ImageView) findCachedView(R.id.ivHeartWhite)).setBackgroundResource(R.drawable.ic_favorite_black_24dp);
                ((ConstraintLayout) findCachedView(R.id.btnAddFavourite)).setBackgroundResource(R.drawable.rounded_rect_black);
                favouriteState = 0;
            }

            languages2 = parentUnit != null ? parentUnit.getSource() : null;
            List<SolladorDerivedMedia> video = languages2 != null ? languages2.getDerivedVideo() : null;

            // Each video with a non-empty media id is added and makes the video icon visible.
            // Nothing in this class hides that icon again, so it stays visible across rebinds.
            if (video != null && !video.isEmpty()) {
                languages2 = parentUnit != null ? parentUnit.getSource() : null;
                video = languages2 != null ? languages2.getDerivedVideo() : null;

                for (SolladorDerivedMedia media : video) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> vidList = videoList;
                        vidList.add(media);
                        ImageView imageView = (ImageView) findCachedView(R.id.ivVideo);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Check audio file list
            languages2 = parentUnit != null ? parentUnit.getSource() : null;
            List<SolladorDerivedMedia> voice = languages2 != null ? languages2.getDerivedVoice() : null;

            if (voice != null && !voice.isEmpty()) {
                languages2 = parentUnit != null ? parentUnit.getSource() : null;
                voice = languages2 != null ? languages2.getDerivedVoice() : null;

                // Voice entries with a non-empty media id become the audio list counted by row
                // 700.
                for (SolladorDerivedMedia media : voice) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> audioList1 = audioList;
                        audioList1.add(media);
                    }
                }
            }

            languages2 = parentUnit != null ? parentUnit.getSource() : null;
            List<SolladorDerivedMedia> img = languages2 != null ? languages2.getDerivedImg() : null;

            if (img != null && !img.isEmpty()) {
                languages2 = parentUnit != null ? parentUnit.getSource() : null;
                img = languages2 != null ? languages2.getDerivedImg() : null;

                // Image entries are collected here, though refreshMediaCounts builds no image row.
                for (SolladorDerivedMedia media : img) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> imageList1 = imageList;
                        imageList1.add(media);
                    }
                }
            }

            languages2 = this.parentUnit != null ? this.parentUnit.getSource() : null;
            List<SolladorDerivedMedia> files = languages2 != null ? languages2.getDerivedFile() : null;

            if (files != null && !files.isEmpty()) {
                languages2 = parentUnit != null ? parentUnit.getSource() : null;
                files = languages2 != null ? languages2.getDerivedFile() : null;

                // File entries feed the "other files" row 702.
                for (SolladorDerivedMedia files_ : files) {
                    String mediaId = files_.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> fileList = this.fileList;
                        fileList.add(files_);
                    }
                }
            }

        } else {
            // In the subtopic branch videoUrl is taken from the subtopic's own source, so no value
            // from an earlier unit bind is reused.
            SolladorAppSourceRes urlSource = subtopic != null ? subtopic.getSource() : null;
            videoUrl = urlSource != null ? urlSource.getUrl() : null;
            String url = videoUrl;
            boolean isEmpty = url == null || url.length() == 0;

            // Same visibility rule as the unit branch, applied to the subtopic's source.
            if (!isEmpty) {
                FrameLayout youtube = (FrameLayout) findCachedView(R.id.youtube_view);
                youtube.setVisibility(View.VISIBLE);

                String url2 = videoUrl;
                if (url2 != null) {
                    // The subtopic URL is loaded the same way on a new thread.
                    new Thread(new YoutubeIdLoaderTask(UnitDetailsFragment.this, url2)).start();
                }
            } else {
                SolladorAppSubTopicResponse subTopicRes = subtopic;
                SolladorAppSourceRes source = subTopicRes != null ? subTopicRes.getSource() : null;
                List<SolladorDerivedMedia> derivedVideo = source != null ? source.getDerivedVideo() : null;

                if (derivedVideo == null || derivedVideo.size() != 0) {
                    idBaasha = null;
                    SolladorAppSubTopicResponse subTopic = subtopic;
                    SolladorAppSourceRes source1 = subTopic != null ? subTopic.getSource() : null;
                    List<SolladorDerivedMedia> lst = source1 != null ? source1.getDerivedVideo() : null;
                    SolladorDerivedMedia media = lst != null ? lst.get(0) : null;
                    if (media != null) {
                        idBaasha = media.getDerivedMediaId();
                    }

                    if (idBaasha == null || idBaasha.length() == 0) {
                        FrameLayout youtube = (FrameLayout) findCachedView(R.id.youtube_view);
                        youtube.setVisibility(View.GONE);
                    }
                } else {
                    FrameLayout youtube = (FrameLayout) findCachedView(R.id.youtube_view);
                    youtube.setVisibility(View.GONE);
                }
            }

            // show description
            TextView description = (TextView) findCachedView(R.id.tvDescription);
            List<SolladorDerivedMedia> mediaItems;
            CharSequence desc = null;
            SolladorAppSubTopicResponse subTopicRes = subtopic;
            SolladorAppSourceRes source = subTopicRes != null ? subTopicRes.getSource() : null;
            String descHtml = source != null ? source.getDescription() : null;

            if (descHtml != null) {
                // The same HTML conversion and trim is applied as for units.
                Spanned spanned = HtmlCompat.fromHtml(descHtml, HtmlCompat.FROM_HTML_MODE_LEGACY);
                desc = StringsKt.trim(spanned);
            }

            description.setText(desc);
            // "3" marks subtopic content, and the finish button still sends "4".
            contentType = "3";

            subTopicRes = subtopic;
            source = subTopicRes != null ? subTopicRes.getSource() : null;
            contentId = source != null ? source.getId() : null;

            subTopicRes = subtopic;
            studentImp = subTopicRes != null ? subTopicRes.getStudentImportant() : null;

            // The subtopic's own favourite flag sets the heart, again only for the exact string
            // "1".
            if (StringsKt.equals(studentImp, "1", false)) {
                ((ImageView) findCachedView(R.id.ivHeartWhite)).setBackgroundResource(R.drawable.ic_favorite_pink);
                ((ConstraintLayout) findCachedView(R.id.btnAddFavourite)).setBackgroundResource(R.drawable.rounded_rect_red);
                favouriteState = 1;
            } else {
                ((ImageView) findCachedView(R.id.ivHeartWhite)).setBackgroundResource(R.drawable.ic_favorite_black_24dp);
                ((ConstraintLayout) findCachedView(R.id.btnAddFavourite)).setBackgroundResource(R.drawable.rounded_rect_black);
                favouriteState = 0;
            }

            subTopicRes = subtopic;
            source = subTopicRes != null ? subTopicRes.getSource() : null;
            mediaItems = source != null ? source.getDerivedVideo() : null;

            if (mediaItems != null && !mediaItems.isEmpty()) {
                subTopicRes = subtopic;
                source = subTopicRes != null ? subTopicRes.getSource() : null;
                mediaItems = source != null ? source.getDerivedVideo() : null;

                // Videos with a media id are added and show the video icon, as in the unit branch.
                for (SolladorDerivedMedia media : mediaItems) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> vidList = videoList;
                        vidList.add(media);

                        ImageView imageView = (ImageView) findCachedView(R.id.ivVideo);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Check audio file list
            subTopicRes = subtopic;
            source = subTopicRes != null ? subTopicRes.getSource() : null;
            mediaItems = source != null ? source.getDerivedVoice() : null;

            if (mediaItems != null && !mediaItems.isEmpty()) {
                subTopicRes = subtopic;
                source = subTopicRes != null ? subTopicRes.getSource() : null;
                mediaItems = source != null ? source.getDerivedVoice() : null;

                // Subtopic voice media fill the audio list.
                for (SolladorDerivedMedia media : mediaItems) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> audioList1 = audioList;
                        audioList1.add(media);
                    }
                }
            }

            subTopicRes = subtopic;
            source = subTopicRes != null ? subTopicRes.getSource() : null;
            mediaItems = source != null ? source.getDerivedImg() : null;

            if (mediaItems != null && !mediaItems.isEmpty()) {
                subTopicRes = subtopic;
                source = subTopicRes != null ? subTopicRes.getSource() : null;
                mediaItems = source != null ? source.getDerivedImg() : null;

                for (SolladorDerivedMedia media : mediaItems) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> imageList1 = imageList;
                        imageList1.add(media);
                    }
                }
            }

            subTopicRes = subtopic;
            source = subTopicRes != null ? subTopicRes.getSource() : null;
            mediaItems = source != null ? source.getDerivedFile() : null;

            if (mediaItems != null && !mediaItems.isEmpty()) {
                subTopicRes = subtopic;
                source = subTopicRes != null ? subTopicRes.getSource() : null;
                mediaItems = source != null ? source.getDerivedFile() : null;

                // Subtopic file media fill the file list.
                for (SolladorDerivedMedia media : mediaItems) {
                    String mediaId = media.getDerivedMediaId();
                    if (mediaId != null && mediaId.length() != 0) {
                        ArrayList<SolladorDerivedMedia> files_ = fileList;
                        files_.add(media);
                    }
                }
            }
        }

        // Runs for both branches, so the adapter counts always follow a bind, once the adapter
        // exists.
        refreshMediaCounts();
    }

    /**
     * These presenter callbacks are accepted but take no action in this fragment.
     */
    @Override
    public void showSummaryError(TopicView view, String e) {
    }

    @Override
    public void onSummarySaved(TopicView view, String succesTextResource, String errorTextResourece) {
    }

    @Override
    public void showUnits(List<BaashaUnitResponse> units, int pageNum, int records) {
    }

    @Override
    public void showNotesEmpty(TopicView view, String message) {
    }

    @Override
    public void showStudentNotes(TopicView topicView, List<SolladorStudentNotes> studentNotes, int notesType, int contentSrc) {
    }

    /**
     * Submit errors are the only failure shown from these callbacks, with the message text sent to
     * ToastUtil.
     */
    @Override
    public void showSubmitError(TopicView view, String message) {
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void showUnitsMessage(String message) {
    }

    /**
     * Shows the third argument, the one named error, then sets the activity result to 1000 with an
     * empty Intent.
     */
    @Override
    public void onFavouriteAdded(TopicView topicView, String success, String error) {
        ToastUtil.show(getActivity(), error);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(1000, new Intent());
        }
    }

    /**
     * Shows the message and sets result code 1000 with no data Intent.
     */
    @Override
    public void onFavouriteRemoved(TopicView topicView, String message) {
        ToastUtil.show(getActivity(), message);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(1000);
        }
    }

    /**
     * The layout is inflated without attaching it to the container, and onViewCreated then binds
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_unit_details, container, false);
        return v;
    }
}
