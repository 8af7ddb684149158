package app.topic.media;

import com.sollador.yesudas.R;

import h.m.b.b0;
import h.m.b.r;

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
        // String.valueOf turns a null URL into "null", which does not match, so the id becomes
        // "error".
        Matcher matcher = pattern.matcher(String.valueOf(videoUrl));
        fragment.youtubeUrl = matcher.find() ? matcher.group() : "error";
        f.e.a.e.a.e playerFragment = new f.e.a.e.a.e();
        playerFragment.o2("YOUR_YOUTUBE_API_KEY", fragment);
        h.m.b.e activity = fragment.h1();
        r fragmentManager;
        b0 transaction;
        // The player is added only when the fragment is attached to an activity; otherwise nothing
        // is shown.
        if (activity != null && (fragmentManager = activity.K0()) != null) {
            transaction = new h.m.b.a(fragmentManager);
        } else {
            transaction = null;
        }
        if (transaction != null) {
            transaction.b(R.id.youtube_view, playerFragment);
            transaction.d();
        }
    }
}
