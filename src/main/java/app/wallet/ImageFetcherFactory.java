package app.wallet;

import imaging.ImageFetchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a plain Object. AutoReloadModule pairs it with FlexImageLoader under the image fetcher
 * key.
 */
public final class ImageFetcherFactory extends Lambda implements Function2<l20.b_2, i20.a_2, Object> {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(l20.b_2 $this$imageFetcher, i20.a_2 it) {
        return ImageFetchers.create($this$imageFetcher, "$this$imageFetcher", it, "it", null);
    }
}
