/*
 * Declares the menu screen's dependency bindings in a Koin module passed in as the receiver,
 * adding seven root-scope definitions to the module's definition set. Every definition is of kind
 * Factory, so each lookup builds a new object instead of reusing a cached one. Four definitions
 * are keyed by qualifiers read from MenuModuleList and can only be resolved with that same
 * qualifier; the other three resolve by type alone. The MenuViewModel definition is also flagged
 * for Android view-model lookup, and the injected module list reaches only the adapter builder.
 */
package app.menu.binding;

import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import app.image.FlexImageLoader;
import app.menu.MenuScreenViewSetup;
import app.menu2.MenuViewModel;
import app.ui.base2.BaseViewHolder;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import ui.feed.FeedAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class MenuActionModule extends Lambda implements Function1 {
    public final MenuModuleList menuModuleList;

    public MenuActionModule(MenuModuleList menuModuleList) {
        super(1);
        this.menuModuleList = menuModuleList;
    }

    @Override
    public final Object invoke(Object receiver) {
        Module moduleDeclaration = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MenuModuleList.Companion companion = MenuModuleList.Companion;
        Qualifier screenAdapter = MenuModuleList.screenAdapter;
        // Only the adapter builder needs the injected module list, so it is the one builder
        // created per invocation; every other builder is a shared singleton.
        MenuActionsFactory menuActionsFactory = new MenuActionsFactory(this.menuModuleList);
        // The false/false options are made afresh for each definition below, none asking for eager
        // creation or override on its own.
        Options options = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope = moduleDeclaration.getRootScope();
        // This one Kind.Factory value is reused for all seven definitions.
        Kind kind = Kind.Factory;
        // Arguments run: scope, bound class, qualifier, builder, kind, secondary types (none),
        // options, properties. A request for FeedAdapter with screenAdapter runs
        // menuActionsFactory.
        BeanDefinition beanDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FeedAdapter.class), screenAdapter, menuActionsFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        MenuItemRouterFactory menuItemRouterFactory = MenuItemRouterFactory.INSTANCE;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope2 = moduleDeclaration.getRootScope();
        // With a null qualifier, MenuItemActionRouter is matched by its class alone.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootScope2, Reflection.getOrCreateKotlinClass(MenuItemActionRouter.class), null, menuItemRouterFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        Qualifier screenImageFetcher = MenuModuleList.screenImageFetcher;
        PlaceholderImageFetcher placeholderImageFetcher = PlaceholderImageFetcher.INSTANCE;
        Options options3 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope3 = moduleDeclaration.getRootScope();
        // Bound under screenImageFetcher, so a request for FlexImageLoader without that qualifier
        // does not match this definition.
        BeanDefinition beanDefinition3 = new BeanDefinition(rootScope3, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), screenImageFetcher, placeholderImageFetcher, kind, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        Qualifier screenReducer = MenuModuleList.screenReducer;
        ListStateReducer viewStateReducerFactory = ListStateReducer.INSTANCE;
        Options options4 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope4 = moduleDeclaration.getRootScope();
        // MenuViewModelFactory2 asks for ViewStateMapper with this same screenReducer qualifier,
        // so renaming or removing either side breaks building the view model.
        BeanDefinition beanDefinition4 = new BeanDefinition(rootScope4, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), screenReducer, viewStateReducerFactory, kind, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        Options options5 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope5 = moduleDeclaration.getRootScope();
        BeanDefinition beanDefinition5 = new BeanDefinition(rootScope5, Reflection.getOrCreateKotlinClass(MenuScreenViewSetup.class), null, presenterFactory, kind, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition5);
        Qualifier screenViewBinder = MenuModuleList.screenViewBinder;
        MenuLoadingBinderWithModules menuLoadingBinder = MenuLoadingBinderWithModules.INSTANCE;
        Options options6 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope6 = moduleDeclaration.getRootScope();
        // The screenViewBinder qualifier keeps this app.ui.base2.BaseViewHolder binding apart from
        // the activityViewBinder one that MenuModule declares for the same class.
        BeanDefinition beanDefinition6 = new BeanDefinition(rootScope6, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), screenViewBinder, menuLoadingBinder, kind, CollectionsKt.emptyList(), options6, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition6);
        MenuViewModelFactory2 menuViewModelFactory = MenuViewModelFactory2.INSTANCE;
        Options options7 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootScope7 = moduleDeclaration.getRootScope();
        // The builder reads a MenuEntry from the first request parameter, so anyone resolving this
        // view model must supply one.
        BeanDefinition beanDefinition7 = new BeanDefinition(rootScope7, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, menuViewModelFactory, kind, CollectionsKt.emptyList(), options7, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition7);
        // Flags the definition object that was just added, in place, as a view model.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition7);
        return Unit.INSTANCE;
    }
}
