/*
 * Koin factory lambda for the FlexImageLoader under imageFetcherKey. It hands the scope, the
 * parameters and two name strings to EnumLabels.createResult, with null as the last argument, and
 * returns what that call builds.
 */
package app.viewstate;

import app.labels.EnumLabels;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageFetcherFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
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
        return EnumLabels.createResult((org.koin.core.scope.Scope) obj, "$this$imageFetcher", (org.koin.core.parameter.DefinitionParameters) obj2, "it", null);
    }
}
