/*
 * Koin factory function for the image loader. It hands the scope and the definition parameters,
 * each with its label and followed by a trailing null, to EnumLabels.createResult and returns
 * whatever that call builds.
 */
package app.wallet;

import org.koin.core.scope.Scope;

import app.labels.EnumLabels;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the image fetcher.
 */
public final class ImageFetcherFactory2 extends Lambda implements Function2 {
    public static final ImageFetcherFactory2 INSTANCE = new ImageFetcherFactory2();

    public ImageFetcherFactory2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return EnumLabels.createResult((Scope) o, "$this$imageFetcher", (org.koin.core.parameter.DefinitionParameters) o1, "it", null);
    }
}
