/*
 * Creates and starts an AudioPlayer for the recording dialog on a background thread and publishes
 * it to the dialog's player field. When playback completes, the dialog's stopPlayback resets its
 * playing state. If creating or starting the player throws, the play icon animation is cleared and
 * the stack trace printed.
 */
package app.ui.dialog;

import android.media.MediaPlayer;
import android.widget.ImageView;

import app.audio.AudioPlayer;

public final class PlayAudioTask implements Runnable {

    public final AudioRecordDialogFragment owner;
    public final String filePath;

    @Override
    public final void run() {
        try {
            AudioRecordDialogFragment fragment = this.owner;
            AudioPlayer newPlayer = new AudioPlayer();
            // The player is published before play is called, so the dialog's stopPlayback and
            // onDestroyView can reach it while it starts.
            fragment.player = newPlayer;
            if (newPlayer != null) {
                String path = this.filePath;
                Object completionListener = new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        AudioRecordDialogFragment owner = PlayAudioTask.this.owner;
                        int idleState = AudioRecordDialogFragment.STATE_IDLE;
                        owner.stopPlayback();
                    }
                };
                newPlayer.play(path, (MediaPlayer.OnCompletionListener) completionListener);
            }
        } catch (Exception exception) {
            ImageView ivPlayAudio = (ImageView) this.owner.findCachedView(com.sollador.yesudas.R.id.ivPlayAudio);
            if (ivPlayAudio != null) {
                ivPlayAudio.clearAnimation();
            }
            exception.printStackTrace();
        }

    }

    public PlayAudioTask(AudioRecordDialogFragment owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

}
