/*
 * Lets a student answer one assigned task. onViewCreated reads the AssignedTaskResponse argument,
 * shows its URL-decoded question, closing date and total marks, and binds two lists: the
 * question's media, whose clicks open a player, an image viewer or a PDF download, and the answer
 * attachments held in the attachments field. Picking a file copies it into the cache and adds an
 * Attachment. Submitting sends the attachments through the presenter's uploadFiles first and posts
 * the text from showUploadSuccess, or posts the text directly when nothing is attached. On
 * showSubmitSuccess the activity finishes with RESULT_OK.
 */
package app.student.progress;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.cloud.responsemodel.assignedtask.SolladorQuestionMedia;
import com.sollador.enterprise.ui.activity.ImageTransparentActivity;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.yesudas.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.download.DownloadContract;
import app.download.DownloadPresenter;
import app.homework.HomeworkPresenter;
import app.homework.HomeworkPresenterImpl;
import app.homework.HomeworkView;
import app.network.ToastUtil;
import app.ui.adapter.AttachmentUploadAdapter;
import app.ui.adapter.QuestionMediaAdapter;
import app.ui.dialog.PdfViewDialogFragment;
import app.util.media.Attachment;

/**
 * Answer screen of one homework or assignment: the question with its media, the written answer
 * and the attached files. Sending uploads the files one by one and then submits the text.
 */
public final class TaskAnswerFragment extends BaseFragment implements HomeworkView,
        FragmentHelper.ItemClickListener, DownloadContract.DownloadView {

    /**
     * Base address of question media; the media id and an extension chosen by media type are
     * appended to it.
     */
    private static final String MEDIA_URL = "https://media.example/data/content/user_activity/";

    private final int fileRequestCode = 100;

    /**
     * Files picked for the answer, in pick order; submitAnswer uploads a copy of this list, and a
     * close icon click removes an entry from it.
     */
    private final List<Attachment> attachments = new ArrayList<>();

    private AssignedTaskResponse assignedTask;

    private HomeworkPresenter presenter;

    private DownloadContract downloadPresenter;

    private AttachmentUploadAdapter attachmentAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_answer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this argument the question texts stay unset, the media list gets null and
        // submitAnswer returns at once.
        assignedTask = getArguments() != null ? getArguments().getParcelable("BUNDLE_TASK_ASSIGNED_RESPONSE") : null;
        presenter = new HomeworkPresenterImpl(getActivity());
        downloadPresenter = new DownloadPresenter(getActivity());

        if (assignedTask != null) {
            ((TextView) view.findViewById(R.id.tvQuestion)).setText(decode(assignedTask.getQuestionText()));
            String close = assignedTask.getActivityClose();
            if (close != null) {
                // The close time is seconds since the epoch stored as a string; multiplying by
                // 1000 gives the milliseconds Date expects, e.g. "90" becomes 90000. A non-numeric
                // value throws NumberFormatException.
                Date date = new Date(Long.parseLong(close) * 1000);
                ((TextView) view.findViewById(R.id.tvDate)).setText("Submission date : " + new SimpleDateFormat("dd MMM yyyy").format(date));
            }
            ((TextView) view.findViewById(R.id.tvTotalMarks)).setText("Total Marks : " + assignedTask.getTotalMarks());
        }

        QuestionMediaAdapter questionMediaAdapter = new QuestionMediaAdapter();
        questionMediaAdapter.listener = this;
        questionMediaAdapter.items = assignedTask != null ? assignedTask.getQuestionMedia() : null;
        RecyclerView rvQuestionMedia = view.findViewById(R.id.rvQuestionMedia);
        rvQuestionMedia.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvQuestionMedia.setAdapter(questionMediaAdapter);

        attachmentAdapter = new AttachmentUploadAdapter();
        attachmentAdapter.setListener(this);
        attachmentAdapter.setItems(attachments);
        RecyclerView rvAnswerMedia = view.findViewById(R.id.rvAnswerMedia);
        rvAnswerMedia.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvAnswerMedia.setAdapter(attachmentAdapter);

        // All three views route to onClick, which tells them apart by view id.
        view.findViewById(R.id.ivAttachment).setOnClickListener(this);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ivAttachment) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // The picked file comes back to onActivityResult under fileRequestCode.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_file)), fileRequestCode);
        } else if (id == R.id.btnSubmit) {
            submitAnswer();
        } else if (id == R.id.ivBack) {
            requireActivity().onBackPressed();
        }
    }

    private void submitAnswer() {
        // With no task there is no activity id to submit under, so the tap is ignored.
        if (assignedTask == null) {
            return;
        }
        String answer = ((EditText) requireView().findViewById(R.id.edUserAnswer)).getText().toString().trim();
        // Either text or at least one file is required; whitespace-only text counts as empty after
        // trim.
        if (answer.isEmpty() && attachments.isEmpty()) {
            ToastUtil.showToast(getActivity(), getString(R.string.enter_your_answer));
            return;
        }
        // Files go first; the text is submitted once the last upload has finished.
        if (!attachments.isEmpty()) {
            // Passing a copy means removing attachments while uploads run does not change the list
            // the presenter works through.
            presenter.uploadFiles(this, new ArrayList<>(attachments), assignedTask.getActivityId());
        } else {
            sendAnswerText();
        }
    }

    private void sendAnswerText() {
        // The answer is read again rather than passed in, since this also runs later from
        // showUploadSuccess.
        String answer = ((EditText) requireView().findViewById(R.id.edUserAnswer)).getText().toString().trim();
        // Locale.ENGLISH keeps the timestamp in ASCII digits whatever the device locale is.
        String submittedOn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        presenter.submitHomework(this, assignedTask.getActivityId(), answer, submittedOn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this screen's own request that carries a content URI is
        // handled.
        if (requestCode != fileRequestCode || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked URI is copied to a real file because attachments are uploaded by path; a
        // failed copy adds nothing.
        File file = copyToCache(data.getData());
        if (file != null) {
            attachments.add(newAttachment(file));
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    // The upload type is the media code of the file's extension (108 mp3 ... 115 doc).
    private Attachment newAttachment(File file) {
        Attachment attachment = new Attachment();
        // Both paths point at the cached copy.
        attachment.filePath = file.getAbsolutePath();
        attachment.alternatePath = file.getAbsolutePath();
        attachment.fileName = file.getName();
        attachment.title = file.getName();
        String name = file.getName().toLowerCase(Locale.ENGLISH);
        // The extension runs from the last dot and is lowercased, e.g. "Notes.Final.PDF" gives
        // ".pdf" and code "110", while a name with no dot gives "" and falls to "115".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        switch (ext) {
            case ".mp3":
                attachment.name = "108";
                break;
            case ".mp4":
                attachment.name = "109";
                break;
            case ".pdf":
                attachment.name = "110";
                break;
            case ".jpg":
            case ".jpeg":
                attachment.name = "111";
                break;
            case ".csv":
                attachment.name = "112";
                break;
            case ".png":
                attachment.name = "113";
                break;
            case ".ppt":
            case ".pptx":
                attachment.name = "114";
                break;
            default:
                attachment.name = "115";
                break;
        }
        return attachment;
    }

    // Copies a picked document into the cache folder under its display name, so it can be uploaded
    // as a file.
    private File copyToCache(Uri uri) {
        // Fallback name used when the provider gives no display name.
        String name = "attachment";
        Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // A negative index means the provider has no display-name column; moveToFirst is false
            // for an empty cursor.
            if (index >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(index);
            }
            cursor.close();
        }
        // Taking getName of a File keeps only the last path segment, so a display name such as
        // "a/b.pdf" is stored in the cache folder as "b.pdf".
        File file = new File(requireContext().getCacheDir(), new File(name).getName());
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream yields no file, so no attachment is added.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Question text arrives URL-encoded, e.g. "What%20is%202%2B2%3F" decodes to "What is 2+2?";
     * malformed escapes throw, and the raw text is shown instead.
     */
    private static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "utf-8");
        } catch (Exception e) {
            return text;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        if (data instanceof Attachment) {
            // The close icon of an attached file takes it off the list.
            attachments.remove(data);
            attachmentAdapter.notifyDataSetChanged();
        } else if (data instanceof SolladorQuestionMedia) {
            SolladorQuestionMedia media = (SolladorQuestionMedia) data;
            // Ids and type codes are trimmed; a missing type becomes "" and reaches the default
            // branch.
            String mediaId = media.getQuestionMediaId() != null ? media.getQuestionMediaId().trim() : null;
            String type = media.getQuestionMedia() != null ? media.getQuestionMedia().trim() : "";
            switch (type) {
                case "108":
                case "109": {
                    Intent intent = new Intent(getActivity(), VideoTransparentActivity.class);
                    // "108" appends .mp3 and "109" appends .mp4, both played by the video
                    // activity; e.g. media id 7 with type "108" ends the address in 7.mp3.
                    intent.putExtra("INTENT_VIDEO_ID", MEDIA_URL + mediaId + (type.equals("108") ? ".mp3" : ".mp4"));
                    startActivity(intent);
                    break;
                }
                case "110":
                    // PDFs are downloaded rather than opened directly; the DownloadView callbacks
                    // onFileReady and onDownloadError below handle the outcome.
                    downloadPresenter.downloadFile(BaseActivity.LearningMode.TASK, this, mediaId, ".pdf", true);
                    break;
                case "111":
                case "113": {
                    Intent intent = new Intent(getActivity(), ImageTransparentActivity.class);
                    // "111" appends .jpg and "113" appends .png, both shown by the image activity.
                    intent.putExtra("INTENT_IMAGE_ID", MEDIA_URL + mediaId + (type.equals("111") ? ".jpg" : ".png"));
                    startActivity(intent);
                    break;
                }
                default:
                    ToastUtil.showToast(getActivity(), getString(R.string.file_not_supported));
                    break;
            }
        }
    }

    @Override
    public void onFileReady(String filePath) {
        onRetry();
        PdfViewDialogFragment fragment = new PdfViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        fragment.setArguments(bundle);
        fragment.setCancelable(true);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the app's dialog theme.
        fragment.setStyle(0, R.style.ThemeDialog);
        String tag = PdfViewDialogFragment.class.getSimpleName();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removing an earlier dialog with the same tag in this transaction keeps only one PDF
        // viewer open at a time.
        Fragment previous = fragmentManager.findFragmentByTag(tag);
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.add(fragment, tag);
        transaction.commit();
    }

    @Override
    public void onDownloadError(String message) {
        onRetry();
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * Left empty because this screen loads no task list.
     */
    @Override
    public void showAssignedTasks(List<AssignedTaskResponse> assignedTaskResponse) {
    }

    @Override
    public void showUploadSuccess(int fileSize, String message) {
        // The text goes out only after the presenter reports the upload done; after
        // showUploadError no text is submitted.
        sendAnswerText();
    }

    @Override
    public void showUploadError(String message) {
        onRetry();
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * The answer is in: the list behind is told to reload.
     */
    @Override
    public void showSubmitSuccess(String message) {
        onRetry();
        // A detached fragment has no activity to finish, so the rest is skipped.
        if (!isAdded()) {
            return;
        }
        ToastUtil.showToast(getActivity(), message);
        // RESULT_OK tells whichever screen started this activity for a result that an answer was
        // submitted.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    @Override
    public void showLoadError(String message) {
    }

    @Override
    public void showSubmitError(String message) {
        onRetry();
        ToastUtil.showToast(getActivity(), message);
    }
}
