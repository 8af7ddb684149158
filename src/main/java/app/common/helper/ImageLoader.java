package app.common.helper;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.sollador.yesudas.R;

/**
 * Loads a remote image into a view, with the progress placeholder while it loads and the no-image
 * drawable when it fails.
 */
public final class ImageLoader {

    private static ImageLoader instance;

    /**
     * The instance is created on the first call and then reused. It only forwards to loadImage.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public static void loadImage(String url, ImageView imageView) {
        // Picasso loads asynchronously. The view shows the placeholder until the image or the
        // error drawable arrives.
        Picasso.get().load(url)
                .placeholder(R.drawable.anim_progress)
                .error(R.drawable.ic_no_image)
                .into(imageView);
    }

    public void load(String url, ImageView imageView) {
        loadImage(url, imageView);
    }
}
