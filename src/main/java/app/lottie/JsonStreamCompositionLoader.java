package f.b.a;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class i_2 implements Callable {
    public final InputStream b;
    public final String c;

    public i_2(InputStream inputStream, String cacheKey) {
        this.b = inputStream;
        this.c = cacheKey;
    }

    /**
     * Exceptions from fromJsonInputStreamSync propagate to the caller, unlike in the asset and resource loaders.
     */
    @Override
    public Object call() throws Exception {
        return LottieCompositionFactory.fromJsonInputStreamSync(b, c);
    }
}
