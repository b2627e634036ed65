package app.menusearch.di;

import menusearch.MenuSearchController;
import kotlin.jvm.internal.Reflection;

public final class CoreModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        CoreComponentFactory coreComponentFactory = CoreComponentFactory.INSTANCE;
        e20.d_2 factoryCreationOptions = moduleDeclaration.a(false);
        j20.b_2 scopeQualifier = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // Registered with kind Factory and a null key. This matches the null key
        // MenuSearchViewModelFactory passes when it asks for MenuSearchController.
        e20.a_2 beanDefinition = new e20.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(MenuSearchController.class), null, coreComponentFactory, kind, factoryCreationOptions);
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public CoreModuleDefinition() {
        super(1);
    }
}
