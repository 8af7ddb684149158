/*
 * Pulls a YouTube video id out of a URL for a UnitDetailsFragment, stores the id in that
 * fragment's videoUrl, and replaces the youtube_view container with a new
 * YouTubePlayerSupportFragment that reports initialization back to the same fragment.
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
public final class YoutubeIdLoaderTask implements Runnable {
    public final UnitDetailsFragment fragment;
    public final String videoUrl;

    @Override
    public final void run() {
        UnitDetailsFragment target = this.fragment;
        String url = this.videoUrl;
        // A null fragment throws immediately, before the URL is parsed.
        Objects.requireNonNull(target);

        Pattern regex = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*");
        Matcher matcher = regex.matcher(String.valueOf(url));
        String videoId;
        if (matcher.find()) {
            videoId = matcher.group();
            Intrinsics.checkNotNullExpressionValue(videoId, "matcher.group()");
        } else {
            // When nothing matches, including a null URL read as "null", the id stored is "error".
            videoId = "error";
        }

        target.videoUrl = videoId;
        YouTubePlayerSupportFragment youTubePlayerFragment = new YouTubePlayerSupportFragment();
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this.fragment);
        FragmentActivity hostActivity = this.fragment.getActivity();
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        // A detached fragment has no activity, so no transaction is made and the player fragment
        // is not added.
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

    public YoutubeIdLoaderTask(UnitDetailsFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }
}
