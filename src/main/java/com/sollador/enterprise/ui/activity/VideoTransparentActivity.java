/*
 * Plays the media URL from the intent in a VideoView, with a standard MediaController and a close
 * button that finishes the activity. When both a content id and a content type are present, it
 * sends a duration record to ContentPresenter at creation, stamped with the start time. It sends a
 * second record at destruction, stamped with the end time. The MediaDurationView callbacks are
 * empty, so the presenter's replies change nothing on screen.
 */
package com.sollador.enterprise.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;
import com.sollador.yesudas.R;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.MediaDurationView;
import app.error.HttpError;
import app.session.AppSession;
import app.session.SessionContract;

/**
 * Full screen player for the video or audio URL given as INTENT_VIDEO_ID, played with the
 * platform's VideoView. When the content id and type are given it reports how long the media was
 * open, as the image viewer does.
 */
public final class VideoTransparentActivity extends AppCompatActivity implements MediaDurationView {
    public String videoUrl;
    public String mediaId;
    public String contentId;
    public String contentType;
    public String mediaType;
    public ContentPresenter presenter;
    public SessionContract<Object> syllabusSource;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_transparent);
        videoUrl = getIntent().getStringExtra("INTENT_VIDEO_ID");
        mediaId = getIntent().getStringExtra("INTENT_MEDIA_ID");
        contentId = getIntent().getStringExtra("CONTENT_ID_RESPONSE");
        contentType = getIntent().getStringExtra("CONTENT_TYPE_RESPONSE");
        mediaType = getIntent().getStringExtra("MEDIA_TYPE_RESPONSE");
        presenter = new ContentPresenterImpl(this);
        syllabusSource = new AppSession<>(this);
        // Both values are required; if either is missing, no duration is reported at start or at
        // end, because onDestroy checks the same condition.
        if (contentId != null && contentType != null) {
            BaaashaaMediaDurReq request = new BaaashaaMediaDurReq();
            request.setSyllabus(syllabusSource.getCurrentMode());
            request.setContentType(contentType);
            request.setContentId(contentId);
            request.setMultiMediaId(mediaId);
            request.setMultiMediaType(mediaType);
            // Whole seconds: integer division drops the milliseconds, so 12345678 ms becomes the
            // string "12345".
            request.setStartTime(String.valueOf(System.currentTimeMillis() / 1000));
            presenter.createMediaDuration(request, this);
        }

        videoView = findViewById(R.id.vvPlayer);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // With no URL the player stays empty, but the screen still opens and can be closed.
        if (videoUrl != null) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.start();
        }
        findViewById(R.id.ivClosePlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        if (contentId != null && contentType != null) {
            BaaashaaMediaDurReq request = new BaaashaaMediaDurReq();
            // Only the end time is set on this second request, in the same seconds format as the
            // start time.
            request.setEndTime(String.valueOf(System.currentTimeMillis() / 1000));
            presenter.updateMediaDuration(request);
        }
    }

    /**
     * The presenter's results and errors are ignored; all these callbacks are empty.
     */
    @Override
    public void onFinished(String value, Boolean hasNext) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onError(int code, String errorMessage) {
    }

    @Override
    public void onItemSelected(HttpError error) {
    }

    @Override
    public void onTokenReceived(String token) {
    }
}
