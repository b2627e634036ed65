/*
 * Koin factory body registered by HomeRepositoriesModule as the itemFetcher FlexImageLoader; each
 * call forwards the scope, the parameters and their label strings to EnumLabels.createResult and
 * returns its result unchanged.
 */
package app.home.binding;

import app.labels.EnumLabels;

public final class ImageFetcherFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();
    
    public ImageFetcherFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        return EnumLabels.createResult((org.koin.core.scope.Scope) object, "$this$imageFetcher", (org.koin.core.parameter.DefinitionParameters) object2, "it", null);
    }
    
}
