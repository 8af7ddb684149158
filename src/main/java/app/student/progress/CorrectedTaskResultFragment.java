/*
 * Shows a finished assigned task passed in the fragment arguments: it URL-decodes the student's
 * answer and the teacher's remarks into text views, and fills two vertical lists, one with the
 * student's uploaded answer media and one with the corrected media. The fragment listens for
 * clicks on both lists. A click stores the item's trimmed id and type code in mediaId and
 * mediaType, then opens a video, audio or image viewer activity, or asks the download presenter
 * for the file. When the download is ready, the file is shown in a PDF dialog. Views are looked up
 * through a per-fragment cache that is cleared when the view is destroyed.
 */
package app.student.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.cloud.responsemodel.assignedtask.SolladorAnswerMedia;
import com.sollador.cloud.responsemodel.assignedtask.SolladorCorrectedMedia;
import com.sollador.enterprise.ui.activity.ImageTransparentActivity;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.yesudas.R;

import app.download.DownloadContract;
import app.download.DownloadPresenter;
import app.homework.HomeworkPresenterImpl;
import app.ui.adapter.AnswerMediaAdapter;
import app.ui.adapter.MediaShowAdapter;
import app.base.ui.BaseActivity.LearningMode;
import app.ui.dialog.PdfViewDialogFragment;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

public final class CorrectedTaskResultFragment extends BaseFragment
        implements FragmentHelper.ItemClickListener, DownloadContract.DownloadView {
    /**
     * Base address for viewable media; a media id and a file extension are appended to it to build
     * the URL handed to the viewer activities.
     */
    private static final String URL_PREFIX = "https://media-cdn.example/data/content/user_activity/";

    // Media type codes
    private static final String MEDIA_TYPE_AUDIO = "108";
    private static final String MEDIA_TYPE_VIDEO = "109";
    private static final String MEDIA_TYPE_PDF = "110";
    private static final String MEDIA_TYPE_IMAGE1 = "111";
    /**
     * This code appears only in getFileExtension; onItemClick has no case for it, so clicking such
     * an item falls through to the empty-sheet toast.
     */
    private static final String MEDIA_TYPE_CSV = "112";
    private static final String MEDIA_TYPE_IMAGE2 = "113";

    public AssignedTaskResponse assignedTask;
    public MediaShowAdapter correctedMediaAdapter;
    public AnswerMediaAdapter studentUploadMediaAdapter;
    public DownloadContract downloadPresenter;
    public LinearLayoutManager correctedLayoutManager, answerLayoutManager;
    public List<SolladorCorrectedMedia> correctedMediaList;

    /**
     * Id and type code of the last clicked item, trimmed of surrounding whitespace;
     * getFileExtension reads mediaType, so it must be assigned before a download is started.
     */
    public String mediaId, mediaType;

    /**
     * Raw map from boxed view id to the View found for it; created lazily by findCachedViewById
     * and emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // With no arguments or no parcel under this key, assignedTask stays null and all
            // task-dependent text and lists are left unset.
            assignedTask = getArguments() != null ? getArguments().getParcelable("BUNDLE_TASK_COMPLETED") : null;
            if (assignedTask != null) {
                if (assignedTask.getQuestionText() != null)
                    URLDecoder.decode(assignedTask.getQuestionText(), "utf-8");
                // URL decoding turns escapes back into characters, for example "a+b%21" becomes "a
                // b!".
                String answer = URLDecoder.decode(assignedTask.getAnswerText(), "utf-8");
                TextView tvAnswers = (TextView) findCachedViewById(R.id.tvAnswers);
                tvAnswers.setText(answer);
            }


            //Init adapters and presenters
            correctedMediaAdapter = new MediaShowAdapter();
            new HomeworkPresenterImpl(getActivity());
            studentUploadMediaAdapter = new AnswerMediaAdapter();
            downloadPresenter = new DownloadPresenter(getActivity());

            //set Adaters to the views
            answerLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            RecyclerView rvAnswerMedia = (RecyclerView) findCachedViewById(R.id.rvAnswerMedia);
            rvAnswerMedia.setLayoutManager(answerLayoutManager);
            rvAnswerMedia.setAdapter(studentUploadMediaAdapter);
            studentUploadMediaAdapter.setListener(this);

            //set Teacher Remarks if it has
            String remarks = assignedTask != null ? assignedTask.getRemarks() : null;
            // isBlank is true for empty or whitespace-only text, so remarks like "  " leave the
            // remarks view untouched.
            if (remarks != null && !StringsKt.isBlank(remarks)) {
                String teacherRemarks = assignedTask != null ? assignedTask.getRemarks() : null;
                teacherRemarks = URLDecoder.decode(teacherRemarks, "utf-8");
                TextView tvTeacherRemarks = (TextView) findCachedViewById(R.id.tvTeacherRemarks);
                if (tvTeacherRemarks != null)
                    tvTeacherRemarks.setText(teacherRemarks);
            }

            //Here set the Correcte and Answer Media adapter data
            List<SolladorAnswerMedia> answerMedia = assignedTask != null ? assignedTask.getAnswerMedia() : null;
            // The answer list gets its adapter and listener before its data, so clicks on these
            // items reach onItemClick.
            studentUploadMediaAdapter.setData(answerMedia);

            correctedLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            RecyclerView rvCorrectedMedia = (RecyclerView) findCachedViewById(R.id.rvCorrectedMedia);
            rvCorrectedMedia.setLayoutManager(correctedLayoutManager);
            rvCorrectedMedia.setAdapter(correctedMediaAdapter);
            if (correctedMediaAdapter != null)
                correctedMediaAdapter.setListener(this);

            //Here set the corrected Media if present
            correctedMediaList = assignedTask != null ? assignedTask.getCorrectedMedia() : null;
            if (correctedMediaAdapter != null)
                correctedMediaAdapter.setData(correctedMediaList);
        } catch (UnsupportedEncodingException e) {
            // The checked decoding exception is rethrown as it is, unwrapped, through the generic
            // helper below.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDownloadError(String s) {
        // A failed download only triggers the base class's onRetry; no viewer is opened.
        onRetry();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned once a
        // new view is created.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    // Looks up a view under the fragment's root view, caching it by id
    public View findCachedViewById(int id) {
        // Returns null while the fragment has no root view, so callers must handle a missing view.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null entry reads the same as a missing one, so an id not found in the layout is
        // searched again on every call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_corrected_taskresult, container, false);

    }

    @Override
    public void onItemClick(View v, Object information, int selectedPosition) {

        if (information instanceof SolladorCorrectedMedia) {
            // Id and type are trimmed before the switch, so " 110 " still matches the PDF case.
            mediaId = ((SolladorCorrectedMedia) information).getCorrectedMediaId() != null ? StringsKt.trim((CharSequence) ((SolladorCorrectedMedia) information).getCorrectedMediaId()).toString() : null;
            mediaType = ((SolladorCorrectedMedia) information).getCorrectedMedia() != null ? StringsKt.trim((CharSequence) ((SolladorCorrectedMedia) information).getCorrectedMedia()).toString() : null;
            if (mediaType != null) {
                switch (mediaType) {
                    case MEDIA_TYPE_AUDIO:
                    case MEDIA_TYPE_VIDEO:
                        openVideo(mediaType, mediaId);
                        break;
                    case MEDIA_TYPE_PDF:
                        // Because mediaType was just set to the PDF code, getFileExtension returns
                        // ".pdf" here.
                        downloadPresenter.downloadFile(LearningMode.TASK, this, mediaId, getFileExtension(), true);
                        break;
                    case MEDIA_TYPE_IMAGE1:
                    case MEDIA_TYPE_IMAGE2:
                        // Only the two image codes reach this line: the first gives ".jpg" and the
                        // second ".png", so an id "x" of the second code opens prefix + "x.png".
                        String ext = (!mediaType.equals(MEDIA_TYPE_IMAGE1)) ? ".png" : ".jpg";
                        startActivity(new Intent(getActivity(), ImageTransparentActivity.class).putExtra("INTENT_IMAGE_ID", URL_PREFIX + mediaId + ext));
                        break;
                    default:
                        // A null or unrecognised type code shows this toast instead of opening
                        // anything.
                        ToastUtil.showMessage(getActivity(), "answer sheet empty");
                }
            } else ToastUtil.showMessage(getActivity(), "answer sheet empty");
        } else if (information instanceof SolladorAnswerMedia) {
            // Same handling as the corrected branch, reading the answer item's id and type and
            // using a different toast text.
            mediaId = ((SolladorAnswerMedia) information).getAnswerMediaId() != null ? StringsKt.trim((CharSequence) ((SolladorAnswerMedia) information).getAnswerMediaId()).toString() : null;
            mediaType = ((SolladorAnswerMedia) information).getAnswerMedia() != null ? StringsKt.trim((CharSequence) ((SolladorAnswerMedia) information).getAnswerMedia()).toString() : null;
            if (mediaType != null) {
                switch (mediaType) {
                    case MEDIA_TYPE_AUDIO:
                    case MEDIA_TYPE_VIDEO:
                        openVideo(mediaType, mediaId);
                        break;
                    case MEDIA_TYPE_PDF:
                        downloadPresenter.downloadFile(LearningMode.TASK, this, mediaId, getFileExtension(), true);
                        break;
                    case MEDIA_TYPE_IMAGE1:
                    case MEDIA_TYPE_IMAGE2:
                        String ext = (!mediaType.equals(MEDIA_TYPE_IMAGE1)) ? ".png" : ".jpg";
                        startActivity(new Intent(getActivity(), ImageTransparentActivity.class).putExtra("INTENT_IMAGE_ID", URL_PREFIX + mediaId + ext));
                        break;
                    default:
                        ToastUtil.showMessage(getActivity(), "Question sheet empty");
                }
            } else ToastUtil.showMessage(getActivity(), "Question sheet empty");

        }
    }

    @Override
    public void onFileReady(String file) {
        // The base class's onRetry is called first, and then the downloaded file path is shown in
        // a cancelable PDF dialog.
        onRetry();
        PdfViewDialogFragment pdfViewDialogFragment = new PdfViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file);
        pdfViewDialogFragment.setArguments(bundle);
        pdfViewDialogFragment.setCancelable(true);
        pdfViewDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeDialog);
        String tag = PdfViewDialogFragment.class.getSimpleName();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replace a dialog already shown under the same tag
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.add(pdfViewDialogFragment, tag);
        fragmentTransaction.commit();
    }

    public final String getFileExtension() {
        // A null or unlisted mediaType falls back to ".jpg".
        String ext = ".jpg";
        if (mediaType != null) {
            switch (mediaType) {
                case MEDIA_TYPE_AUDIO:
                    ext = ".mp3";
                    break;
                case MEDIA_TYPE_IMAGE1:
                    ext = ".jpg";
                    break;
                case MEDIA_TYPE_PDF:
                    ext = ".pdf";
                    break;
                case MEDIA_TYPE_VIDEO:
                    ext = ".mp4";
                    break;
                case MEDIA_TYPE_IMAGE2:
                    ext = ".png";
                    break;
                case MEDIA_TYPE_CSV:
                    ext = ".csv";
                    break;
            }
        }
        return ext;
    }

    public final void openVideo(String type, String mediaId) {
        // Only the audio code switches to ".mp3"; every other type, the video code included, keeps
        // ".mp4".
        String extention = ".mp4";
        if (type != null) {
            switch (type) {
                case MEDIA_TYPE_AUDIO:
                    extention = ".mp3";
                    break;
            }
        }
        // For example, mediaId "abc" with the audio code gives the prefix followed by "abc.mp3".
        String url = URL_PREFIX + mediaId + extention;
        Intent intent = new Intent(getActivity(), VideoTransparentActivity.class);
        intent.putExtra("INTENT_VIDEO_ID", url);
        startActivity(intent);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown as it is. The
        // declared return type only lets callers write "throw sneakyThrow(e)"; the method never
        // returns normally.
        throw (T) thrown;
    }

}
