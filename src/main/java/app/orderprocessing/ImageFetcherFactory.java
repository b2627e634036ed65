package app.orderprocessing;

import imagefetch.ImageFetcherDefinitions;

/**
 * Delegates to ImageFetcherDefinitions. OrderProcessingModule registers the result as
 * FlexImageLoader under screenImageFetcherKey.
 */
public final class ImageFetcherFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ImageFetcherFactory instance = new ImageFetcherFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        return ImageFetcherDefinitions.createImageFetcher((l20.b_2) receiver, "$this$imageFetcher", (i20.a_2) params,
                "it", null);
    }

    public ImageFetcherFactory() {
        super(2);
    }
}
