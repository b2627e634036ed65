package app.viewstate;

import imagefetcher.ImageFetcherDefinitions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageFetcherFactory extends Lambda implements Function2<Object, Object, Object> {
    public static final ImageFetcherFactory instance;

    static {
        ImageFetcherFactory imageFetcherFactory = new ImageFetcherFactory();
        instance = imageFetcherFactory;
    }

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ImageFetcherDefinitions.createImageFetcher((l20.b_2) obj, "$this$imageFetcher", (i20.a_2) obj2, "it", null);
    }
}
