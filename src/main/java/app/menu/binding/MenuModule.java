package app.menu.binding;

import androidx.activity.DefinitionSupport;
import app.menu5.FragmentNavigation;
import app.menu5.MenuFragmentFactory;
import app.menu5.RootFragmentFactory;
import app.navigation.events.ResultHandler;
import app.ui.base2.ViewBinder;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import definition.CreationOptions;
import definition.DefinitionKind;
import definition.InstanceDefinition;
import dsl.ModuleDeclaration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import menu.MenuHostViewModel;
import zalvevel.NavigationState;
import qualifier.NamedQualifier;
import registry.DefinitionRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registration block for the menu host screen. Every binding here is a Factory definition in the
 * module's root scope, each with its own fresh options from makeOptions(false).
 */
public final class MenuModule extends Lambda implements Function1 {
    public static final MenuModule INSTANCE = new MenuModule();

    public MenuModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) receiver;
        // Fails fast if the module receiver is null, before any definition is added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuModuleList.Companion companion = MenuModuleList.Companion;
        NamedQualifier activityViewBinder = MenuModuleList.activityViewBinder;
        MenuViewBinder menuViewBinder = MenuViewBinder.INSTANCE;
        CreationOptions options = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope = moduleDeclaration.rootScope;
        // One kind shared by all nine definitions, so every type below is produced by its factory
        // on each request rather than held as one instance.
        DefinitionKind kind = DefinitionKind.Factory;
        // ViewBinder is bound under activityViewBinder. MenuActionModule binds ViewBinder again
        // under screenViewBinder, so the qualifier is what separates the two.
        InstanceDefinition beanDefinition = new InstanceDefinition(rootScope, Reflection.getOrCreateKotlinClass(ViewBinder.class), activityViewBinder, menuViewBinder, kind, options);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition);
        RootFragmentFactoryFactory rootFragmentFactoryFactory = RootFragmentFactoryFactory.INSTANCE;
        CreationOptions options2 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope2 = moduleDeclaration.rootScope;
        // Unqualified bindings such as this one leave only one unnamed definition per type, and
        // lookups for them pass a null qualifier.
        InstanceDefinition beanDefinition2 = new InstanceDefinition(rootScope2, Reflection.getOrCreateKotlinClass(RootFragmentFactory.class), null, rootFragmentFactoryFactory, kind, options2);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition2);
        MenuFragmentFactoryFactory menuFragmentFactoryFactory = MenuFragmentFactoryFactory.INSTANCE;
        CreationOptions options3 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope3 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition3 = new InstanceDefinition(rootScope3, Reflection.getOrCreateKotlinClass(MenuFragmentFactory.class), null, menuFragmentFactoryFactory, kind, options3);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition3);
        FragmentNavigationFactory fragmentNavigationFactory = FragmentNavigationFactory.INSTANCE;
        CreationOptions options4 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope4 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition4 = new InstanceDefinition(rootScope4, Reflection.getOrCreateKotlinClass(FragmentNavigation.class), null, fragmentNavigationFactory, kind, options4);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition4);
        NamedQualifier activityNavigationStateReducer = MenuModuleList.activityNavigationStateReducer;
        NavEventReducerFactory navEventReducerFactory = NavEventReducerFactory.INSTANCE;
        CreationOptions options5 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope5 = moduleDeclaration.rootScope;
        // NavEventMapper is reachable only by asking with activityNavigationStateReducer, not by
        // type alone.
        InstanceDefinition beanDefinition5 = new InstanceDefinition(rootScope5, Reflection.getOrCreateKotlinClass(NavEventMapper.class), activityNavigationStateReducer, navEventReducerFactory, kind, options5);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition5);
        NamedQualifier activityNavigationRouter = MenuModuleList.activityNavigationRouter;
        ResultHandlerFactory resultHandlerFactory = ResultHandlerFactory.INSTANCE;
        CreationOptions options6 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope6 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition6 = new InstanceDefinition(rootScope6, Reflection.getOrCreateKotlinClass(ResultHandler.class), activityNavigationRouter, resultHandlerFactory, kind, options6);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition6);
        NavigationStateFactory navigationStateFactory = NavigationStateFactory.INSTANCE;
        CreationOptions options7 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope7 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition7 = new InstanceDefinition(rootScope7, Reflection.getOrCreateKotlinClass(NavigationState.class), null, navigationStateFactory, kind, options7);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition7);
        NamedQualifier activityViewStateReducer = MenuModuleList.activityViewStateReducer;
        NavStateMapperFactory navStateMapperFactory = NavStateMapperFactory.INSTANCE;
        CreationOptions options8 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope8 = moduleDeclaration.rootScope;
        // ViewStateMapper appears under three qualifiers in total: activityViewStateReducer here,
        // screenReducer in MenuActionModule, and pagerReducer as a lookup key in
        // MenuDetailViewModelFactory.
        InstanceDefinition beanDefinition8 = new InstanceDefinition(rootScope8, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), activityViewStateReducer, navStateMapperFactory, kind, options8);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition8);
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        CreationOptions options9 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope9 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition9 = new InstanceDefinition(rootScope9, Reflection.getOrCreateKotlinClass(MenuHostViewModel.class), null, viewModelFactory, kind, options9);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition9);
        // The view-model marking is applied to the definition object after it is added to the
        // registry, so the registry holds the same object that gets marked.
        DefinitionSupport.markAsViewModel(beanDefinition9);
        return Unit.INSTANCE;
    }
}
