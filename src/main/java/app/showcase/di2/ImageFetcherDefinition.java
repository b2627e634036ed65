/*
 * Koin factory body for the qualified FlexImageLoader: it forwards the scope and parameters, with
 * two name strings, to EnumLabels.createResult and returns that result unchanged.
 */
package app.showcase.di2;

import org.koin.core.parameter.DefinitionParameters;

import app.labels.EnumLabels;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ImageFetcherDefinition extends Lambda implements Function2 {
    public static final ImageFetcherDefinition INSTANCE = new ImageFetcherDefinition();
    @Override
    public final Object invoke(Object scope,Object it) {
        return EnumLabels.createResult((Scope) scope, "$this$imageFetcher", (DefinitionParameters) it, "it", null);
    }
    public ImageFetcherDefinition() {
        super(2);
    }
}
