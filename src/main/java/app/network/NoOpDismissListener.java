/*
 * A shared listener that does nothing; ShowProgressTask installs it, which replaces any earlier
 * dismiss listener on the progress dialog.
 */
package app.network;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
