/*
 * Runnable that turns a video URL into a YouTube video id stored on the TopicDetailFragment. It
 * then creates a YouTube player fragment with that fragment as its initialization listener and
 * swaps the player into the youtube_view container, provided the fragment is attached to an
 * activity.
 */
package app.topic.media;

import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoLoadTask implements Runnable {
    public final TopicDetailFragment fragment;
    public final String videoUrl;

    public VideoLoadTask(TopicDetailFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void run() {
        // Extracts the video id from the common YouTube URL forms
        Pattern pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        // String.valueOf turns a null URL into the text "null", which simply fails to match
        // instead of throwing.
        Matcher matcher = pattern.matcher(String.valueOf(videoUrl));
        fragment.youtubeUrl = matcher.find() ? matcher.group() : "error";
        YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        // youtubeUrl is already set when this call is made, with the fragment passed as the
        // listener.
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", fragment);
        FragmentActivity activity = fragment.getActivity();
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        // Without an attached activity no transaction is made, and the player is created but never
        // shown.
        if (activity != null && (fragmentManager = activity.getSupportFragmentManager()) != null) {
            transaction = fragmentManager.beginTransaction();
        } else {
            transaction = null;
        }
        if (transaction != null) {
            transaction.replace(R.id.youtube_view, playerFragment);
            transaction.commit();
        }
    }
}
