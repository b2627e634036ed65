/*
 * Returns a new GlideFlexImageLoader on every call, constructed with a null argument.
 */
package app.di;

public final class ImageFetcherFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Neither scope nor parameters is null-checked or read, and the declared result type is
        // Object.
        return new app.image.GlideFlexImageLoader(null);
    }
}
