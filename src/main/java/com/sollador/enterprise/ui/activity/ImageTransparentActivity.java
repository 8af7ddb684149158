/*
 * Shows one image in a zoomable view and reports how long it was viewed. onCreate reads five
 * string extras, loads the image from a local file or through the shared ImageLoader, and wires a
 * close button that finishes the activity. When both content id and content type arrive, it sends
 * a start-time media-duration request through a ContentPresenter. onDestroy checks the same
 * condition and sends an update carrying the end time. The activity is the presenter's
 * MediaDurationView, and its callbacks only null-check their arguments.
 */
package com.sollador.enterprise.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.session.AppSession;
import app.session.SessionContract;
import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.MediaDurationView;
import app.error.HttpError;
import app.common.helper.ImageLoader;
import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;
import com.sollador.enterprise.utility.customviews.TouchImageView;
import com.sollador.yesudas.R;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageTransparentActivity extends AppCompatActivity implements MediaDurationView {
    /**
     * These five fields are filled from intent extras in onCreate and stay null when an extra is
     * absent.
     */
    public String contentId;
    public String contentType;
    public String imageId;
    public String mediaId;
    public String mediaType;
    /**
     * Created in onCreate with this activity as its view, and used again from onDestroy.
     */
    public ContentPresenter presenter;
    public SessionContract<Object> syllabusSource;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_transparent);
        Intent intent = getIntent();
        // Each extra is read behind its own null check of getIntent, so a missing intent leaves
        // every field null.
        this.imageId = intent != null ? intent.getStringExtra("INTENT_IMAGE_ID") : null;
        Intent intent2 = getIntent();
        this.mediaId = intent2 != null ? intent2.getStringExtra("INTENT_MEDIA_ID") : null;
        Intent intent3 = getIntent();
        this.mediaType = intent3 != null ? intent3.getStringExtra("INTENT_MEDIA_TYPE") : null;
        Intent intent4 = getIntent();
        this.contentId = intent4 != null ? intent4.getStringExtra("INTENT_CONTENT_ID") : null;
        Intent intent5 = getIntent();
        this.contentType = intent5 != null ? intent5.getStringExtra("INTENT_CONTENT_TYPE") : null;
        this.presenter = new ContentPresenterImpl(this);
        // Built before the request, because the request's syllabus comes from this session's
        // current mode.
        this.syllabusSource = new AppSession<>(this);
        String currentContentId = this.contentId;
        // The duration request is built only when both content id and content type are present;
        // media id and media type may still be null.
        if (currentContentId != null) {
            String currentContentType = this.contentType;
            if (currentContentType != null) {
                String currentMediaId = this.mediaId;
                String currentMediaType = this.mediaType;
                BaaashaaMediaDurReq baaashaaMediaDurReq = new BaaashaaMediaDurReq();
                SessionContract<Object> sessionContract = this.syllabusSource;
                baaashaaMediaDurReq.setSyllabus(sessionContract != null ? sessionContract.getCurrentMode() : null);
                baaashaaMediaDurReq.setContentType(currentContentType);
                baaashaaMediaDurReq.setContentId(currentContentId);
                baaashaaMediaDurReq.setMultiMediaId(currentMediaId);
                baaashaaMediaDurReq.setMultiMediaType(currentMediaType);
                // The start time is in whole seconds, so 98,765 ms gives "98".
                baaashaaMediaDurReq.setStartTime(String.valueOf(System.currentTimeMillis() / 1000));
                // The media type sent is always "109", replacing the one from the intent
                baaashaaMediaDurReq.setMultiMediaType("109");
                ContentPresenter contentPresenter = this.presenter;
                if (contentPresenter != null) {
                    contentPresenter.createMediaDuration(baaashaaMediaDurReq, this);
                }
            }
        }
        String currentImageId = this.imageId;
        Boolean isCached;
        if (currentImageId != null) {
            // This is a case-sensitive substring test with ignoreCase false. For example,
            // ".../cache/a.jpg" matches but ".../Cache/a.jpg" does not.
            isCached = StringsKt.contains(currentImageId, "cache", false);
        } else {
            // A null image id is treated as not cached.
            isCached = false;
        }
        // This check runs before the flag is unboxed; the flag is never null at this point.
        Intrinsics.checkNotNull(isCached);
        // Cached images are loaded from the local file, others through the image loader
        if (isCached) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            String path = this.imageId;
            TouchImageView imageView = (TouchImageView) findCachedView(R.id.ivImage);
            // Throws if the loader singleton is null, even though this branch loads with Picasso
            // and not the loader.
            Objects.requireNonNull(imageLoader);
            // If the path is null or the view is missing from the layout, nothing is loaded.
            if (path != null && imageView != null) {
                Log.d("filePath", path);
                Picasso imageClient = Picasso.get();
                File file = new File(path);
                Objects.requireNonNull(imageClient);
                Uri uri = Uri.fromFile(file);
                // The image is loaded from a file Uri. It shows the progress drawable while
                // loading, the no-image drawable on failure, and has no fade-in and no completion
                // callback.
                RequestCreator request = imageClient.load(uri);
                request.error(R.drawable.ic_no_image);
                request.placeholder(R.drawable.anim_progress);
                request.noFade();
                request.into(imageView, null);
            }
        } else {
            // The id, which may be null, goes straight to the shared loader together with the same
            // image view.
            ImageLoader.getInstance().loadImage(this.imageId, (TouchImageView) findCachedView(R.id.ivImage));
        }
        ((ImageView) findCachedView(R.id.ivClosePlayer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closing the viewer finishes the activity, which in turn triggers the end-time
                // report in onDestroy.
                ImageTransparentActivity.this.finish();
            }
        });
    }

    @Override
    public void onError(int code, String errorMessage) {
        // Only rejects a null message; the error is otherwise ignored.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

    @Override
    public void onItemSelected(HttpError error) {
        // Only rejects a null error; nothing else happens.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onFinished(String value, Boolean hasNext) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onTokenReceived(String token) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Not an override here, since this activity extends AppCompatActivity directly. It keeps the
     * same lazy id-to-view cache, where null results count as misses.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the end-of-viewing report goes out under the same id
        // and type condition as the start report.
        super.onDestroy();
        String currentContentId = this.contentId;
        if (currentContentId != null) {
            String currentContentType = this.contentType;
            if (currentContentType != null) {
                BaaashaaMediaDurReq baaashaaMediaDurReq = new BaaashaaMediaDurReq();
                // The end time uses the same seconds scale as the start time, e.g. 98,765 ms gives
                // "98".
                baaashaaMediaDurReq.setEndTime(String.valueOf(System.currentTimeMillis() / 1000));
                ContentPresenter contentPresenter = this.presenter;
                if (contentPresenter != null) {
                    contentPresenter.updateMediaDuration(baaashaaMediaDurReq);
                }
            }
        }
    }
}
