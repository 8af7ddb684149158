package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sollador.yesudas.R;

import app.ui.dialog.RegistrationDialogFragment;

/**
 * Action selects e-mail, payment page or dismiss(); owner must be a RegistrationDialogFragment for
 * every valid action.
 */
public final class ContactClickListener implements View.OnClickListener {
    // 0: send an e-mail, 1: open the payment page, 2: call dismiss() on the dialog
    public final int action;
    public final Object owner;

    public ContactClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        if (i == 0) {
            // SENDTO with a mailto URI limits the chooser to e-mail apps.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@app.example", null));
            ((RegistrationDialogFragment) this.owner).startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } else if (i == 1) {
            // The payment URL comes from a string resource, so it can differ per build or locale
            // without code changes.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((RegistrationDialogFragment) this.owner).getString(R.string.txt_paypalweb)));
            ((RegistrationDialogFragment) this.owner).startActivity(Intent.createChooser(intent2, "Open with :"));
        } else if (i == 2) {
            ((RegistrationDialogFragment) this.owner).dismiss();
        } else {
            // Unknown actions fail with a NullPointerException.
            throw null;
        }
    }
}
