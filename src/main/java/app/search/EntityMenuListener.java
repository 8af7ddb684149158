/*
 * Responds to the entity list's popup menu by showing a file-not-found toast for the video, audio
 * and attachment items.
 */
package app.search;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.network.ToastUtil;

import com.sollador.enterprise.ui.activity.exploreyourself.SolladorEntityListActivity;
import com.sollador.yesudas.R;

public final class EntityMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SolladorEntityListActivity activity;

    public EntityMenuListener(SolladorEntityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // All three ids lead to the same toast text, read from the activity's resources. Other ids
        // show nothing.
        switch (item.getItemId()) {

            case R.id.action_video:
                ToastUtil.show(activity, activity.getString(R.string.file_not_found));
                break;
            case R.id.action_audio:
                ToastUtil.show(activity, activity.getString(R.string.file_not_found));
                break;
            case R.id.action_attachment:
                ToastUtil.show(activity, activity.getString(R.string.file_not_found));
                break;
        }
        // Returns true in every case, so the click counts as handled even for unknown ids.
        return true;
    }
}
