package app.download;

import app.base.ui.BaseActivity;
import app.common.ResultListener;

/**
 * Downloads a media file by id and hands its local path to the screen that asked for it.
 */
public interface DownloadContract {

    /**
     * With showProgress true, the view gets a wait message before the download starts.
     */
    void downloadFile(BaseActivity.LearningMode mode, DownloadView view, String mediaId, String extension, boolean showProgress);

    interface DownloadView extends ResultListener {

        /**
         * filePath is the absolute path of the file in the cache directory.
         */
        void onFileReady(String filePath);

        void onDownloadError(String message);
    }
}
