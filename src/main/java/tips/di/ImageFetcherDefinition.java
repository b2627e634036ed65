/*
 * A Koin definition function that takes a scope and parameters. TipModule registers it as the
 * factory for FlexImageLoader under ITEM_FETCHER_KEY, and building the result is delegated to
 * EnumLabels.createResult.
 */
package tips.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.labels.EnumLabels;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ImageFetcherDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so the single shared instance is what gets registered.
     */
    public static final ImageFetcherDefinition INSTANCE = new ImageFetcherDefinition();

    public ImageFetcherDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        return EnumLabels.createResult((Scope) receiver, "$this$imageFetcher", (DefinitionParameters) parameters, "it", null);
    }
}
