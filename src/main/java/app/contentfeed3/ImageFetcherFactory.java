/*
 * Koin supplier for the FlexImageLoader binding under itemFetcherQualifier. Each call returns a
 * new GlideFlexImageLoader built with a null argument, and the scope and parameters are ignored.
 */
package app.contentfeed3;

import app.image.GlideFlexImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new GlideFlexImageLoader(null);
    }
}
