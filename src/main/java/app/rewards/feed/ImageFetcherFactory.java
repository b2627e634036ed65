/*
 * Koin definition function that RewardsModule registers for FlexImageLoader under the
 * image-fetcher qualifier. It passes the scope, the parameters and their parameter names to
 * EnumLabels.createResult and returns whatever that yields, with no null checks of its own.
 */
package app.rewards.feed;

import app.labels.EnumLabels;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Image fetcher factory.
 */
public final class ImageFetcherFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    /**
     * ImageFetcherFactory constructor.
     */
    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope defineBean = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;

        return EnumLabels.createResult(defineBean,
                "$this$imageFetcher", it, "it", null);
    }
}
