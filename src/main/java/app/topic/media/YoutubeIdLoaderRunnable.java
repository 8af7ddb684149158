/*
 * Pulls a YouTube video id out of a URL for a TopicDetailFragment2 and stores it in that
 * fragment's mediaUrl. It then puts a new YouTubePlayerSupportFragment into the youtube_view
 * container, with the target fragment as its initialization listener.
 */
package app.topic.media;

import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

// Extracts the YouTube video id from the URL and attaches a YouTube player fragment.
public final class YoutubeIdLoaderRunnable implements Runnable {
    public final TopicDetailFragment2 fragment;
    public final String videoUrl;

    @Override
    public final void run() {
        TopicDetailFragment2 target = this.fragment;
        String url = this.videoUrl;
        // A null fragment throws here, before any parsing.
        Objects.requireNonNull(target);

        Pattern regex = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = regex.matcher(String.valueOf(url));
        String videoId;
        if (matcher.find()) {
            videoId = matcher.group();
            Intrinsics.checkNotNullExpressionValue(videoId, "matcher.group()");
        } else {
            // With no match, "error" is stored; a null URL becomes the text "null", which matches
            // nothing.
            videoId = "error";
        }

        target.mediaUrl = videoId;
        YouTubePlayerSupportFragment youTubePlayerFragment = new YouTubePlayerSupportFragment();
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this.fragment);
        FragmentActivity hostActivity = this.fragment.getActivity();
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        // When the fragment has no host activity, no transaction is made, and the initialized
        // player is never placed.
        if (hostActivity != null && (fragmentManager = hostActivity.getSupportFragmentManager()) != null) {
            transaction = fragmentManager.beginTransaction();
        } else {
            transaction = null;
        }

        if (transaction != null) {
            transaction.replace(R.id.youtube_view, youTubePlayerFragment);
            transaction.commit();
        }
    }

    public YoutubeIdLoaderRunnable(TopicDetailFragment2 fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }
}
