package app.home.binding;

import app.fab.DefinitionHelpers;

public final class ImageFetcherFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();
    
    public ImageFetcherFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        // Construction is left entirely to DefinitionHelpers; the result is the FlexImageLoader
        // bound under itemFetcher.
        return DefinitionHelpers.checkAndCreate((l20.b_2) object, "$this$imageFetcher", (i20.a_2) object2, "it", null);
    }
    
}
