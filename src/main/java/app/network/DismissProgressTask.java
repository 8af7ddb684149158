/*
 * Closes the shared progress dialog on the UI thread and sets ToastUtil.progressDialog to null, so
 * the next ShowProgressTask builds a new dialog. Any exception is only printed.
 */
package app.network;

import android.app.ProgressDialog;

public final class DismissProgressTask implements Runnable {
    public static final DismissProgressTask INSTANCE = new DismissProgressTask();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ProgressDialog dialog = ToastUtil.progressDialog;
            if (dialog != null) {
                dialog.cancel();
                ToastUtil.progressDialog.dismiss();
                ToastUtil.progressDialog = null;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
