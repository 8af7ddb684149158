/*
 * Plays one audio source at a time through a single MediaPlayer held in player, which is created
 * on first use. play either resumes a paused player or resets it and loads the given source
 * synchronously. stop resets the player so the next play reloads. release frees the player and
 * clears the field, so the next play builds a new one.
 */
package app.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayer {

    public MediaPlayer player;

    public final void play(String source, MediaPlayer.OnCompletionListener onCompletionListener) {

        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onCompletionListener, "onCompletionListener");

        // resume a paused player instead of reloading the source
        if (player != null && !player.isPlaying() && player.getCurrentPosition() > 1) {
            // In this branch the source and listener arguments are ignored, so a player paused at
            // 5000 ms resumes at 5000 ms even when a different source is passed.
            int currentPosition = player.getCurrentPosition();
            if (player != null) {
                player.seekTo(currentPosition);
            }

            if (player != null) {
                player.start();
            }

            return;
        }

        // prepare() loads the source synchronously on the calling thread. An IOException is only
        // printed, so the caller gets no signal that playback did not start.
        try {
            if (player == null)
                player = new MediaPlayer();

            if (player != null)
                player.reset();

            if (player != null)
                player.setDataSource(source);

            if (player != null)
                player.prepare();

            if (player != null)
                player.setOnCompletionListener(onCompletionListener);

            if (player != null)
                player.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback by resetting the player, so the next play loads its source again.
     */
    public final void stop() {
        if (player != null)
            player.reset();
    }

    /**
     * Clearing the field matters because play tests player for null to decide whether to build a
     * new MediaPlayer.
     */
    public final void release() {
        if (player != null)
            player.release();

        player = null;
    }
}
