/*
 * Loads a Lottie composition from an app asset when run as a Callable. A file name ending in .zip
 * goes to the ZIP parser, and any other name goes to the JSON parser. The result is the
 * LottieResult that LottieCompositionFactory returns, cached under cacheKey.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class AssetCompositionLoader implements Callable {

    public final Context context;
    public final String fileName;
    public final String cacheKey;


    public AssetCompositionLoader(
    Context context, String fileName, String cacheKey) {
        this.context = context;
        this.fileName = fileName;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() throws Exception {
        try {
            // The suffix check is case-sensitive, so a name like anim.ZIP is parsed as JSON.
            return fileName.endsWith(".zip")
                    ? LottieCompositionFactory.fromZipStreamSync(
                    new ZipInputStream(context.getAssets().open(fileName)),
                    cacheKey)
                    : LottieCompositionFactory.fromJsonInputStreamSync(
                    context.getAssets().open(fileName), cacheKey);
        } catch (IOException exception) {
            // An asset that fails to open is returned wrapped in LottieResult rather than thrown.
            return new LottieResult<LottieComposition>(exception);
        }
    }
}
