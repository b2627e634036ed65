/*
 * Koin factory that builds the rewards image loader by passing the scope, the lookup parameters,
 * their receiver names and a null last argument to EnumLabels.createResult, and
 * ImageModuleDefinition registers it.
 */
package app.rewards3;

import app.labels.EnumLabels;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Returns an instance of [FlexImageLoader].
 */
public final class ImageFetcherDefinition extends Lambda implements Function2 {
    public static final ImageFetcherDefinition INSTANCE = new ImageFetcherDefinition();

    @Override public final Object invoke(Object o, Object o2) {
        return EnumLabels.createResult((Scope) o, "$this$imageFetcher",
                (org.koin.core.parameter.DefinitionParameters) o2, "it", null);
    }

    public ImageFetcherDefinition() {
        super(2);
    }
}
