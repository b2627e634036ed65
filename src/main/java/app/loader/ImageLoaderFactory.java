/*
 * Builds Volley ImageLoaders that all share one in-memory bitmap cache. Each loader uses the
 * request source supplied by the application object.
 */
package app.loader;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import android.util.LruCache;
import app.di4.ProviderSource;

@Deprecated
public final class ImageLoaderFactory {
    /**
     * One process-wide cache, so every loader created here reads and fills the same bitmaps.
     */
    public static final BitmapLruCache instance = new BitmapLruCache();

    public static ImageLoader createImageLoader(Context context) {
        // The application context must implement ProviderSource, otherwise this cast throws
        // ClassCastException.
        return new ImageLoader(((ProviderSource) context.getApplicationContext()).getSource(), instance);
    }

    public static final class BitmapLruCache implements ImageLoader.ImageCache {
        /**
         * The limit of 5242880 is in bytes (5 MiB), because sizeOf weighs each entry by its
         * bitmap's byte count rather than counting entries.
         */
        public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(5242880) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }
}
