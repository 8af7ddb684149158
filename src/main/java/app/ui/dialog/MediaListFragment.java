/*
 * Shows one kind of attached media in a bottom-sheet list and opens the item the user picks. The
 * kind is audio, video, files or images. onViewCreated reads four media lists and three strings
 * from the arguments. It then attaches the adapter whose list is non-empty and whose kind matches
 * classDivision, or shows the empty text. Each adapter calls back into onMediaClick with an action
 * code. Audio and video start the video activity with a built URL, images start the image
 * activity, and files go to the download presenter. The presenter answers through the DownloadView
 * callbacks, and onFileReady opens the saved file in a PDF dialog or a document viewer activity.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.enterprise.ui.activity.ImageTransparentActivity;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.enterprise.utility.customviews.office.officereader.AppActivity;

import app.base.ui.BaseActivity;
import app.download.DownloadContract;
import app.download.DownloadPresenter;
import app.error.HttpError;
import app.ui.adapter.AudioFileAdapter;
import app.ui.adapter.AudioFileAdapter2;
import app.ui.adapter.AudioFileAdapter3;
import app.ui.adapter.AudioFileAdapter4;

import app.common.helper.FragmentHelper;
import app.network.ToastUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MediaListFragment extends BottomSheetDialogFragment implements View.OnClickListener, FragmentHelper.DerivedMediaListener, DownloadContract.DownloadView {

    /**
     * The four lists come from the arguments and are never handed to the adapters directly; each
     * adapter gets a copy.
     */
    public ArrayList<SolladorDerivedMedia> audioList;
    public AudioFileAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<SolladorDerivedMedia> videoList;
    public AudioFileAdapter3 mAdapter;
    public ArrayList<SolladorDerivedMedia> fileList;
    public AudioFileAdapter4 fileAdapter;
    public ArrayList<SolladorDerivedMedia> imageList;
    public AudioFileAdapter imageAdapter;
    /**
     * Replaced on every onViewCreated; while it is null, the file action in onMediaClick throws.
     */
    public DownloadContract presenter;
    /**
     * Type of the last file requested for download. onFileReady reads it after the download
     * finishes to pick the viewer, so it has to be set before downloadFile is called.
     */
    public String mediaType;
    /**
     * Selects which list is shown: "audio", "video", "files" or "images". Any other value,
     * including null, leads to the empty state.
     */
    public String classDivision;
    /**
     * contentId and contentType are not used for list selection; they are only forwarded to the
     * image and video activities.
     */
    public String contentId;
    public String contentType;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        Context context = this.getContext();
        // The presenter is created on every view creation. Its reference must be set before any
        // 702 action, otherwise onMediaClick reaches the throwing branch.
        this.presenter = (DownloadContract) (new DownloadPresenter(context));

        // All four adapters are rebuilt on each view creation, though at most one gets attached
        // below.
        adapter = new AudioFileAdapter2();
        mAdapter = new AudioFileAdapter3();
        fileAdapter = new AudioFileAdapter4();
        imageAdapter = new AudioFileAdapter();

        // Each value is read with its own null check on the arguments, so missing arguments leave
        // every list and string null and end in the empty state.
        Bundle args = this.getArguments();
        audioList = args != null ? args.getParcelableArrayList("AUDIO_RESPONSE") : null;
        args = this.getArguments();
        videoList = args != null ? args.getParcelableArrayList("VIDEO_RESPONSE") : null;
        args = this.getArguments();
        fileList = args != null ? args.getParcelableArrayList("FILE_RESPONSE") : null;
        args = this.getArguments();
        imageList = args != null ? args.getParcelableArrayList("IMAGE_RESPONSE") : null;
        args = this.getArguments();
        classDivision = args != null ? args.getString("CLASS_DIVISION_RESPONSE") : null;
        args = this.getArguments();
        contentId = args != null ? args.getString("CONTENT_ID_RESPONSE") : null;
        args = this.getArguments();
        contentType = args != null ? args.getString("CONTENT_TYPE_RESPONSE") : null;

        this.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, without reversed layout.
        this.layoutManager = new LinearLayoutManager(getContext(), 1, false);
        RecyclerView rvAudios = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
        if (rvAudios != null) {
            rvAudios.setLayoutManager((RecyclerView.LayoutManager) this.layoutManager);
        }

        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent.
        RecyclerView rvAudios1 = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
        if (rvAudios1 != null) {
            rvAudios1.setNestedScrollingEnabled(false);
        }

        // Branches are tried in the order audio, video, files, images, and each needs a non-empty
        // list and a matching classDivision. With classDivision "video" and an empty videoList,
        // the files and images checks fail on the string. The result is the empty state even if
        // other lists hold items.
        Boolean isEmpty;
        if (audioList != null && !audioList.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }


        RecyclerView rvList;
        ArrayList mediaItems;
        if (!isEmpty && Intrinsics.areEqual(classDivision, "audio")) {
            // Setting the fragment as listener routes item taps to onMediaClick.
            adapter.listener = this;
            TextView tvHeading = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvHeading);
            tvHeading.setText(this.getString(com.sollador.yesudas.R.string.choose_audio));

            rvList = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
            if (rvList != null) {
                rvList.setAdapter((RecyclerView.Adapter) adapter);
            }

            ArrayList<SolladorDerivedMedia> audioList = this.audioList;
            // The adapter is given a mutable copy of the list rather than the field
            // itself.
            mediaItems = audioList != null ? (ArrayList<SolladorDerivedMedia>) CollectionsKt.toMutableList(audioList) : null;
            this.getContext();
            // The adapter holds the copy made above, so later changes to the audioList field do
            // not reach the shown list.
            adapter.mediaList = mediaItems;
            adapter.notifyDataSetChanged();
        } else {

            if (videoList != null && !videoList.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            ArrayList sourceList;
            // The video adapter takes its list through audioFiles, not mediaList as the other
            // three adapters do.
            if (!isEmpty && Intrinsics.areEqual(classDivision, "video")) {
                mAdapter.listener = this;
                TextView tvHeading2 = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvHeading);
                tvHeading2.setText(this.getString(com.sollador.yesudas.R.string.choose_video));
                RecyclerView rvAudios3 = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
                if (rvAudios3 != null) {
                    rvAudios3.setAdapter((RecyclerView.Adapter) mAdapter);
                }
                sourceList = videoList;
                mediaItems = sourceList != null ? (ArrayList<SolladorDerivedMedia>) CollectionsKt.toMutableList(sourceList) : null;
                this.getContext();
                mAdapter.audioFiles = mediaItems;
                mAdapter.notifyDataSetChanged();
            } else {

                if (fileList != null && !fileList.isEmpty()) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                // Files use the same listener, heading and copy steps, with AudioFileAdapter4.
                if (!isEmpty && Intrinsics.areEqual(classDivision, "files")) {
                    fileAdapter.listener = this;
                    TextView tvHeading3 = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvHeading);
                    tvHeading3.setText(this.getString(com.sollador.yesudas.R.string.choose_file));
                    RecyclerView rvAudios4 = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
                    if (rvAudios4 != null) {
                        rvAudios4.setAdapter((RecyclerView.Adapter) fileAdapter);
                    }
                    sourceList = fileList;
                    mediaItems = sourceList != null ? (ArrayList<SolladorDerivedMedia>) CollectionsKt.toMutableList(sourceList) : null;

                    this.getContext();
                    fileAdapter.mediaList = mediaItems;
                    fileAdapter.notifyDataSetChanged();
                } else {

                    if (imageList != null && !imageList.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }

                    // Images use AudioFileAdapter with the choose_image heading.
                    if (!isEmpty && Intrinsics.areEqual(classDivision, "images")) {
                        imageAdapter.listener = this;
                        TextView tvHeading4 = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvHeading);
                        tvHeading4.setText(this.getString(com.sollador.yesudas.R.string.choose_image));
                        RecyclerView rvAudios5 = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
                        if (rvAudios5 != null) {
                            rvAudios5.setAdapter((RecyclerView.Adapter) imageAdapter);
                        }
                        sourceList = imageList;
                        mediaItems = sourceList != null ? (ArrayList<SolladorDerivedMedia>) CollectionsKt.toMutableList(sourceList) : null;
                        this.getContext();
                        imageAdapter.mediaList = mediaItems;
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        // Empty state: heading and list are hidden and the empty text is shown,
                        // and the return skips the visibility reset below.
                        TextView tvHeadingEmpty = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvHeading);
                        Intrinsics.checkNotNullExpressionValue(tvHeadingEmpty, "tvHeading");
                        tvHeadingEmpty.setVisibility(View.INVISIBLE);
                        rvList = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
                        Intrinsics.checkNotNullExpressionValue(rvList, "rvAudios");
                        rvList.setVisibility(View.INVISIBLE);
                        TextView tvEmpty = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvEmptty);
                        Intrinsics.checkNotNullExpressionValue(tvEmpty, "tvEmptty");
                        tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }

                }
            }
        }

        // Reached only after one of the four lists was attached; the list is made visible and the
        // empty text hidden.
        RecyclerView rvAudios6 = (RecyclerView) this.findCachedView(com.sollador.yesudas.R.id.rvAudios);
        Intrinsics.checkNotNullExpressionValue(rvAudios6, "rvAudios");
        rvAudios6.setVisibility(View.VISIBLE);
        TextView tvEmptty = (TextView) this.findCachedView(com.sollador.yesudas.R.id.tvEmptty);
        Intrinsics.checkNotNullExpressionValue(tvEmptty, "tvEmptty");
        tvEmptty.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Hides the progress shown by onTokenReceived and shows the message passed in.
     */
    @Override
    public void onDownloadError(String message) {
        ToastUtil.hideProgress(getActivity());
        ToastUtil.showMessage(getActivity(), message);
    }


    /**
     * Called by onFileReady as its first step: shows a toast and hides the download progress.
     */
    @Override
    public void onRetry() {
        ToastUtil.showMessage(getActivity(), "file downloaded");
        ToastUtil.hideProgress(getActivity());
    }

    @Override
    public void onFinished(String msg, Boolean success) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onError(int responseCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public void onItemSelected(HttpError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * Shows the progress dialog that onRetry or onDownloadError hides.
     */
    @Override
    public void onTokenReceived(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastUtil.showProgress(getActivity(), "file is downloading please wait..");
    }

    /**
     * Dispatches list item actions. Action 700 plays audio, 701 plays video, 702 downloads a file
     * and 703 shows an image. Any other code, or an object that is not a SolladorDerivedMedia, is
     * ignored.
     */
    @Override
    @SuppressLint({"LongLogTag"})
    public void onMediaClick(View view, Object object, int position, int actionCode) {

        if (object instanceof SolladorDerivedMedia) {
            StringBuilder urlBuilder;
            String extension;
            SolladorDerivedMedia media;
            switch (actionCode) {
                // Audio opens in the same video activity as video, with the en_voice path and an
                // .mp3 suffix after the derived media id.
                case 700:
                    media = (SolladorDerivedMedia) object;
                    urlBuilder = new StringBuilder();
                    urlBuilder.append("https://media-cdn.example/data/content/en_voice/");
                    urlBuilder.append(media.getDerivedMediaId());
                    extension = ".mp3";
                    openVideo(urlBuilder.append(extension).toString(), media.getDerivedMediaId());
                    return;

                case 702:
                    SolladorDerivedMedia media1 = (SolladorDerivedMedia) object;
                    // Stored in the field rather than a local because onFileReady reads it after
                    // the download completes.
                    mediaType = media1.getDerivedMediaType();
                    DownloadContract downloadPresenter = presenter;
                    if (downloadPresenter != null) {
                        BaseActivity.LearningMode mode = BaseActivity.LearningMode.LMS;
                        String derivedMediaId = media1.getDerivedMediaId();
                        String fileExtension;
                        if (mediaType != null) {
                            String type = mediaType;
                            // Each case compares the hash first and then the exact string, and any
                            // miss falls back to .pdf. For example, "103" gives .ppt, "106" gives
                            // .docx, "104" and "101" both give .pdf, and a null type also gives
                            // .pdf.
                            switch (type.hashCode()) {
                                case 48627:
                                    if (type.equals("102")) {
                                        fileExtension = ".csv";
                                        break;
                                    }
                                    fileExtension = ".pdf";
                                    break;
                                case 48628:
                                    if (type.equals("103")) {
                                        fileExtension = ".ppt";
                                        break;
                                    }
                                    fileExtension = ".pdf";
                                    break;
                                case 48629:
                                    if (type.equals("104")) {
                                        fileExtension = ".pdf";
                                        break;
                                    }
                                    fileExtension = ".pdf";
                                    break;
                                case 48630:
                                    if (type.equals("105")) {
                                        fileExtension = ".doc";
                                        break;
                                    }
                                    fileExtension = ".pdf";
                                    break;
                                case 48631:
                                    if (type.equals("106")) {
                                        fileExtension = ".docx";
                                        break;
                                    }
                                    fileExtension = ".pdf";
                                    break;
                                default:
                                    fileExtension = ".pdf";
                                    break;
                            }
                        } else {
                            fileExtension = ".pdf";
                        }

                        // The fragment is passed as the DownloadView, so the outcome comes back
                        // through onFileReady or the error callbacks here.
                        downloadPresenter.downloadFile(mode, this, derivedMediaId, fileExtension, true);
                        return;
                    }

                    // Reached only when presenter is null, that is before onViewCreated has run;
                    // the helper throws, so the throw null after it never executes.
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;

                // Video differs from audio only in the en_video path segment and the .mp4 suffix.
                case 701:
                    media = (SolladorDerivedMedia) object;
                    urlBuilder = new StringBuilder();
                    urlBuilder.append("https://media-cdn.example/data/content/en_video/");
                    urlBuilder.append(media.getDerivedMediaId());
                    extension = ".mp4";
                    openVideo(urlBuilder.append(extension).toString(), media.getDerivedMediaId());
                    return;

                // The local mediaType shadows the field, so an image tap leaves the download type
                // read by onFileReady unchanged.
                case 703:
                    SolladorDerivedMedia media2 = (SolladorDerivedMedia) object;
                    String mediaId = media2.getDerivedMediaId();
                    String mediaType = media2.getDerivedMediaType();

                    String imageExt;
                    // Type "114" gives .jpg, and every other type, including null, gives .png.
                    imageExt = Intrinsics.areEqual(mediaType, "114") ? ".jpg" : ".png";
                    Intent intent = new Intent(this.getContext(), (Class) ImageTransparentActivity.class);
                    // The image activity receives the full URL, the media id, both content strings
                    // and the raw media type.
                    intent.putExtra("INTENT_IMAGE_ID", "https://media-cdn.example/data/content/en_image/" + mediaId + imageExt);
                    intent.putExtra("INTENT_MEDIA_ID", mediaId);
                    intent.putExtra("INTENT_CONTENT_TYPE", this.contentType);
                    intent.putExtra("INTENT_CONTENT_ID", this.contentId);
                    String selectedType = mediaType;
                    intent.putExtra("INTENT_MEDIA_TYPE", selectedType);
                    startActivity(intent);
                    return;
            }
        }

    }

    /**
     * Starts the video activity with the stream URL and media id. It also passes contentId,
     * contentType and classDivision, the last under the key MEDIA_TYPE_RESPONSE.
     */
    public final void openVideo(String url, String docId) {
        Intent intent = new Intent(this.getContext(), (Class) VideoTransparentActivity.class);
        intent.putExtra("INTENT_VIDEO_ID", url);
        intent.putExtra("INTENT_MEDIA_ID", docId);
        intent.putExtra("CONTENT_ID_RESPONSE", this.contentId);
        intent.putExtra("CONTENT_TYPE_RESPONSE", this.contentType);
        intent.putExtra("MEDIA_TYPE_RESPONSE", this.classDivision);
        startActivity(intent);
    }

    @Override
    public void onFileReady(String filePath) {

        // The toast and progress hiding run first, whichever viewer opens next.
        onRetry();

        if (!Intrinsics.areEqual(mediaType, "104")) {
            Intent intent = new Intent();
            Context context = getContext();
            // If the fragment is detached, nothing is started.
            if (context != null) {
                Context it = context;
                intent.setClass(it, AppActivity.class);
                intent.putExtra("filePath", filePath);
                startActivityForResult(intent, 1);
            }
        } else {

            // The dialog gets the path under filePath, can be cancelled, and uses style 0
            // (DialogFragment.STYLE_NORMAL) with the ThemeDialog theme.
            PdfViewDialogFragment dialogFragment = new PdfViewDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            dialogFragment.setArguments(bundle);
            dialogFragment.setCancelable(true);
            dialogFragment.setStyle(0, com.sollador.yesudas.R.style.ThemeDialog);

            Fragment prev;
            Fragment existing;
            FragmentTransaction transaction;
            // Tagging with the class's simple name lets a PDF dialog left from an earlier download
            // be found and removed in the same transaction that adds the new one.
            String tag = PdfViewDialogFragment.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(tag, "PdfViewDialogFragment::class.java.simpleName");
            // The activity's fragment manager is used, so the PDF dialog is not a child of this
            // bottom sheet.
            FragmentActivity hostActivity = this.getActivity();
            if (hostActivity != null) {
                FragmentActivity host = hostActivity;
                FragmentManager manager = host.getSupportFragmentManager();
                FragmentTransaction newTransaction = manager != null ? manager.beginTransaction() : null;
                transaction = newTransaction;
            } else {
                transaction = null;
            }

            hostActivity = this.getActivity();
            if (hostActivity != null) {
                FragmentActivity host = hostActivity;
                FragmentManager manager = host.getSupportFragmentManager();
                existing = manager != null ? manager.findFragmentByTag(tag) : null;
            } else {
                existing = null;
            }

            prev = existing;
            // Without an activity there is no transaction, and none of the remove, add or commit
            // steps runs.
            if (prev != null && transaction != null) {
                transaction.remove(prev);
            }

            if (transaction != null) {
                transaction.add(dialogFragment, tag);
            }

            if (transaction != null) {
                // commitAllowingStateLoss lets the commit run even after the activity's state was
                // saved, accepting that the change may be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.sollador.yesudas.R.layout.diologfragment_audio_filelist, container, false);
    }

    // Looks up a view of the fragment's layout by id and caches it.
    public View findCachedView(int viewId) {
        // Uses the same caching rule as the recording dialog: null before the view exists, and
        // nothing cached in that case.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(viewId);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                cached = root.findViewById(viewId);
                this.viewCache.put(viewId, cached);
                return cached;
            }
        } else {
            return cached;
        }
    }

}
