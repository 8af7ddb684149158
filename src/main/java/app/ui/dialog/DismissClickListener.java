package app.ui.dialog;

import android.view.View;

/**
 * Click listener that dismisses the given PDF dialog; PdfViewDialogFragment sets it on its close
 * icon.
 */
public final class DismissClickListener implements View.OnClickListener {

  public final PdfViewDialogFragment owner;

  public DismissClickListener(PdfViewDialogFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(View v) {
    owner.dismiss();
  }
}
