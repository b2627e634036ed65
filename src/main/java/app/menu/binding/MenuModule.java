/*
 * Declares the menu activity's Koin bindings in a module passed in as the receiver, adding nine
 * root-scope definitions of kind Factory, so every lookup builds a new object. Four of them are
 * keyed by activity-level qualifiers from MenuModuleList and resolve only with that qualifier; the
 * other five match by type alone. Each builder is a shared singleton. The final MenuViewModel
 * definition is also flagged for Android view-model lookup once it has been added.
 */
package app.menu.binding;

import app.menu5.FragmentNavigation;
import app.menu5.MenuFragmentFactory;
import app.menu5.RootFragmentFactory;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import menu.MenuViewModel;
import zalvevel.DeliveryBannerFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class MenuModule extends Lambda implements Function1 {
    public static final MenuModule INSTANCE = new MenuModule();

    public MenuModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module moduleDeclaration = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuModuleList.Companion companion = MenuModuleList.Companion;
        // The activityViewBinder qualifier keeps this BaseViewHolder binding apart from the
        // screenViewBinder one in MenuActionModule; a request without a qualifier matches neither.
        Qualifier activityViewBinder = MenuModuleList.activityViewBinder;
        MenuViewBinder menuViewBinder = MenuViewBinder.INSTANCE;
        // The same false/false options are rebuilt for each definition below.
        Options options = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope = moduleDeclaration.getRootScope();
        // One Kind.Factory value serves all nine definitions.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), activityViewBinder, menuViewBinder, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        DefaultStateFactory rootFragmentFactoryFactory = DefaultStateFactory.INSTANCE;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope2 = moduleDeclaration.getRootScope();
        // Builder names do not follow the bound classes here. DefaultStateFactory supplies
        // RootFragmentFactory, and below EmptyReducerFactory supplies MenuFragmentFactory; callers
        // request the bound class, not the builder.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(RootFragmentFactory.class), null, rootFragmentFactoryFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        EmptyReducerFactory menuFragmentFactoryFactory = EmptyReducerFactory.INSTANCE;
        Options options3 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope3 = moduleDeclaration.getRootScope();
        BeanDefinition beanDefinition3 = new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(MenuFragmentFactory.class), null, menuFragmentFactoryFactory, kind, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        ActivityStateFactory fragmentNavigationFactory = ActivityStateFactory.INSTANCE;
        Options options4 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope4 = moduleDeclaration.getRootScope();
        // FragmentNavigation is built by ActivityStateFactory and matched by class alone.
        BeanDefinition beanDefinition4 = new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(FragmentNavigation.class), null, fragmentNavigationFactory, kind, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        Qualifier activityNavigationStateReducer = MenuModuleList.activityNavigationStateReducer;
        NavigationEventReducer navEventReducerFactory = NavigationEventReducer.INSTANCE;
        Options options5 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope5 = moduleDeclaration.getRootScope();
        // The navigation-event mapper and the result handler below use separate activity
        // qualifiers, so each must be requested with its own.
        BeanDefinition beanDefinition5 = new BeanDefinition(rootScope5, Reflection.getOrCreateKotlinClass(NavEventMapper.class), activityNavigationStateReducer, navEventReducerFactory, kind, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        Qualifier activityNavigationRouter = MenuModuleList.activityNavigationRouter;
        NavigationRouterFactory resultHandlerFactory = NavigationRouterFactory.INSTANCE;
        Options options6 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope6 = moduleDeclaration.getRootScope();
        // Koin matches on the raw ResultHandler class plus the qualifier, so the generic type
        // argument plays no part in lookup.
        BeanDefinition beanDefinition6 = new BeanDefinition(rootScope6, Reflection.getOrCreateKotlinClass(ResultHandler.class), activityNavigationRouter, resultHandlerFactory, kind, CollectionsKt.emptyList(), options6, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        NavigationStateFactory navigationStateFactory = NavigationStateFactory.INSTANCE;
        Options options7 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope7 = moduleDeclaration.getRootScope();
        // DeliveryBannerFactory is produced by NavigationStateFactory and resolves without a
        // qualifier.
        BeanDefinition beanDefinition7 = new BeanDefinition(rootScope7, Reflection.getOrCreateKotlinClass(DeliveryBannerFactory.class), null, navigationStateFactory, kind, CollectionsKt.emptyList(), options7, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        Qualifier activityViewStateReducer = MenuModuleList.activityViewStateReducer;
        NavigationStateReducer navStateMapperFactory = NavigationStateReducer.INSTANCE;
        Options options8 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope8 = moduleDeclaration.getRootScope();
        // The activityViewStateReducer qualifier separates this ViewStateMapper from the
        // screenReducer and pagerReducer ones; an unqualified request does not match it.
        BeanDefinition beanDefinition8 = new BeanDefinition(rootScope8, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), activityViewStateReducer, navStateMapperFactory, kind, CollectionsKt.emptyList(), options8, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition8);
        MenuViewModelFactory viewModelFactory = MenuViewModelFactory.INSTANCE;
        Options options9 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope9 = moduleDeclaration.getRootScope();
        // This is menu.MenuViewModel, a different class from the app.menu2.MenuViewModel bound in
        // MenuActionModule, so the two definitions do not collide.
        BeanDefinition beanDefinition9 = new BeanDefinition(rootScope9, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, viewModelFactory, kind, CollectionsKt.emptyList(), options9, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition9);
        // Flags the already-added definition so Android view-model lookups can find it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition9);
        return Unit.INSTANCE;
    }
}
