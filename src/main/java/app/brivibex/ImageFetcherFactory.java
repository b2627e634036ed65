/*
 * Koin factory lambda that hands everything to EnumLabels.createResult. It passes on the scope,
 * the definition parameters, their check names and a null last argument, so the result is decided
 * there.
 */
package app.brivibex;

import app.labels.EnumLabels;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return EnumLabels.createResult((Scope) obj, "$this$imageFetcher", (DefinitionParameters) obj2, "it", null);
    }
}
