/*
 * Declares the dependency definitions for the payment info screen when invoked with a module. Each
 * block pairs a definition function with a target type, an optional qualifier key and a new
 * options object, and adds it to the module's definition set. Preferences, navigation holder,
 * controller and view model are registered without a qualifier, while the adapter, navigation
 * reducer, router, image fetcher, view binder and view state reducer each use a key from the
 * screen's module list, so lookups must pass that same key. The view model definition is also
 * flagged for the view model helpers.
 */
package paymentinfo.ui;

import com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.routing.NavigationHolder;
import app.ui.base2.BaseViewHolder;
import org.koin.core.module.ModuleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import payment.card.PaymentInfoController;
import payment.info.PaymentInfoViewModel;
import settings2.PaymentPreferences;
import ui.feed.FeedAdapter;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class PaymentInfoModule extends Lambda implements Function1 {
    public final PaymentInfoModuleList module;

    public PaymentInfoModule(final PaymentInfoModuleList module) {
        super(1);
        this.module = module;
    }

    public Object invoke(Object o) {
        Module moduleDeclaration = (Module) o;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Every definition of the payment info screen is registered as a factory.
        PaymentInfoStoreFactory paymentInfoStoreFactory = PaymentInfoStoreFactory.instance;
        // Preferences read from configuration storage on each lookup; both the view model and the
        // view state reducer definitions resolve them.
        Options options = moduleDeclaration.makeOptions(false, false);
        Qualifier qualifier = moduleDeclaration.getRootScope();
        Kind kind = Kind.Factory;
        // An empty secondary type list means only a lookup by PaymentPreferences itself finds this
        // definition.
        BeanDefinition<PaymentPreferences> operation = new BeanDefinition<PaymentPreferences>(qualifier, Reflection.getOrCreateKotlinClass(PaymentPreferences.class), null, paymentInfoStoreFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation);

        // The navigation holder needs a result handler as its first call parameter, which the view
        // binder definition supplies, so resolving this type without parameters fails.
        PaymentInfoModelFactory paymentInfoModelFactory = PaymentInfoModelFactory.instance;
        Options options2 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<NavigationHolder> operation2 = new BeanDefinition<NavigationHolder>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, paymentInfoModelFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation2);

        // The controller is built only from call parameters, an activity and an event listener,
        // with nothing taken from the scope.
        PaymentInfoControllerFactory paymentInfoControllerFactory = PaymentInfoControllerFactory.instance;
        Options options3 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<PaymentInfoController> operation3 = new BeanDefinition<PaymentInfoController>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentInfoController.class), null, paymentInfoControllerFactory, kind, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation3);

        // The adapter definition keeps the module list and expects the navigation holder as its
        // first parameter, which the view binder passes through a supplier.
        Qualifier adapterKey = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.adapterKey;
        PaymentInfoRootFactory paymentInfoRootFactory = new PaymentInfoRootFactory(module);
        Options options4 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<FeedAdapter> operation4 = new BeanDefinition<FeedAdapter>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FeedAdapter.class), adapterKey, paymentInfoRootFactory, kind, CollectionsKt.emptyList(), options4, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation4);

        // The view model definition fetches this mapper with the same navigation reducer key, so
        // changing either side breaks the lookup.
        Qualifier navigationEventReducer = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.navigationReducerKey;
        NavigationEventReducerFactory paymentCardsErrorMapper = NavigationEventReducerFactory.instance;
        Options options5 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<NavEventMapper> operation5 = new BeanDefinition<NavEventMapper>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationEventReducer, paymentCardsErrorMapper, kind, CollectionsKt.emptyList(), options5, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation5);

        // The handler is registered under ResultHandler rather than its own class, so only a
        // lookup by ResultHandler with this key finds it; it expects a fragment, a view state
        // factory and a controller as parameters.
        Qualifier navigationRouter = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.navigationRouterKey;
        NavigationRouterFactory paymentNavigationHandler = NavigationRouterFactory.instance;
        Options options6 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<ResultHandler> operation6 = new BeanDefinition<ResultHandler>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouter, paymentNavigationHandler, kind, CollectionsKt.emptyList(), options6, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation6);

        // A new image loader is built per lookup; the adapter definition fetches it by this key
        // for the payment card rows.
        Qualifier imageFetcher = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.imageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        Options options7 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<FlexImageLoader> operation7 = new BeanDefinition<FlexImageLoader>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcher, imageFetcherFactory, kind, CollectionsKt.emptyList(), options7, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation7);

        // The view binder ties the others together: it resolves the navigation holder, the adapter
        // and, through the modal provider, the embedded message holder.
        Qualifier viewBinder = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.viewBinderKey;
        PaymentInfoViewBinderFactory paymentInfoViewBinderFactory = PaymentInfoViewBinderFactory.instance;
        Options options8 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<BaseViewHolder> operation8 = new BeanDefinition<BaseViewHolder>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinder, paymentInfoViewBinderFactory, kind, CollectionsKt.emptyList(), options8, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation8);

        // Because preferences are a factory, the mapper built here wraps its own preferences
        // object, separate from the one the view model receives.
        Qualifier viewStateReducer = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.viewStateReducerKey;
        ViewStateReducerFactory paymentMethodsMapper = ViewStateReducerFactory.instance;
        Options options9 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<ViewStateMapper> operation9 = new BeanDefinition<ViewStateMapper>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducer, paymentMethodsMapper, kind, CollectionsKt.emptyList(), options9, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation9);

        // The view model takes no call parameters; it resolves its dependencies from the scope
        // plus an account id and the apiKey property.
        PaymentInfoViewModelFactory paymentInfoViewModelFactory = PaymentInfoViewModelFactory.instance;
        Options options10 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition<PaymentInfoViewModel> operation10 = new BeanDefinition<PaymentInfoViewModel>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(PaymentInfoViewModel.class), null, paymentInfoViewModelFactory, kind, CollectionsKt.emptyList(), options10, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), operation10);
        // The flag is set on the definition object already added to the set, so the view model
        // helpers can resolve it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(operation10);
        return Unit.INSTANCE;
    }
}
