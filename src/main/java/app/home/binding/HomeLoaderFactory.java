package app.home.binding;

import app.config.FlowConfiguration;

import options.DefaultHomeScreenOptionsSource;

/**
 * Builds the options source HomeModule binds under options; needs an unqualified FlowConfiguration
 * binding.
 */
public final class HomeLoaderFactory extends v00.i_2 implements u00.p {
    
    public static final HomeLoaderFactory INSTANCE = new HomeLoaderFactory();
    
    public HomeLoaderFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        l20.b_2 $this$factory = (l20.b_2) object;
        i20.a_2 it = (i20.a_2) object2;
        wc.e_2.v($this$factory, "$this$factory");
        wc.e_2.v(it, "it");
        return new DefaultHomeScreenOptionsSource((FlowConfiguration) $this$factory.a(v00.w_2.a(FlowConfiguration.class), null, null));
    }
    
}
