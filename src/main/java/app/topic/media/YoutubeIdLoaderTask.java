package app.topic.media;

import com.sollador.yesudas.R;

import h.m.b.b0;
import h.m.b.r;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.m.c.g_2;

// Extracts the YouTube video id from the URL and attaches a YouTube player fragment.
public final class YoutubeIdLoaderTask implements Runnable {
    public final UnitDetailsFragment fragment;
    public final String videoUrl;

    @Override
    public final void run() {
        UnitDetailsFragment target = this.fragment;
        String url = this.videoUrl;
        Objects.requireNonNull(target);

        Pattern regex = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*");
        Matcher matcher = regex.matcher(String.valueOf(url));
        String videoId;
        if (matcher.find()) {
            videoId = matcher.group();
            g_2.d(videoId, "matcher.group()");
        } else {
            // With no match the literal "error" is stored as the id.
            videoId = "error";
        }

        target.videoUrl = videoId;
        f.e.a.e.a.e youTubePlayerFragment = new f.e.a.e.a.e();
        youTubePlayerFragment.o2("YOUR_YOUTUBE_API_KEY", this.fragment);
        h.m.b.e hostActivity = this.fragment.h1();
        r fragmentManager;
        b0 transaction;
        // The player is attached only when both the host activity and its fragment manager exist.
        // Otherwise nothing is added.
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

    public YoutubeIdLoaderTask(UnitDetailsFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }
}
