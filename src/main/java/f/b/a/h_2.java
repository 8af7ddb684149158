package f.b.a;

import android.content.Context;
import android.content.res.Resources;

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
        String cacheKey = e.f(context, resId);
        // A missing resource comes back wrapped in p, while other exceptions propagate.
        try {
            return e.b(context.getResources().openRawResource(resId), cacheKey);
        } catch (Resources.NotFoundException exception) {
            return new p<d>(exception);
        }
    }
}
