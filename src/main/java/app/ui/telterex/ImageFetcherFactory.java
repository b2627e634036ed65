package app.ui.telterex;

import app.labels.EnumLabels;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import parameters.ParametersHolder;

import scopes.Scope;

/**
 * Produces the FlexImageLoader registered under imageFetcherKey; construction is delegated
 * entirely to EnumLabels.createResult.
 */
public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory instance = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return EnumLabels.createResult((Scope) scope, "$this$imageFetcher", (ParametersHolder) parametersHolder, "it", null);
    }
}
