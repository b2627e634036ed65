/*
 * Koin factory body behind the FlexImageLoader definition that PaymentModule registers under
 * imageFetcherKey.
 */
package app.ui.telterex;

import app.labels.EnumLabels;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory instance = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Hands the scope and parameters, with their receiver names, to EnumLabels.createResult
        // and returns whatever it builds.
        return EnumLabels.createResult((Scope) scope, "$this$imageFetcher", (DefinitionParameters) parametersHolder, "it", null);
    }
}
