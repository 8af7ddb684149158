package f.b.a;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class g_2 implements Callable {

    public final Context b;
    public final String c;
    public final String e_3;


    public g_2(
    Context context, String fileName, String cacheKey) {
        this.b = context;
        this.c = fileName;
        this.e_3 = cacheKey;
    }

    @Override
    public Object call() throws Exception {
        Context context = this.b;
        String fileName = this.c;
        String cacheKey = this.e_3;
        try {
            // Only names ending in lowercase ".zip" are read as a zip archive. Every other asset
            // is passed on as a plain stream.
            return fileName.endsWith(".zip")
                    ? LottieCompositionFactory.fromZipStreamSync(
                    new ZipInputStream(context.getAssets().open(fileName)),
                    cacheKey)
                    : LottieCompositionFactory.fromJsonInputStreamSync(
                    context.getAssets().open(fileName), cacheKey);
        } catch (IOException exception) {
            // An asset that fails to open is returned wrapped in LottieResult rather than thrown.
            return new LottieResult<d>(exception);
        }
    }
}
