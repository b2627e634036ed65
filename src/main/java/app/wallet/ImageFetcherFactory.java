/*
 * Backs the FlexImageLoader definitions that both AutoReloadModule and WalletModule register under
 * their imageFetcherKey. invoke hands the scope and the parameters to EnumLabels.createResult,
 * each paired with its parameter name as a string, and returns that result as Object. Callers cast
 * it to FlexImageLoader.
 */
package app.wallet;

import app.labels.EnumLabels;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageFetcherFactory extends Lambda<Object> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(org.koin.core.scope.Scope $this$imageFetcher, org.koin.core.parameter.DefinitionParameters it) {
        return EnumLabels.createResult($this$imageFetcher, "$this$imageFetcher", it, "it", null);
    }
}
