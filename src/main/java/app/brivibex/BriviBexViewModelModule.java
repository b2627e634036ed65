package app.brivibex;

import app.rewards7.BriviBexViewModel;

/**
 * Registers BriviBexViewModel without a key, built by BriviBexViewModelFactory.
 */
public final class BriviBexViewModelModule extends v00.i_2 implements u00.l_2 {

    public static final BriviBexViewModelModule instance = new BriviBexViewModelModule();

    public BriviBexViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        wc.e_2.v(moduleDeclaration, "$this$module");
        // Kept in a local so the same definition can be marked after it is registered.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, v00.w_2.a(BriviBexViewModel.class), null, BriviBexViewModelFactory.instance, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        // Marks the registered definition as a view model definition
        androidx.activity.k_2.l1(beanDefinition);
        return j00.k_2.a;
    }
}
