/*
 * Koin module body for the menu search screen, built around a MenuSearchModuleList whose qualifier
 * keys label two of the definitions. It registers four factory definitions in the module's root
 * scope: the NavigationHolder, the screen view (BaseViewHolder under the view binder key), a
 * ViewStateMapper under the view state reducer key, and the MenuSearchViewModel. These definitions
 * connect at lookup time. The view factory asks for the NavigationHolder, and the view model
 * factory asks for the mapper by the same reducer key, so changing a key on one side breaks
 * resolution on the other.
 */
package app.menusearch.di;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import mapping.ViewStateMapper;
import menu.event.NavigationHolder;
import kotlin.jvm.internal.Reflection;
import app.menu7.MenuSearchViewModel;

public final class MenuSearchDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MenuSearchModuleList moduleList;

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // NavigationHolder is unqualified, and its factory expects the host activity as parameter
        // 0, which callers supply through an activity lookup.
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        org.koin.core.definition.Options storeOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier storeScopeQualifier = moduleDeclaration.getRootScope();
        // One Factory kind is reused for all four definitions, so the scope keeps no shared
        // instance of any of them.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition storeDefinition = new org.koin.core.definition.BeanDefinition<>(storeScopeQualifier, Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, storeFactory, kind, kotlin.collections.CollectionsKt.emptyList(), storeOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), storeDefinition);
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        org.koin.core.qualifier.Qualifier viewBinderKey = MenuSearchModuleList.viewBinderKey;
        // Unlike the other factories, the view factory is created on each module invocation
        // because it carries the module list.
        MenuSearchViewFactory menuSearchViewFactory = new MenuSearchViewFactory(this.moduleList);
        org.koin.core.definition.Options viewBinderOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier viewBinderScopeQualifier = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition viewBinderDefinition = new org.koin.core.definition.BeanDefinition<>(viewBinderScopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey, menuSearchViewFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewBinderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewBinderDefinition);
        org.koin.core.qualifier.Qualifier viewStateReducerKey = MenuSearchModuleList.viewStateReducerKey;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        org.koin.core.definition.Options reducerOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier reducerScopeQualifier = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(reducerScopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, viewStateReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), reducerDefinition);
        MenuSearchViewModelFactory menuSearchViewModelFactory = MenuSearchViewModelFactory.INSTANCE;
        org.koin.core.definition.Options viewModelOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier viewModelScopeQualifier = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(MenuSearchViewModel.class), null, menuSearchViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewModelOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        // The flag is set on the same object already added to the set, so the registered
        // definition carries it. This lets Koin's Android view model extensions resolve
        // MenuSearchViewModel.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public MenuSearchDefinition(MenuSearchModuleList menuSearchModuleList) {
        super(1);
        this.moduleList = menuSearchModuleList;
    }
}
