package app.di;

public final class ImageFetcherFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, Object> {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(l20.b_2 scope, i20.a_2 parameters) {
        // Delegates entirely to ag.a_2.g, passing the receiver labels "$this$imageFetcher" and
        // "it".
        return ag.a_2.g(scope, "$this$imageFetcher", parameters, "it", null);
    }
}
