package app.home.binding;

import app.fab.DefinitionHelpers;

public final class ImageFetcherFactory extends v00.i_2 implements u00.p {
    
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
