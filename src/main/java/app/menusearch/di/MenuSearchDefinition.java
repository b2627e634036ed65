package app.menusearch.di;

import binder.ViewBinder;
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import mapping.ViewStateMapper;
import menu.event.NavigationHolder;
import kotlin.jvm.internal.Reflection;
import app.menu7.MenuSearchViewModel;

/**
 * Declares the screen's bindings in one module: navigation holder, view binder, view state mapper
 * and view model. All four share the Factory kind set here, so changing it affects every one.
 */
public final class MenuSearchDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MenuSearchModuleList moduleList;

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        e20.d_2 storeOptions = moduleDeclaration.a(false);
        j20.b_2 storeScopeQualifier = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // Registered with a null key, matching the null key MenuSearchViewFactory uses when it
        // asks for NavigationHolder.
        e20.a_2 storeDefinition = new e20.a_2<>(storeScopeQualifier, Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, storeFactory, kind, storeOptions);
        uz.h_2.a(moduleDeclaration.f, storeDefinition);
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        j20.b_2 viewBinderKey = MenuSearchModuleList.viewBinderKey;
        MenuSearchViewFactory menuSearchViewFactory = new MenuSearchViewFactory(this.moduleList);
        e20.d_2 viewBinderOptions = moduleDeclaration.a(false);
        j20.b_2 viewBinderScopeQualifier = moduleDeclaration.c;
        // Keyed by viewBinderKey, and the factory captures this module's list.
        e20.a_2 viewBinderDefinition = new e20.a_2<>(viewBinderScopeQualifier, Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinderKey, menuSearchViewFactory, kind, viewBinderOptions);
        uz.h_2.a(moduleDeclaration.f, viewBinderDefinition);
        j20.b_2 viewStateReducerKey = MenuSearchModuleList.viewStateReducerKey;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        e20.d_2 reducerOptions = moduleDeclaration.a(false);
        j20.b_2 reducerScopeQualifier = moduleDeclaration.c;
        // This key must match the one MenuSearchViewModelFactory passes for its ViewStateMapper,
        // or the view model cannot get its mapper.
        e20.a_2 reducerDefinition = new e20.a_2<>(reducerScopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, viewStateReducerFactory, kind, reducerOptions);
        uz.h_2.a(moduleDeclaration.f, reducerDefinition);
        MenuSearchViewModelFactory menuSearchViewModelFactory = MenuSearchViewModelFactory.INSTANCE;
        e20.d_2 viewModelOptions = moduleDeclaration.a(false);
        j20.b_2 viewModelScopeQualifier = moduleDeclaration.c;
        e20.a_2 viewModelDefinition = new e20.a_2<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(MenuSearchViewModel.class), null, menuSearchViewModelFactory, kind, viewModelOptions);
        uz.h_2.a(moduleDeclaration.f, viewModelDefinition);
        // Applied only to the view model definition, and only after that definition has been added
        // to the module.
        androidx.activity.k_2.l1(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public MenuSearchDefinition(MenuSearchModuleList menuSearchModuleList) {
        super(1);
        this.moduleList = menuSearchModuleList;
    }
}
