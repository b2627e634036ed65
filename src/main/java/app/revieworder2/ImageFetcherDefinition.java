/*
 * Koin definition body for the FlexImageLoader registered under the imageFetcher qualifier; it
 * hands the scope and parameters, with two name strings and a null, to EnumLabels.createResult.
 */
package app.revieworder2;

import app.labels.EnumLabels;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ImageFetcherDefinition extends Lambda implements Function2 {
    public static final ImageFetcherDefinition instance = new ImageFetcherDefinition();

    public ImageFetcherDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EnumLabels
                .createResult((Scope) obj, "$this$imageFetcher", (org.koin.core.parameter.DefinitionParameters) obj2, "it", null);
    }
}
