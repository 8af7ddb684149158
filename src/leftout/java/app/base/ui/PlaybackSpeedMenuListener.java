/*
 * Handles a popup menu of four choices by building an o0 value for the chosen item and handing it
 * to the player held in PlayerRegistry.playerHolder. Each case follows the same steps: it reads
 * the shared player, skips if there is none, and compares the new value against playerImpl.t. Only
 * on a change does it bump s, store the new value, send a message coded 4 and call K. The click is
 * reported as handled on every path.
 */
package app.base.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.base.core.util.media.player.PlayerRegistry;

import com.sollador.yesudas.R;

import f.e.a.b.d0;
import f.e.a.b.n_2;
import f.e.a.b.o0;
import f.e.a.b.x0;

public final class PlaybackSpeedMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Holds no state, so one shared instance can serve every menu it is attached to.
     */
    public static final PlaybackSpeedMenuListener INSTANCE = new PlaybackSpeedMenuListener();

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        o0 params;
        switch (item.getItemId()) {
            case R.id.action_onetime: {
                // The item ids set the first float: action_onetime 1.0F, action_onehalf 1.5F,
                // action_half 0.5F and action_twotime 2.0F. In all four cases the second float is
                // 1.0F and the flag is false.
                params = new o0(1.0F, 1.0F, false);
                x0 player = PlayerRegistry.playerHolder;
                // With no registered player the choice is dropped, yet true is still returned, so
                // the menu treats the click as consumed.
                if (player != null) {
                    player.T();
                    d0 playerImpl = player.c;
                    // Choosing the value already held returns early, so s is not incremented and
                    // no message is sent and no K call is made. This depends on o0.equals
                    // comparing contents.
                    if (playerImpl.t.equals(params)) {
                        return true;
                    }
                    // s is increased before t changes, and the message and the K call follow only
                    // once t holds the new value.
                    playerImpl.s++;
                    playerImpl.t = params;
                    playerImpl.f_4.i.b(4, params).sendToTarget();
                    playerImpl.K(new n_2(params));
                }
                return true;
            }
            case R.id.action_onehalf: {
                params = new o0(1.5F, 1.0F, false);
                x0 player = PlayerRegistry.playerHolder;
                if (player != null) {
                    player.T();
                    d0 playerImpl = player.c;
                    if (playerImpl.t.equals(params)) {
                        return true;
                    }
                    playerImpl.s++;
                    playerImpl.t = params;
                    playerImpl.f_4.i.b(4, params).sendToTarget();
                    playerImpl.K(new n_2(params));
                }
                return true;
            }

            case R.id.action_half: {
                params = new o0(0.5F, 1.0F, false);
                x0 player = PlayerRegistry.playerHolder;
                if (player != null) {
                    player.T();
                    d0 playerImpl = player.c;
                    if (playerImpl.t.equals(params)) {
                        return true;
                    }
                    playerImpl.s++;
                    playerImpl.t = params;
                    playerImpl.f_4.i.b(4, params).sendToTarget();
                    playerImpl.K(new n_2(params));
                }
                return true;
            }
            case R.id.action_twotime: {
                params = new o0(2.0F, 1.0F, false);
                x0 player = PlayerRegistry.playerHolder;
                if (player != null) {
                    player.T();
                    d0 playerImpl = player.c;
                    if (playerImpl.t.equals(params)) {
                        return true;
                    }
                    playerImpl.s++;
                    playerImpl.t = params;
                    playerImpl.f_4.i.b(4, params).sendToTarget();
                    playerImpl.K(new n_2(params));
                }
                return true;
            }
        }
        // Ids outside the four cases are also reported as handled.
        return true;
    }
}
