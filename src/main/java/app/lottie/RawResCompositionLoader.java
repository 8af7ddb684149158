package f.b.a;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class h_2 implements Callable {

    public final WeakReference b;
    public final Context c;
    public final int e_3;

    public h_2(WeakReference contextRef, Context context, int resId) {
        this.b = contextRef;
        this.c = context;
        this.e_3 = resId;
    }

    @Override
    public Object call() throws Exception {
        // Prefers the weakly held context and falls back to the strongly held one once the weak
        // one has been collected.
        Context context = (Context) b.get();
        if (context == null) {
            context = this.c;
        }
        int resId = this.e_3;
        // A missing resource comes back wrapped in LottieResult, while other exceptions propagate.
        return LottieCompositionFactory.fromRawResSync(context, resId);
    }
}
