package app.menusearch.di;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Reflection;

public final class MenuSearchModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MenuSearchModule INSTANCE = new MenuSearchModule();

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        j20.b_2 navigationRouterKey = MenuSearchModuleList.navigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        e20.d_2 creationOptions = moduleDeclaration.a(false);
        j20.b_2 scopeQualifier = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // Registered as ResultHandler under navigationRouterKey rather than with a null key.
        // StoreFactory asks for it with that same key, so renaming either side breaks the lookup.
        e20.a_2 beanDefinition = new e20.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, navigationRouterFactory, kind, creationOptions);
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public MenuSearchModule() {
        super(1);
    }
}
