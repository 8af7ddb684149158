package app.topic.media;

import com.sollador.yesudas.R;

import h.m.b.b0;
import h.m.b.r;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.m.c.g_2;

// Extracts the YouTube video id from the URL and attaches a YouTube player fragment.
public final class YoutubeIdLoaderRunnable implements Runnable {
    public final TopicDetailFragment2 fragment;
    public final String videoUrl;

    @Override
    public final void run() {
        TopicDetailFragment2 target = this.fragment;
        String url = this.videoUrl;
        Objects.requireNonNull(target);

        // Same lookbehind as the other loader, with redundant escapes: "watch?v=xyz&t=1" yields
        // "xyz". With no match the id becomes "error".
        Pattern regex = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = regex.matcher(String.valueOf(url));
        String videoId;
        if (matcher.find()) {
            videoId = matcher.group();
            g_2.d(videoId, "matcher.group()");
        } else {
            videoId = "error";
        }

        target.mediaUrl = videoId;
        f.e.a.e.a.e youTubePlayerFragment = new f.e.a.e.a.e();
        youTubePlayerFragment.o2("YOUR_YOUTUBE_API_KEY", this.fragment);
        h.m.b.e hostActivity = this.fragment.h1();
        r fragmentManager;
        b0 transaction;
        // The transaction is built only when the host activity and its fragment manager exist.
        // Otherwise the player is never attached.
        if (hostActivity != null && (fragmentManager = hostActivity.K0()) != null) {
            transaction = new h.m.b.a(fragmentManager);
        } else {
            transaction = null;
        }

        if (transaction != null) {
            transaction.b(R.id.youtube_view, youTubePlayerFragment);
            transaction.d();
        }
    }

    public YoutubeIdLoaderRunnable(TopicDetailFragment2 fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }
}
