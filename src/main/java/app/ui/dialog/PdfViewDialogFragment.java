/*
 * Shows a PDF file from a path given in the arguments, with a close icon. newInstance stores the
 * path and onCreateView reads it back. onViewCreated wires the close icon to a
 * DismissClickListener and loads the file into the PDF view when a path is present. Views are
 * found through findCachedView, whose map is cleared when the view is destroyed or resources are
 * released.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollador.yesudas.R;
import com.pdfview.PDFView;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

public final class PdfViewDialogFragment extends BaseDialogFragment {

  /**
   * Raw map from view id to view; it is null until the first lookup creates it.
   */
  public HashMap viewCache;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    String filePath;

    Bundle bundle = getArguments();
    if (bundle != null) {
      filePath = bundle.getString("filePath");
    } else {
      filePath = null;
    }
    // Null when there are no arguments, in which case the PDF view is left empty.
    this.filePath = filePath;
    return inflater.inflate(R.layout.dialog_pdf_view, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (viewCache != null) {
      // Clearing drops views of the destroyed layout, so a recreated layout is searched again
      // instead of old views being returned.
      viewCache.clear();
    }
  }

  @Override public void releaseResources() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The views are read through the cache, which in turn relies on getView() being set by the time
    // this runs.
    ImageView viewById = (ImageView) findCachedView(R.id.ivClose);

    viewById.setOnClickListener(new DismissClickListener(this));
    String filePath = this.filePath;
    if (filePath != null) {
      PDFView activityMainPdfView = (PDFView) findCachedView(R.id.activityMainPdfView);
      Objects.requireNonNull(activityMainPdfView);
      // The file is stored on the view before it is shown.
      activityMainPdfView.fromFile(filePath);
      activityMainPdfView.show();
    }
  }

  /** Looks a view up in the root view once and keeps it by id. */
  public View findCachedView(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view != null) {
      return view;
    }
    // A missing root returns null without caching; an id absent from the layout stores null, which
    // reads as a miss and is searched again on the next call.
    View view2 = getView();
    if (view2 == null) {
      return null;
    }
    View findViewById = view2.findViewById(i);
    viewCache.put(i, findViewById);
    return findViewById;
  }

  /**
   * Creates the dialog with the path under the "filePath" key that onCreateView reads.
   */
  public static final PdfViewDialogFragment newInstance(String str) {
    PdfViewDialogFragment pdfViewDialogFragment = new PdfViewDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("filePath", str);
    pdfViewDialogFragment.setArguments(bundle);
    return pdfViewDialogFragment;
  }

  public String filePath;
}
