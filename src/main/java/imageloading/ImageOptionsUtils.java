package imageloading;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import imageoptions.ImageOptions;

/**
 * Turns ImageOptions into Glide RequestOptions: with the cache enabled every version of the image
 * is kept on disk and in memory, otherwise neither cache is used.
 */
public final class ImageOptionsUtils {

    private ImageOptionsUtils() {
    }

    public static RequestOptions toRequestOptions(ImageOptions options) {
        if (options.isCacheEnabled()) {
            return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }
}
