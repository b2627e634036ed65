/*
 * Koin factory body that RewardsStoreViewModule binds to FlexImageLoader under the image loader
 * qualifier; it forwards the scope, the definition parameters and two fixed name strings to
 * EnumLabels.createResult and returns its result.
 */
package app.di5;

import kotlin.jvm.functions.Function2;

import app.labels.EnumLabels;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ImageFetcherFactory
        extends Lambda
        implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        return EnumLabels.createResult((Scope) receiver, "$this$imageFetcher", (DefinitionParameters) arguments, "it", null);
    }
}
