/*
 * Records a WAV clip inside a dialog, lets the user play it back, and returns its path to the
 * target fragment. The record icon toggles between two states. Starting creates a fresh
 * AudioRecorder writing to a timestamp-named file. Stopping stops and releases that recorder, and
 * the OK button stays disabled in between. Playback runs on a separate thread through
 * PlayAudioTask, which stores the AudioPlayer into the player field; stopPlayback and
 * onDestroyView later read that field and isPlaying. OK and Cancel both report to the target
 * fragment and then dismiss the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.mobile.learning.util.AnimationHelper;
import app.mobile.learning.util.audio.AudioRecorder;
import app.audio.AudioPlayer;

import java.io.File;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AudioRecordDialogFragment extends BaseDialogFragment {

    public static final int STATE_IDLE = 0;
    /**
     * True from a record tap that starts recording until the next tap or view destruction; onClick
     * uses it to choose the record branch and to refuse playback while recording.
     */
    public boolean isRecording;
    /**
     * Non-null only while a recording runs; every stop path stops, releases and nulls it, so the
     * next recording always gets a new instance.
     */
    public AudioRecorder recorder;
    /**
     * Null until the first recording starts, then kept after stopping so playback and OK can still
     * use the latest file.
     */
    public File audioFile;
    public String recordingName;
    public boolean isPlaying;
    /**
     * Assigned from the playback thread in PlayAudioTask, so it stays null until something has
     * been played.
     */
    public AudioPlayer player;
    /**
     * Lazily created map from view id to looked-up view, filled by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        // Closing the dialog mid-recording runs the same stop-then-release sequence as the record
        // toggle; a RuntimeException from stop is swallowed so release still runs.
        AudioRecorder activeRecorder = this.recorder;
        if (activeRecorder != null) {
            try {
                activeRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            activeRecorder.release();
            this.recorder = null;
            this.isRecording = false;
        }
        // Playback is stopped before the player is released, and the release is skipped when
        // nothing was ever played.
        this.stopPlayback();
        if (this.player != null)
            this.player.release();
        super.onDestroyView();
        // The cache is cleared after the super call so views of the destroyed layout are not
        // handed out after the view is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The fragment itself is the click listener for the record, play, OK and Cancel views.
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView ivRecord = (ImageView) this.findCachedView(com.sollador.yesudas.R.id.ivRecord);

        if (ivRecord != null) {
            ivRecord.setOnClickListener((View.OnClickListener) this);
        }

        ((ImageView) this.findCachedView(com.sollador.yesudas.R.id.ivPlayAudio)).setOnClickListener((View.OnClickListener) this);
        ((Button) this.findCachedView(com.sollador.yesudas.R.id.btnOk)).setOnClickListener((View.OnClickListener) this);
        ((Button) this.findCachedView(com.sollador.yesudas.R.id.btnCancel)).setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches none of the branches below, so the click
        // does nothing.
        Integer viewId = v != null ? v.getId() : null;

        Boolean recording;
        boolean canPlay;
        if (viewId != null && viewId == com.sollador.yesudas.R.id.ivRecord) {
            recording = this.isRecording;

            Intrinsics.checkNotNull(recording);

            // Starting a recording: OK is greyed and disabled so it cannot be pressed until
            // recording stops.
            if (!recording) {
                Button btnOk1 = (Button) this.findCachedView(com.sollador.yesudas.R.id.btnOk);
                FragmentActivity activity = this.getActivity();

                Intrinsics.checkNotNull(activity);
                btnOk1.setTextColor(ContextCompat.getColor(activity, com.sollador.yesudas.R.color.grey));
                Button btnOk = (Button) this.findCachedView(com.sollador.yesudas.R.id.btnOk);
                Intrinsics.checkNotNullExpressionValue(btnOk, "btnOk");
                btnOk.setEnabled(false);
                ImageView ivRecord = (ImageView) this.findCachedView(com.sollador.yesudas.R.id.ivRecord);
                if (ivRecord != null) {
                    ivRecord.startAnimation(AnimationHelper.getInstance().getAnimation());
                }

                // The name is the current time in milliseconds, so a clock value of 1234567 gives
                // the file 1234567.wav.
                this.recordingName = String.valueOf(System.currentTimeMillis());
                File directory;
                // Without an activity the directory is null, and new File(null, name) then treats
                // the name as a plain relative path.
                Activity hostActivity = (Activity) this.getActivity();
                if (hostActivity != null) {
                    Activity it = hostActivity;
                    directory = it.getExternalFilesDir("BaashaFiles");
                } else {
                    directory = null;
                }

                StringBuilder nameBuilder = new StringBuilder();

                this.audioFile = new File(directory, nameBuilder.append(this.recordingName).append(".wav").toString());
                this.recorder = new AudioRecorder();
                AudioRecorder newRecorder = this.recorder;
                if (newRecorder != null) {
                    newRecorder.startRecording(this.audioFile);
                }

                // recording is false in this branch, so this sets isRecording to true.
                boolean toggled = !recording;
                this.isRecording = toggled;
            } else {
                // Stopping a recording: the icon animation is cleared, the recorder is released
                // even if stop throws, and OK is re-enabled in white.
                ImageView ivRecord = (ImageView) this.findCachedView(com.sollador.yesudas.R.id.ivRecord);
                if (ivRecord != null) {
                    ivRecord.clearAnimation();
                }

                AudioRecorder currentRecorder = this.recorder;
                if (currentRecorder != null) {
                    AudioRecorder it = currentRecorder;
                    try {
                        it.stop();
                    } catch (RuntimeException ignored) {
                    }
                }

                AudioRecorder releasedRecorder = this.recorder;
                if (releasedRecorder != null) {
                    releasedRecorder.release();
                }

                this.recorder = null;
                this.isRecording = false;
                Button btnOk = (Button) this.findCachedView(com.sollador.yesudas.R.id.btnOk);
                FragmentActivity activity = this.getActivity();

                Intrinsics.checkNotNull(activity);

                btnOk.setTextColor(ContextCompat.getColor(activity, com.sollador.yesudas.R.color.white));

                Button btnOk2 = (Button) this.findCachedView(com.sollador.yesudas.R.id.btnOk);

                Intrinsics.checkNotNullExpressionValue(btnOk2, "btnOk");
                btnOk2.setEnabled(true);
            }
        } else if (viewId != null && viewId == com.sollador.yesudas.R.id.ivPlayAudio) {

            // Playback starts only when a recorded file exists and nothing is recording or
            // playing. Every other case falls through to stopPlayback, so a second tap while
            // playing stops the sound.
            Animation animation = AnimationHelper.getInstance().getAnimation();
            if (this.audioFile != null) {
                Boolean it = this.audioFile.exists();
                Intrinsics.checkNotNull(it);
                if (it) {
                    canPlay = !this.isRecording;
                    if (canPlay) {
                        canPlay = !this.isPlaying;
                        if (canPlay) {
                            ImageView ivPlayAudio = (ImageView) this.findCachedView(com.sollador.yesudas.R.id.ivPlayAudio);
                            if (ivPlayAudio != null) {
                                ivPlayAudio.startAnimation(animation);
                            }

                            File file = this.audioFile;
                            if (file != null) {
                                File recordedFile = file;
                                String path = recordedFile.getAbsolutePath();

                                if (path != null) {
                                    // isPlaying is set before the thread starts so a quick second
                                    // tap already sees it and stops instead of starting another
                                    // player.
                                    this.isPlaying = true;
                                    // The player is created off the main thread; this fragment
                                    // only gets its reference once PlayAudioTask.run assigns it.
                                    Thread thread = new Thread((Runnable) (new PlayAudioTask(this, path)));
                                    thread.start();
                                }
                            }
                            return;
                        }
                    }
                    this.stopPlayback();
                    return;
                }
            }
            this.stopPlayback();
        } else {

            if (viewId != null && viewId == com.sollador.yesudas.R.id.btnOk) {
                this.finishWithResult(true);
            } else if (viewId != null && viewId == com.sollador.yesudas.R.id.btnCancel) {
                this.finishWithResult(false);
            }
        }

    }

    /**
     * Reports with request code 200. On success the result is Activity.RESULT_OK (-1) with the
     * recording's absolute path under INTENT_AUDIO_RECORD_URL, or null if nothing was recorded.
     * Otherwise it is RESULT_CANCELED (0) with an empty intent. A missing target fragment makes
     * the not-null check throw before the dismiss.
     */
    public final void finishWithResult(boolean success) {
        Intent intent = new Intent();
        if (success) {
            File file = this.audioFile;
            intent.putExtra("INTENT_AUDIO_RECORD_URL", file != null ? file.getAbsolutePath() : null);
            Fragment target = this.getTargetFragment();
            Intrinsics.checkNotNull(target);
            target.onActivityResult(200, -1, intent);
        } else {
            Fragment target = this.getTargetFragment();
            Intrinsics.checkNotNull(target);
            target.onActivityResult(200, 0, intent);
        }

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.sollador.yesudas.R.layout.media_upload_dialog_fragment, container, false);
    }

    @Override
    public void releaseResources() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Does nothing until PlayAudioTask has set player. Once set, it stops the player, clears
     * isPlaying and clears the play icon animation, and it is also the completion callback's
     * action.
     */
    public final void stopPlayback() {
        AudioPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            AudioPlayer activePlayer = currentPlayer;
            activePlayer.stop();
            this.isPlaying = false;
            ImageView ivPlayAudio = (ImageView) this.findCachedView(com.sollador.yesudas.R.id.ivPlayAudio);
            if (ivPlayAudio != null) {
                ivPlayAudio.clearAnimation();
            }
        }
    }

    // Looks up a view of the dialog's layout by id and caches it.
    public View findCachedView(int viewId) {
        // Before the view exists the lookup returns null and caches nothing. A null result from
        // findViewById is stored but looked up again on the next call, since a null entry counts
        // as a miss.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(viewId);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                cached = root.findViewById(viewId);
                this.viewCache.put(viewId, cached);
                return cached;
            }
        } else {
            return cached;
        }
    }


}
