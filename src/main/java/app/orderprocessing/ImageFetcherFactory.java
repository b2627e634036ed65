/*
 * Koin definition body, shared through the single instance, that passes the resolving scope, its
 * parameters, the two name strings and a null to EnumLabels.createResult and returns that result
 * unchanged.
 */
package app.orderprocessing;

import app.labels.EnumLabels;

public final class ImageFetcherFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ImageFetcherFactory instance = new ImageFetcherFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        return EnumLabels.createResult((org.koin.core.scope.Scope) receiver, "$this$imageFetcher", (org.koin.core.parameter.DefinitionParameters) params,
                "it", null);
    }

    public ImageFetcherFactory() {
        super(2);
    }
}
