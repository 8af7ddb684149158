/*
 * Loads a Lottie composition from a raw resource when run as a Callable. It prefers the context
 * held weakly in contextRef and falls back to the strongly held context once that reference has
 * been cleared.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class RawResCompositionLoader implements Callable {

    public final WeakReference contextRef;
    public final Context context;
    public final int resId;

    public RawResCompositionLoader(WeakReference contextRef, Context context, int resId) {
        this.contextRef = contextRef;
        this.context = context;
        this.resId = resId;
    }

    @Override
    public Object call() throws Exception {
        // contextRef itself must be non-null, while its referent may be null.
        Context context = (Context) contextRef.get();
        if (context == null) {
            context = this.context;
        }
        // A missing resource comes back wrapped in LottieResult, while other exceptions propagate.
        return LottieCompositionFactory.fromRawResSync(context, resId);
    }
}
