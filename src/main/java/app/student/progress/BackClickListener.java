/*
 * Click handler that forwards a click to the back-press handling of the given fragment's activity,
 * doing nothing once the fragment has no activity.
 */
package app.student.progress;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackClickListener implements View.OnClickListener {

    public final TopicSearchFragment fragment;

    public BackClickListener(TopicSearchFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        ComponentActivity activity = fragment.getActivity();

        if (activity != null) {

            activity.onBackPressed();
        }
    }
}
