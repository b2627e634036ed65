/*
 * Koin definition body that passes its scope and parameters straight to EnumLabels.createResult,
 * together with the names "$this$imageFetcher" and "it" and a null final argument.
 */
package app.rewards3;

import app.labels.EnumLabels;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts assume Koin supplies a Scope and DefinitionParameters. Any other types throw
        // ClassCastException.
        return EnumLabels.createResult((org.koin.core.scope.Scope) obj, "$this$imageFetcher", (org.koin.core.parameter.DefinitionParameters) obj2, "it", null);
    }
}
