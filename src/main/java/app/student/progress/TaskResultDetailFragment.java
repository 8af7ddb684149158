/*
 * Shows one task's result. onViewCreated reads an AssignedTaskResponse parcel from the arguments,
 * URL-decodes the question, answer and remarks into text views, and trims the marks to whole
 * numbers. It also fills two vertical lists with question and answer media. Taps on either list
 * reach onItemClick, which stores the item's trimmed id and type in selectedMediaId and mediaType.
 * Those fields drive getMediaExtension and the choice to play audio or video, open an image
 * viewer, or ask the download presenter for a PDF, which onFileReady then shows in a dialog.
 */
package app.student.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentTransaction;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.cloud.responsemodel.assignedtask.SolladorAnswerMedia;
import com.sollador.cloud.responsemodel.assignedtask.SolladorQuestionMedia;
import com.sollador.enterprise.ui.activity.ImageTransparentActivity;
import com.sollador.enterprise.ui.activity.TaskResultCorrectedActivity;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.yesudas.R;
import com.google.android.material.button.MaterialButton;

import app.download.DownloadContract;
import app.download.DownloadPresenter;
import app.homework.HomeworkPresenterImpl;
import app.base.ui.BaseActivity.LearningMode;
import app.ui.adapter.AnswerMediaAdapter;
import app.ui.adapter.MediaAdapter;
import app.ui.dialog.PdfViewDialogFragment;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the item-click listener for both media adapters and as the download presenter's view, so
 * taps and download results all come back into this instance.
 */
public final class TaskResultDetailFragment extends BaseFragment
        implements FragmentHelper.ItemClickListener, DownloadContract.DownloadView {
    /**
     * The task being shown. It is null when there are no arguments or no parcel under the key, and
     * then the text views keep their layout content.
     */
    public AssignedTaskResponse assignedTask;
    public MediaAdapter teacherUploadAdapter;
    public AnswerMediaAdapter studentUploadAdapter;
    /**
     * Trimmed id of the last tapped media item. onItemClick sets it, together with mediaType,
     * before any URL is built or download started.
     */
    public String selectedMediaId;
    /**
     * Trimmed type code of the last tapped item. getMediaExtension reads this field rather than a
     * parameter, so it must be set before a download is requested.
     */
    public String mediaType;
    public LinearLayoutManager questionLayoutManager;
    public LinearLayoutManager answerLayoutManager;
    /**
     * Gets this fragment as its DownloadView, so results return through onFileReady or
     * onDownloadError.
     */
    public DownloadContract downloadPresenter;
    /**
     * Maps view ids to views found under the current root. It is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        // Emptying the cache keeps a later view hierarchy, for example after the fragment comes
        // back from the back stack, from being served views of the destroyed one.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view2, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view2, "view");
        super.onViewCreated(view2, savedInstanceState);
        Bundle bundle = this.getArguments();
        // Same key that onClick uses when passing the task on to the corrected-task screen.
        this.assignedTask = bundle != null ? (AssignedTaskResponse) bundle.getParcelable("BUNDLE_TASK_COMPLETED") : null;
        if (this.assignedTask != null) {
            String decodedQuestionText;
            String decodedAnswerText;
            try {
                // Question text is optional, while answer text is decoded directly. URLDecoder
                // turns '+' into a space and %XX escapes into UTF-8 characters, so
                // 'Two+plus+two%3F' shows as 'Two plus two?'.
                decodedQuestionText = this.assignedTask.getQuestionText() != null ? URLDecoder.decode(this.assignedTask.getQuestionText(), "utf-8") : null;
                decodedAnswerText = URLDecoder.decode(this.assignedTask.getAnswerText(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch only
                // satisfies the checked exception; rethrowUnchecked passes it on unwrapped.
                throw rethrowUnchecked(e);
            }
            TextView textView = (TextView) _$_findCachedViewById(R.id.tvQuestion);
            Intrinsics.checkNotNullExpressionValue(textView, "tvQuestion");
            textView.setText(decodedQuestionText);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tvAnswers);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvAnswers");
            textView2.setText(decodedAnswerText);
            Intrinsics.checkNotNull(this.assignedTask);
            String str = null;
            String marksEarned = this.assignedTask.getMarksEarned();
            // Keeps the text before the first dot, or the whole string if there is no dot: '18.50'
            // becomes '18' and '20' stays '20'.
            String marksEarnedArr = marksEarned != null ? StringsKt.substringBefore(marksEarned, ".", marksEarned) : null;
            Intrinsics.checkNotNull(this.assignedTask);
            String totalMarks = this.assignedTask.getTotalMarks();
            if (totalMarks != null) {
                str = StringsKt.substringBefore(totalMarks, ".", totalMarks);
            }
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.tvDurations);
            StringBuilder sb = new StringBuilder();
            sb.append("Submitted On : ");
            AssignedTaskResponse assignedTaskResponse = this.assignedTask;
            // A missing submission date is appended as the word null.
            sb.append(assignedTaskResponse != null ? assignedTaskResponse.getSubmittedOn() : null);
            textView3.setText(sb.toString());
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.tvScore);
            Intrinsics.checkNotNullExpressionValue(textView4, "tvScore");
            // Null parts are concatenated as the word null, so 18 earned with no total shows
            // 'Total Marks : 18/null'.
            textView4.setText("Total Marks : " + marksEarnedArr + "/" + str);
        }
        new HomeworkPresenterImpl(getActivity());
        this.teacherUploadAdapter = new MediaAdapter();
        this.studentUploadAdapter = new AnswerMediaAdapter();
        FragmentActivity hostActivity = getActivity();
        // Must exist before any media tap, because the download branch of onItemClick throws when
        // this field is null.
        this.downloadPresenter = new DownloadPresenter(hostActivity);
        ((MaterialButton) _$_findCachedViewById(R.id.btn_viewFeedback)).setOnClickListener(this);
        // Vertical orientation, not reversed; the answer list below uses the same setup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
        this.questionLayoutManager = linearLayoutManager;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rvQuestionMedia);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvQuestionMedia");
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rvQuestionMedia);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvQuestionMedia");
        MediaAdapter mediaAdapter = this.teacherUploadAdapter;
        if (mediaAdapter != null) {
            recyclerView2.setAdapter(mediaAdapter);
            MediaAdapter mediaAdapter2 = this.teacherUploadAdapter;
            if (mediaAdapter2 != null) {
                Intrinsics.checkNotNullParameter(this, "listners");
                // Taps on question media come back to onItemClick with a SolladorQuestionMedia as
                // the data.
                mediaAdapter2.listener = this;
                AssignedTaskResponse assignedTaskResponse2 = this.assignedTask;
                List<SolladorQuestionMedia> mediaList = assignedTaskResponse2 != null ? assignedTaskResponse2.getQuestionMedia() : null;
                MediaAdapter mediaAdapter3 = this.teacherUploadAdapter;
                if (mediaAdapter3 != null) {
                    mediaAdapter3.mediaList = mediaList;
                    // Assigning the list field alone does not redraw the RecyclerView, so the
                    // adapter is told its whole data set changed.
                    mediaAdapter3.notifyDataSetChanged();
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), 1, false);
                    this.answerLayoutManager = linearLayoutManager2;
                    RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.rvAnswerMedia);
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvAnswerMedia");
                    recyclerView3.setLayoutManager(linearLayoutManager2);
                    RecyclerView recyclerView4 = (RecyclerView) _$_findCachedViewById(R.id.rvAnswerMedia);
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvAnswerMedia");
                    AnswerMediaAdapter mediaAdapter22 = this.studentUploadAdapter;
                    if (mediaAdapter22 != null) {
                        recyclerView4.setAdapter(mediaAdapter22);
                        AnswerMediaAdapter mediaAdapter23 = this.studentUploadAdapter;
                        if (mediaAdapter23 != null) {
                            Intrinsics.checkNotNullParameter(this, "listners");
                            // Taps on answer media come back to onItemClick with a
                            // SolladorAnswerMedia as the data.
                            mediaAdapter23.listener = this;
                            String remarks = this.assignedTask != null ? this.assignedTask.getRemarks() : null;
                            // Missing or blank remarks leave the remarks view as laid out.
                            if (remarks != null && !StringsKt.isBlank(remarks)) {
                                try {
                                    String str2;
                                    // URLDecoder throws on a '%' that is not followed by two hex
                                    // digits, so a trailing one is cut first: 'Well+done%' becomes
                                    // 'Well+done' and decodes to 'Well done'.
                                    if (StringsKt.endsWith(this.assignedTask.getRemarks(), "%", false)) {
                                        // Drop the trailing "%" before decoding.
                                        str2 = this.assignedTask.getRemarks().substring(0, this.assignedTask.getRemarks().length() - 1);
                                        Intrinsics.checkNotNullExpressionValue(str2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                    } else {
                                        str2 = this.assignedTask.getRemarks();
                                    }
                                    String decode = URLDecoder.decode(str2, "utf-8");
                                    TextView textView5 = (TextView) _$_findCachedViewById(R.id.tvTeacherRemarks);
                                    if (textView5 != null) {
                                        textView5.setText(decode);
                                    }
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            }
                            AssignedTaskResponse assignedTaskResponse3 = this.assignedTask;
                            List<SolladorAnswerMedia> answerMediaList = assignedTaskResponse3 != null ? assignedTaskResponse3.getAnswerMedia() : null;
                            AnswerMediaAdapter mediaAdapter24 = this.studentUploadAdapter;
                            if (mediaAdapter24 != null) {
                                mediaAdapter24.mediaList = answerMediaList;
                                mediaAdapter24.notifyDataSetChanged();
                                // The feedback button is hidden when the task or its corrected
                                // media is missing or empty; otherwise it keeps the visibility set
                                // in the layout.
                                if (this.assignedTask == null || this.assignedTask.getCorrectedMedia() == null || this.assignedTask.getCorrectedMedia().isEmpty()) {
                                    Button button = (MaterialButton) _$_findCachedViewById(R.id.btn_viewFeedback);
                                    Intrinsics.checkNotNullExpressionValue(button, "btn_viewFeedback");
                                    button.setVisibility(8);
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("studentUploadMediaAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("studentUploadMediaAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("studentUploadMediaAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("teacherUploadMediaAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("teacherUploadMediaAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("teacherUploadMediaAdapter");
        throw null;
    }

    @Override
    public void onFileReady(@NonNull String filePath) {
        onRetry();
        PdfViewDialogFragment fragment = new PdfViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        fragment.setArguments(bundle);
        fragment.setCancelable(true);
        fragment.setStyle(0, R.style.ThemeDialog);
        String simpleName = PdfViewDialogFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "PdfViewDialogFragment::class.java.simpleName");
        Intrinsics.checkNotNullExpressionValue(this, "Objects.requireNonNull(this)");
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "Objects.requireNonNull(t\u2026      .beginTransaction()");
        // A dialog already added under the same tag is removed in the same transaction, so
        // repeated downloads leave at most one dialog with this tag.
        Fragment prev = getChildFragmentManager().findFragmentByTag(simpleName);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.add(fragment, simpleName);
        fragmentTransaction.commit();
    }

    /**
     * Returns the view with this id from the current root and caches each lookup. With no root yet
     * or any more it returns null and caches nothing. A null from findViewById is stored, but it
     * reads back as a miss, so the search repeats on the next call.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_task_result_detailed, container, false);
    }

    @Override
    public void onDownloadError(@NonNull String error) {
        // A failed download only calls onRetry; this method shows no message.
        onRetry();
    }

    @Override
    public void onItemClick(@NonNull View view, @Nullable Object data, int position) {
        Intent intent;
        LearningMode learningMode = LearningMode.TASK;
        String extension = ".jpg";
        String str = "https://media.example/data/content/user_activity/";
        if (data instanceof SolladorQuestionMedia) {
            SolladorQuestionMedia model = (SolladorQuestionMedia) data;
            this.selectedMediaId = model.getQuestionMediaId() != null ? StringsKt.trim(model.getQuestionMediaId()).toString() : null;
            this.mediaType = model.getQuestionMedia() != null ? StringsKt.trim(model.getQuestionMedia()).toString() : null;
            String str2 = this.mediaType;
            if (str2 != null) {
                // Matches the string literals by hashCode first and equals second; a hash match
                // with a different string breaks out to the toast.
                switch (str2.hashCode()) {
                    case 48634:
                        if (str2.equals("109")) {
                            playVideo(this.mediaType, this.selectedMediaId);
                            return;
                        }
                        break;
                    case 48656:
                        if (str2.equals("110")) {
                            DownloadContract downloadContract = this.downloadPresenter;
                            if (downloadContract != null) {
                                // Downloads run in LearningMode.TASK and report back to this
                                // fragment. They take '.pdf' for type '110' from
                                // getMediaExtension, which reads the mediaType set just above.
                                downloadContract.downloadFile(learningMode, this, this.selectedMediaId, getMediaExtension(), true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("downloadPresenter");
                                throw null;
                            }
                        }
                        break;
                    case 48657:
                        // The image URL is the media base URL followed by id and extension. For id
                        // 'a1', type '111' keeps '.jpg' and gives base + 'a1.jpg'.
                        if (str2.equals("111")) {
                            if (!Intrinsics.areEqual(this.mediaType, "111")) {
                                extension = ".png";
                            }
                            Intent intent2 = new Intent(getActivity(), ImageTransparentActivity.class);
                            StringBuilder sb = new StringBuilder();
                            String str3 = "https://media.example/data/content/user_activity/";
                            sb.append(str3);
                            sb.append(this.selectedMediaId);
                            sb.append(extension);
                            intent = intent2;
                            intent.putExtra("INTENT_IMAGE_ID", sb.toString());
                            startActivity(intent);
                            return;
                        }
                        break;
                    case 48659:
                        // Type '113' switches the extension to '.png', so id 'a1' gives base +
                        // 'a1.png'.
                        if (str2.equals("113")) {
                            if (!Intrinsics.areEqual(this.mediaType, "111")) {
                                extension = ".png";
                            }
                            Intent intent3 = new Intent(getActivity(), ImageTransparentActivity.class);
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(str);
                            sb2.append(this.selectedMediaId);
                            sb2.append(extension);
                            intent3.putExtra("INTENT_IMAGE_ID", sb2.toString());
                            startActivity(intent3);
                            return;
                        }
                        break;
                    case 48633:
                        if (str2.equals("108")) {
                            playVideo(this.mediaType, this.selectedMediaId);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Missing or unsupported media type.
            ToastUtil.showToast(getActivity(), "answer sheet empty");
        } else if (data instanceof SolladorAnswerMedia) {
            // Applies the same dispatch as the question branch to the answer item's id and type,
            // and overwrites the same two fields.
            SolladorAnswerMedia model2 = (SolladorAnswerMedia) data;
            this.selectedMediaId = model2.getAnswerMediaId() != null ? StringsKt.trim(model2.getAnswerMediaId()).toString() : null;
            this.mediaType = model2.getAnswerMedia() != null ? StringsKt.trim(model2.getAnswerMedia()).toString() : null;
            String str4 = this.mediaType;
            if (str4 != null) {
                switch (str4.hashCode()) {
                    case 48634:
                        if (str4.equals("109")) {
                            playVideo(this.mediaType, this.selectedMediaId);
                            return;
                        }
                        break;
                    case 48656:
                        if (str4.equals("110")) {
                            DownloadContract downloadContract2 = this.downloadPresenter;
                            if (downloadContract2 != null) {
                                downloadContract2.downloadFile(learningMode, this, this.selectedMediaId, getMediaExtension(), true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("downloadPresenter");
                                throw null;
                            }
                        }
                        break;
                    case 48657:
                        if (str4.equals("111")) {
                            if (!Intrinsics.areEqual(this.mediaType, "111")) {
                                extension = ".png";
                            }
                            Intent intent4 = new Intent(getActivity(), ImageTransparentActivity.class);
                            StringBuilder sb3 = new StringBuilder();
                            String str5 = "https://media.example/data/content/user_activity/";
                            sb3.append(str5);
                            sb3.append(this.selectedMediaId);
                            sb3.append(extension);
                            intent = intent4;
                            intent.putExtra("INTENT_IMAGE_ID", sb3.toString());
                            startActivity(intent);
                            return;
                        }
                        break;
                    case 48659:
                        if (str4.equals("113")) {
                            if (!Intrinsics.areEqual(this.mediaType, "111")) {
                                extension = ".png";
                            }
                            Intent intent5 = new Intent(getActivity(), ImageTransparentActivity.class);
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append(str);
                            sb4.append(this.selectedMediaId);
                            sb4.append(extension);
                            intent5.putExtra("INTENT_IMAGE_ID", sb4.toString());
                            startActivity(intent5);
                            return;
                        }
                        break;
                    case 48633:
                        if (str4.equals("108")) {
                            playVideo(this.mediaType, this.selectedMediaId);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Missing or unsupported media type.
            ToastUtil.showToast(getActivity(), "Question sheet empty");
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        // Opens the corrected-task screen with the whole task under the key it was read from;
        // clicks on any other view are ignored.
        if (Intrinsics.areEqual(view, (MaterialButton) _$_findCachedViewById(R.id.btn_viewFeedback))) {
            Intent intent = new Intent(getActivity(), TaskResultCorrectedActivity.class);
            intent.putExtra("BUNDLE_TASK_COMPLETED", this.assignedTask);
            startActivity(intent);
        }
    }

    /** Maps the media type code to the file extension used for the media file. */
    public final String getMediaExtension() {
        // Mapping: '108' gives .mp3, '109' .mp4, '110' .pdf, '112' .csv and '113' .png. '111',
        // null and any other type keep '.jpg'.
        String str = ".jpg";
        String extension2 = str;
        if (this.mediaType != null) {
            switch (this.mediaType.hashCode()) {
                case 48633:
                    if (this.mediaType.equals("108")) {
                        str = ".mp3";
                        return str;
                    }
                    return extension2;
                case 48634:
                    if (this.mediaType.equals("109")) {
                        str = ".mp4";
                        return str;
                    }
                    return extension2;
                case 48656:
                    if (this.mediaType.equals("110")) {
                        str = ".pdf";
                        return str;
                    }
                    return extension2;
                case 48657:
                    // "111" keeps the default ".jpg".
                    return extension2;
                case 48658:
                    if (this.mediaType.equals("112")) {
                        str = ".csv";
                        return str;
                    }
                    return extension2;
                case 48659:
                    if (this.mediaType.equals("113")) {
                        str = ".png";
                        return str;
                    }
                    return extension2;
                default:
                    return extension2;
            }
        } else {
            return extension2;
        }
    }

    /**
     * Opens the video viewer with the media base URL, id and extension. '108' uses '.mp3' and
     * every other type, null included, uses '.mp4', so id 'v7' with type '109' gives base +
     * 'v7.mp4'.
     */
    public final void playVideo(String mediaType2, String selectedMediaId2) {
        String extension = ".mp4";
        if (mediaType2 != null) {
            switch (mediaType2.hashCode()) {
                case 48633:
                    if (mediaType2.equals("108")) {
                        extension = ".mp3";
                    }
                    break;
                case 48634:
                    mediaType2.equals("109");
                    break;
            }
        }
        Intent intent = new Intent(getActivity(), VideoTransparentActivity.class);
        intent.putExtra("INTENT_VIDEO_ID", "https://media.example/data/content/user_activity/" + selectedMediaId2 + extension);
        startActivity(intent);
    }

    /** Throws a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write 'throw' before the
        // call.
        throw (T) thrown;
    }
}
