/*
 * Small static helpers that each work on objects passed in: they append hex text and separators to
 * a StringBuffer, copy a path, line and fill onto an ExtendPath, build a BackgroundAndFill with a
 * fill type, walk up a view's parents, or append state or class text to a StringBuilder. None of
 * them keeps state. The StringBuilder helpers return the whole content of the builder, including
 * what it held before the call.
 */
package app.util;

import android.graphics.Path;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.enterprise.utility.customviews.office.common.autoshape.ExtendPath;
import com.sollador.enterprise.utility.customviews.office.common.bg.BackgroundAndFill;
import com.sollador.enterprise.utility.customviews.office.common.shape.AutoShape;
import com.sollador.enterprise.utility.customviews.office.fc.hssf.formula.eval.ValueEval;
import com.sollador.enterprise.utility.customviews.office.fc.util.HexDump;
import com.sollador.enterprise.utility.customviews.office.simpletext.view.IView;
import com.sollador.enterprise.utility.customviews.office.wp.view.LeafView;

import java.util.List;

/**
 * Helpers moved out of ViewHelpers because they call library internals that cannot be compiled
 * here: the embedded office-viewer engine (com.sollador.enterprise.utility.customviews.office.*,
 * not in the tree nor on any served registry) and RecyclerView's package-private exceptionLabel().
 * Nothing in the app calls them; this file stays out of the build.
 */
public class ViewHelpersLibraryPieces {

    /**
     * The two hex helpers differ only in taking a char or a String between the hex text and the
     * suffix.
     */
    public static void appendHexWithChar(int value, StringBuffer buffer, char separator,
                                         String suffix) {
        buffer.append(HexDump.shortToHex(value));
        buffer.append(separator);
        buffer.append(suffix);
    }

    public static void appendHexWithStrings(int value, StringBuffer buffer, String first,
                                            String second) {
        buffer.append(HexDump.shortToHex(value));
        buffer.append(first);
        buffer.append(second);
    }

    public static void applyShapePath(ExtendPath extendPath, Path path,
                                      AutoShape autoShape) {
        extendPath.setPath(path);
        extendPath.setLine(autoShape.getLine());
    }

    /**
     * Both the line and the fill come from the shape's line, so getLine() must not return null
     * here.
     */
    public static void applyShapeLineAndFill(AutoShape autoShape,
                                             ExtendPath extendPath) {
        extendPath.setLine(autoShape.getLine());
        extendPath.setBackgroundAndFill(
                autoShape.getLine().getBackgroundAndFill());
    }

    /**
     * The given path stays in the list and a fresh ExtendPath is returned, so the caller continues
     * with the new one and the added path is not changed again.
     */
    public static ExtendPath addPathToList(List paths, ExtendPath path) {
        paths.add(path);
        return new ExtendPath();
    }

    public static BackgroundAndFill newFillWithType(byte fillType) {
        BackgroundAndFill backgroundAndFill = new BackgroundAndFill();
        backgroundAndFill.setFillType(fillType);
        return backgroundAndFill;
    }

    /**
     * Exactly three parent hops; a null parent at either of the first two steps throws
     * NullPointerException.
     */
    public static IView getTopAncestorView(LeafView leafView) {
        return leafView.getParentView().getParentView().getParentView();
    }

    public static String appendRecyclerState(RecyclerView fastScroller,
                                             StringBuilder builder) {
        builder.append(fastScroller.exceptionLabel());
        return builder.toString();
    }

    /**
     * getClass() gives the runtime class, so a subclass shows its own name.
     */
    public static String appendClassName(ValueEval valueEval,
                                         StringBuilder builder,
                                         String suffix) {
        builder.append(valueEval.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

}
