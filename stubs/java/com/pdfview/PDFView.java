// Stand-in for pdfview-android's PDFView (com.pdfview.PDFView), which can't be had here. Only the
// members the app calls. It renders nothing but keeps the file it was given.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromFile(String filePath) {
        file = new File(filePath);
        return this;
    }

    /** Nothing is drawn: the view stays blank. */
    public PDFView show() {
        invalidate();
        return this;
    }

    /** The file given to fromFile, or null. */
    public File getFile() {
        return file;
    }
}
