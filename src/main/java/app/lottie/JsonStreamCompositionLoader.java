package app.lottie;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Loads a composition from a JSON stream the caller supplies, under the given cacheKey.
 */
public class JsonStreamCompositionLoader implements Callable {
    public final InputStream inputStream;
    public final String cacheKey;

    public JsonStreamCompositionLoader(InputStream inputStream, String cacheKey) {
        this.inputStream = inputStream;
        this.cacheKey = cacheKey;
    }

    /**
     * Exceptions from fromJsonInputStreamSync propagate to the caller, unlike in the asset and resource loaders.
     */
    @Override
    public Object call() throws Exception {
        // The stream is read once, so each loader needs a fresh stream.
        return LottieCompositionFactory.fromJsonInputStreamSync(inputStream, cacheKey);
    }
}
