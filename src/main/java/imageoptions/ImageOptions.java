package imageoptions;

/**
 * Options of one image load, made with ImageOptions.Builder; ImageOptionsUtils turns them into
 * Glide RequestOptions.
 */
public class ImageOptions {

    private final boolean cacheEnabled;

    private ImageOptions(Builder builder) {
        this.cacheEnabled = builder.cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static class Builder {
        private boolean cacheEnabled = true;

        public Builder enableCache(boolean enableCache) {
            this.cacheEnabled = enableCache;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
