/*
 * Collects one-line helpers that other classes call in place of repeated inline code. They append
 * to or build strings, add line segments to Paths, write a value and a list size to a Parcel, bind
 * views after Kotlin null checks, inflate layouts, log, and do small arithmetic. Methods that take
 * a StringBuilder or StringBuffer change the caller's object. The helpers keep no state between
 * calls.
 */
package app.util;

import android.graphics.Path;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import app.quiz.afterCompletion.AnswerFragment;
import com.sollador.enterprise.ui.fragment.quiz.QuizQuestionFragment;
import app.common.helper.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small shared helpers for string building, path drawing, view binding and
 * logging.
 */
public class ViewHelpers {

    /**
     * Returns the whole buffer, including earlier content, so repeated calls on one buffer return
     * ever longer text.
     */
    public static String appendToBuffer(
            StringBuffer buffer, String first, String second) {
        buffer.append(first);
        buffer.append(second);
        return buffer.toString();
    }

    /**
     * The int is appended as decimal text, e.g. a builder holding "n=" with 5 and ";" returns
     * "n=5;".
     */
    public static String appendIntTo(
            StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(
            StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * getPositionDescription gives the parser's text description of its current position, useful
     * as a prefix for parse error messages.
     */
    public static String appendParserPosition(
            XmlPullParser xmlPullParser, StringBuilder builder, String suffix) {
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the buffer rather than a String so the caller can keep appending.
     */
    public static StringBuffer newStringBuffer(String first) {
        return new StringBuffer().append(first);
    }

    public static StringBuffer newStringBufferPair(String first, String second) {
        return new StringBuffer().append(first).append(second);
    }

    public static StringBuffer newStringBufferTriple(String first, String second,
                                                     String third) {
        return new StringBuffer().append(first).append(second).append(third);
    }

    public static StringBuilder newStringBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Draws to (x, base + delta) and returns the rect's integer horizontal centre for the caller's
     * next point, e.g. base 10 and delta 4 draw to y = 14.
     */
    public static int lineToSumAndCenterX(float base, float delta, Path path,
                                          float x, Rect rect) {
        path.lineTo(x, base + delta);
        return rect.centerX();
    }

    /**
     * Kotlin's check throws if textView is null, with label as the reported expression. The view
     * is otherwise unused.
     */
    public static StringBuilder checkedNewStringBuilder(TextView textView,
                                                        String label,
                                                        String first) {
        Intrinsics.checkNotNullExpressionValue(textView, label);
        return new StringBuilder().append(first);
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newStringBuilderWithInt(String first, int value,
                                                        String last) {
        return new StringBuilder().append(first).append(value).append(last);
    }

    public static StringBuilder newStringBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newStringBuilderTriple(String first, String second,
                                                       String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Writes value and then the list size, and returns an iterator so the caller writes the
     * elements. A reader must read them back in that same order.
     */
    public static Iterator writeSizeAndIterator(Parcel parcel, int value,
                                                List list) {
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * The ints are boxed to Integer. If two keys are equal, the later put wins, e.g. key1 equal to
     * key3 keeps value3.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2,
                                      String key2, int value3, String key3, int value4,
                                      String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * exactCenterY is a float centre, while centerX used by the helpers above is an int.
     */
    public static void lineToCenterYOffset(Rect rect, float offset, Path path,
                                           float x) {
        path.lineTo(x, rect.exactCenterY() + offset);
    }

    /**
     * Mirrors lineToSumAndCenterX but subtracts delta, e.g. base 10 and delta 4 draw to y = 6.
     */
    public static int lineToDifferenceAndCenterX(float base, float delta, Path path,
                                                 float x, Rect rect) {
        path.lineTo(x, base - delta);
        return rect.centerX();
    }

    /**
     * Checks parent for null first, because its context is needed to resolve resId into a colour
     * int.
     */
    public static void setTextColorFromResource(View parent, String name,
                                                int resId,
                                                TextView textView) {
        Intrinsics.checkNotNullExpressionValue(parent, name);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), resId));
    }

    /**
     * The message comes first in the logged text, e.g. "count=" with 3 logs "count=3".
     */
    public static void logWarningWithInt(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static void logWarningConcat(String message, String suffix, String tag) {
        Log.w(tag, message + suffix);
    }

    /**
     * Appends in the order value, separator, suffix, e.g. 4, ':' and "px" add "4:px".
     */
    public static void appendIntCharString(StringBuilder builder, int value, char separator,
                                           String suffix) {
        builder.append(value);
        builder.append(separator);
        builder.append(suffix);
    }

    /**
     * Maps value linearly: subtract origin, multiply by scale, add offset, e.g. 5, 2, 3, 1 give (5
     * - 2) * 3 + 1 = 10.
     */
    public static double scaleOffsetDouble(double value, double origin, double scale,
                                           double offset) {
        return ((value - origin) * scale) + offset;
    }

    public static void appendIntAndStrings(StringBuilder builder, int value, String first,
                                           String second) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
    }

    public static float scaleOffsetFloat(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * The fragment is appended through its toString, and the builder keeps that text after
     * logging.
     */
    public static void logDebugFragment(StringBuilder builder,
                                        Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Inflates with the parent's context. When root is non-null and attachToRoot is true,
     * LayoutInflater returns root rather than the new view.
     */
    public static View inflateView(ViewGroup parent, String name, int layoutId,
                                   ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void logWarningBuilder(StringBuilder builder,
                                         String suffix, String tag) {
        builder.append(suffix);
        Log.w(tag, builder.toString());
    }

    /**
     * The returned view comes from the fragment's lookup of viewId and is unrelated to the button
     * whose visibility was set.
     */
    public static View setButtonVisibilityAndCreate(Button button, String expression,
                                                    int visibility,
                                                    QuizQuestionFragment questionFragment,
                                                    int viewId) {
        Intrinsics.checkNotNullExpressionValue(button, expression);
        button.setVisibility(visibility);
        return questionFragment.getViewById(viewId);
    }

    public static void logWarningAppended(StringBuilder builder,
                                          String first, String second, String third,
                                          String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }

    public static View setImageVisibilityAndProvide(ImageView imageView,
                                                    String expression, int visibility,
                                                    AnswerFragment quizAnswerDetailFragment,
                                                    int viewId) {
        Intrinsics.checkNotNullExpressionValue(imageView, expression);
        imageView.setVisibility(visibility);
        return quizAnswerDetailFragment.getViewById(viewId);
    }

    /**
     * Unboxing throws NullPointerException for a null value. Math.round rounds halves up, e.g.
     * 1.25 * 2 = 2.5 becomes 3.
     */
    public static int roundProduct(Float value, float factor) {
        return Math.round(value * factor);
    }

    public static View setImageVisibilityAndCreate(ImageView imageView,
                                                   String expression, int visibility,
                                                   QuizQuestionFragment questionFragment,
                                                   int viewId) {
        Intrinsics.checkNotNullExpressionValue(imageView, expression);
        imageView.setVisibility(visibility);
        return questionFragment.getViewById(viewId);
    }

    /**
     * Uses int arithmetic that wraps on overflow, so the result can be negative.
     */
    public static int hashMix(String text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }

    /**
     * Unlike the QuizQuestionFragment helpers, this one fetches the view through getCachedView.
     */
    public static View setImageVisibilityAndSource(ImageView imageView,
                                                   String expression, int visibility,
                                                   AnswerFragment answerFragment,
                                                   int viewId) {
        Intrinsics.checkNotNullExpressionValue(imageView, expression);
        imageView.setVisibility(visibility);
        return answerFragment.getCachedView(viewId);
    }

    /**
     * The path starts at (x, y), so a following lineTo draws from there.
     */
    public static Path newPathAt(float x, float y) {
        Path path = new Path();
        path.moveTo(x, y);
        return path;
    }

    public static View setTextVisibilityAndSource(TextView textView,
                                                  String expression, int visibility,
                                                  AnswerFragment answerFragment,
                                                  int viewId) {
        Intrinsics.checkNotNullExpressionValue(textView, expression);
        textView.setVisibility(visibility);
        return answerFragment.getCachedView(viewId);
    }

    /**
     * Same as inflateView but with no null check on parent.
     */
    public static View inflateLayout(ViewGroup parent, int layoutId,
                                     ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId,
                root, attachToRoot);
    }

    /**
     * After binding the image view, returns the ImageLoader instance so the caller can go on to
     * load an image.
     */
    public static ImageLoader setImageVisibilityAndGetState(
            ImageView imageView, String expression, int visibility) {
        Intrinsics.checkNotNullExpressionValue(imageView, expression);
        imageView.setVisibility(visibility);
        return ImageLoader.getInstance();
    }

    /**
     * Evaluates left to right as (first * factor * second) / divisor, e.g. 2, 3, 4, 6 give 4. A
     * zero divisor yields infinity or NaN under float rules.
     */
    public static float multiplyDivide(float first, float factor, float second,
                                       float divisor) {
        return first * factor * second / divisor;
    }

    /**
     * get throws if index is outside the answer list, and the Kotlin check then throws if the
     * element is null.
     */
    public static Object getAnswerAt(SolladorQuizApiDataResponse
                                             solladorQuizApiDataResponse,
                                     int index, String expression) {
        Object output = solladorQuizApiDataResponse.getAnswer().get(index);
        Intrinsics.checkNotNullExpressionValue(output, expression);
        return output;
    }

    /**
     * Checks the list before indexing, then checks the element, so each null fails at its own
     * step.
     */
    public static Object getCheckedListItem(ArrayList arrayList, int index,
                                            String expression) {
        Intrinsics.checkNotNull(arrayList);
        Object output = arrayList.get(index);
        Intrinsics.checkNotNullExpressionValue(output, expression);
        return output;
    }

    /**
     * Java concatenation writes a null text as "null" and does not throw.
     */
    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    public static String concatStringIntString(String text, int value, String suffix) {
        return text + value + suffix;
    }

    public static String concatMixed(String first, int value1, String second, int value2,
                                     String third) {
        return first + value1 + second + value2 + third;
    }

    public static String concatStringLong(String text, long value) {
        return text + value;
    }

    public static String concatStringLongString(String text, long value, String suffix) {
        return text + value + suffix;
    }

    /**
     * The fragment appears through its toString, or as "null" when it is null.
     */
    public static String concatStringFragment(String prefix, Fragment fragment,
                                              String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Unboxing throws NullPointerException for a null value, e.g. 2, 3 and 1 give 7.
     */
    public static float multiplyAdd(Float value, float factor, float offset) {
        return (value * factor) + offset;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

}
