package app.menu.binding;

import androidx.activity.DefinitionSupport;
import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import app.image.FlexImageLoader;
import app.menu.MenuScreenViewSetup;
import app.menu2.MenuViewModel;
import app.ui.base2.ViewBinder;
import definition.CreationOptions;
import definition.DefinitionKind;
import definition.InstanceDefinition;
import dsl.ModuleDeclaration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import qualifier.NamedQualifier;
import registry.DefinitionRegistry;
import ui.feed.CardGroupAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the menu screen bindings. The MenuModuleList passed in reaches only the adapter
 * factory, and every other factory here is a shared singleton.
 */
public final class MenuActionModule extends Lambda implements Function1 {
    public final MenuModuleList menuModuleList;

    public MenuActionModule(MenuModuleList menuModuleList) {
        super(1);
        this.menuModuleList = menuModuleList;
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuModuleList.Companion companion = MenuModuleList.Companion;
        NamedQualifier screenAdapter = MenuModuleList.screenAdapter;
        // This is the only factory built per module instance, because it needs the MenuModuleList
        // captured in the constructor.
        MenuActionsFactory menuActionsFactory = new MenuActionsFactory(this.menuModuleList);
        CreationOptions options = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope = moduleDeclaration.rootScope;
        // All seven bindings below reuse this Factory kind, so each request builds a new instance.
        DefinitionKind kind = DefinitionKind.Factory;
        InstanceDefinition beanDefinition = new InstanceDefinition(rootScope, Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), screenAdapter, menuActionsFactory, kind, options);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition);
        MenuItemRouterFactory menuItemRouterFactory = MenuItemRouterFactory.INSTANCE;
        CreationOptions options2 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope2 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition2 = new InstanceDefinition(rootScope2, Reflection.getOrCreateKotlinClass(MenuItemActionRouter.class), null, menuItemRouterFactory, kind, options2);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition2);
        NamedQualifier screenImageFetcher = MenuModuleList.screenImageFetcher;
        PlaceholderImageFetcher placeholderImageFetcher = PlaceholderImageFetcher.INSTANCE;
        CreationOptions options3 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope3 = moduleDeclaration.rootScope;
        // FlexImageLoader is bound only under screenImageFetcher, so unqualified requests for that
        // type won't resolve to this definition.
        InstanceDefinition beanDefinition3 = new InstanceDefinition(rootScope3, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), screenImageFetcher, placeholderImageFetcher, kind, options3);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition3);
        NamedQualifier screenReducer = MenuModuleList.screenReducer;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        CreationOptions options4 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope4 = moduleDeclaration.rootScope;
        // MenuViewModelFactory2 resolves its ViewStateMapper with this same screenReducer
        // qualifier. Renaming or removing this qualifier breaks that lookup.
        InstanceDefinition beanDefinition4 = new InstanceDefinition(rootScope4, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), screenReducer, viewStateReducerFactory, kind, options4);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition4);
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        CreationOptions options5 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope5 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition5 = new InstanceDefinition(rootScope5, Reflection.getOrCreateKotlinClass(MenuScreenViewSetup.class), null, presenterFactory, kind, options5);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition5);
        NamedQualifier screenViewBinder = MenuModuleList.screenViewBinder;
        MenuLoadingBinder menuLoadingBinder = MenuLoadingBinder.INSTANCE;
        CreationOptions options6 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope6 = moduleDeclaration.rootScope;
        // Uses screenViewBinder, which is distinct from the activityViewBinder binding of the same
        // type in MenuModule.
        InstanceDefinition beanDefinition6 = new InstanceDefinition(rootScope6, Reflection.getOrCreateKotlinClass(ViewBinder.class), screenViewBinder, menuLoadingBinder, kind, options6);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition6);
        MenuViewModelFactory2 menuViewModelFactory = MenuViewModelFactory2.INSTANCE;
        CreationOptions options7 = moduleDeclaration.makeOptions(false);
        NamedQualifier rootScope7 = moduleDeclaration.rootScope;
        InstanceDefinition beanDefinition7 = new InstanceDefinition(rootScope7, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, menuViewModelFactory, kind, options7);
        DefinitionRegistry.addDefinition(moduleDeclaration.definitions, beanDefinition7);
        // Marked after registration, as MenuModule does for MenuHostViewModel.
        DefinitionSupport.markAsViewModel(beanDefinition7);
        return Unit.INSTANCE;
    }
}
