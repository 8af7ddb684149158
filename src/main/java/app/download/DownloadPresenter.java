/*
 * Downloads a media file to the app's cache and tells the requesting view where it is.
 * downloadFile builds the address with getFileUrl, runs the request and the file write on a new
 * thread, and posts either the file path or an error message back through a main-thread Handler,
 * so the view's callbacks always run on the UI thread. Exam files use the exam client with the
 * exam token; every other mode uses the general client with the access token.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.SolladorExamCloudClient;
import com.sollador.cloud.contract.media.MediaUploadManger;
import com.sollador.yesudas.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.ui.BaseActivity;
import app.session.AppSession;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Fetches a file from the media store of the given learning mode into the app's cache directory
 * (named by media id and extension) on a worker thread, then reports on the main thread.
 */
public final class DownloadPresenter extends AppSession<Object> implements DownloadContract {

    /**
     * Bound to the main looper, so posted results run on the UI thread whatever thread posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadPresenter(Context context) {
        super(context);
    }

    /**
     * The address is the configured file store base (media_base_url), then the folder, media id
     * and extension. Content files come from the content store, exam files from the exam store
     * and task files from the student-activity store.
     */
    public String getFileUrl(BaseActivity.LearningMode mode, String mediaId, String extension) {
        // Example: mode TASK, media id 42 and extension .pdf give base +
        // "data/content/user_activity/42.pdf"; the extension is joined as given, so it carries its
        // own dot.
        String base = getStringResource(R.string.media_base_url);
        switch (mode) {
            case EXAM:
                return base + "data/content/populated_file/" + mediaId + extension;
            case TASK:
                return base + "data/content/user_activity/" + mediaId + extension;
            default:
                return base + "data/content/en_file/" + mediaId + extension;
        }
    }

    @Override
    public void downloadFile(final BaseActivity.LearningMode mode, final DownloadView view, final String mediaId,
                             final String extension, boolean showProgress) {
        if (showProgress) {
            // The please-wait text goes to the view's onTokenReceived only when progress is asked
            // for.
            view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
        }
        final String url = getFileUrl(mode, mediaId, extension);
        // The same media id and extension name the same cache file, so a repeat download writes
        // over it.
        final File file = new File(this.context.getCacheDir(), mediaId + extension);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null on success; any non-null value is reported to the view as the error.
                String error = null;
                try {
                    MediaUploadManger service = (mode == BaseActivity.LearningMode.EXAM
                            ? SolladorExamCloudClient.getClient(getExamToken())
                            : SolladorCloudClient.getClient(getAccessToken())).create(MediaUploadManger.class);
                    Response<ResponseBody> response = service.downloadFileWithDynamicUrlSync(url).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        writeFile(response.body(), file);
                    } else {
                        error = getStringResource(R.string.file_not_found);
                    }
                } catch (IOException | RuntimeException e) {
                    // An exception without a message falls back to msg_something_wrong.
                    error = e.getMessage() != null ? e.getMessage() : getStringResource(R.string.msg_something_wrong);
                }
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            view.onFileReady(file.getAbsolutePath());
                        } else {
                            view.onDownloadError(message);
                        }
                    }
                });
            }
        }).start();
    }

    private static void writeFile(ResponseBody body, File file) throws IOException {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // Copies the body in 8192-byte chunks until read returns -1; try-with-resources closes
            // both streams even if a write fails.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
