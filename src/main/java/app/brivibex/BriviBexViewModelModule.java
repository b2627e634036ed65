package app.brivibex;

import app.rewards7.BriviBexViewModel;

/**
 * Registers BriviBexViewModel without a key, built by BriviBexViewModelFactory.
 */
public final class BriviBexViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final BriviBexViewModelModule instance = new BriviBexViewModelModule();

    public BriviBexViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Kept in a local so the same definition can be marked after it is registered.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BriviBexViewModel.class), null, BriviBexViewModelFactory.instance, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        // Marks the registered definition as a view model definition
        androidx.activity.k_2.l1(beanDefinition);
        return kotlin.Unit.INSTANCE;
    }
}
