/*
 * Fills a Koin module with the menu landing bindings: twelve unqualified factory definitions,
 * followed by four qualified ones for the feed adapter, the view holder, the app state mapper and
 * the view state mapper. Every definition takes the same steps: pick a factory lambda, make the
 * options, take the module's root scope qualifier, build a BeanDefinition with no secondary types
 * and empty properties, and add it to the module's definition set. Factories run only at lookup
 * time, so the order of registration does not matter. For example, resolving ViewStateMapper runs
 * SelbeRenViewStateReducer, which resolves LocationAvailabilityLabeler. Its factory then resolves
 * OpenHoursFormatter, which in turn resolves Context.
 */
package selberen;

import app.navigation.events.ResultHandler;
import app.ordering.ContextHolder;
import app.ordering.OpenHoursFormatter;
import app.pickup.PickupFormatter;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.selberen.action.SelbeRenClearCartDialogActionRouter;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import org.koin.core.qualifier.Qualifier;
import mapping.AppStateMapper;
import mapping.ViewStateMapper;
import app.menu.landing.ClearCartDialogFactory;
import app.menu.landing.CoordinatesStateFactory;
import app.menu.landing.DeliveryFeeLabelFactory;
import app.menu.landing.FulfillmentOptionFactory;
import app.menu.landing.LocationAvailabilityLabeler;
import app.menu.landing.OrdersStateFactory;
import app.menu.landing.ReadyTimeStateFactory;
import kotlin.jvm.functions.Function1;
import ui.feed.CardGroupAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the menu landing bindings. Unlike the other modules here, this one is not a shared
 * INSTANCE. It holds a SelbeRenModuleList, and only the FeedAdapter definition uses it.
 */
public final class SelbeRenModule extends Lambda implements Function1 {
    /**
     * Final and set once, so every invoke hands the same SelbeRenModuleList reference to
     * MenuPastOrderPresenterFactory.
     */
    public final SelbeRenModuleList moduleList;

    public SelbeRenModule(SelbeRenModuleList moduleList) {
        // Arity 1 matches Function1: the Module being built is the only argument.
        super(1);
        this.moduleList = moduleList;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        // A null module throws before any definition is added, so a failed call leaves nothing
        // partly registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition up to feedAdapterQualifier passes null as its qualifier, so lookups for
        // those types must be unqualified. SelbeRenViewStateReducer resolves eight of them by
        // type alone.
        CartStoreFactory cartStoreFactory = CartStoreFactory.INSTANCE;
        // makeOptions(false, false) sets neither override nor eager creation beyond what the
        // module itself carries. The same call repeats for each definition below.
        Options deliveryFeeOptions = module.makeOptions(false, false);
        Qualifier deliveryFeeScope = module.getRootScope();
        // Kind.Factory means every lookup of DeliveryFeeLabelFactory runs CartStoreFactory again
        // and returns a new object rather than a cached one.
        BeanDefinition deliveryFeeDefinition = new BeanDefinition<>(deliveryFeeScope, Reflection.getOrCreateKotlinClass(DeliveryFeeLabelFactory.class), null, cartStoreFactory, Kind.Factory, CollectionsKt.emptyList(), deliveryFeeOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), deliveryFeeDefinition);
        ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
        Options openHoursOptions = module.makeOptions(false, false);
        Qualifier openHoursScope = module.getRootScope();
        // OpenHoursFormatter needs an unqualified Context, and LocationAvailabilityLabeler below
        // depends on this binding through CartItemsFactory.
        BeanDefinition openHoursDefinition = new BeanDefinition<>(openHoursScope, Reflection.getOrCreateKotlinClass(OpenHoursFormatter.class), null, contextHolderFactory, Kind.Factory, CollectionsKt.emptyList(), openHoursOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), openHoursDefinition);
        PastOrderStoreFactory pastOrderStoreFactory = PastOrderStoreFactory.INSTANCE;
        Options pickupFormatterOptions = module.makeOptions(false, false);
        Qualifier pickupFormatterScope = module.getRootScope();
        BeanDefinition pickupFormatterDefinition = new BeanDefinition<>(pickupFormatterScope, Reflection.getOrCreateKotlinClass(PickupFormatter.class), null, pastOrderStoreFactory, Kind.Factory, CollectionsKt.emptyList(), pickupFormatterOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), pickupFormatterDefinition);
        ContextAwareFactory contextAwareFactory = ContextAwareFactory.INSTANCE;
        Options contextHolderOptions = module.makeOptions(false, false);
        Qualifier contextHolderScope = module.getRootScope();
        // ContextHolder also wraps the Context, and OrdersStateFactory below reads it through
        // OrderDetailsStoreFactory.
        BeanDefinition contextHolderDefinition = new BeanDefinition<>(contextHolderScope, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, contextAwareFactory, Kind.Factory, CollectionsKt.emptyList(), contextHolderOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), contextHolderDefinition);
        OrderStoreFactory orderStoreFactory = OrderStoreFactory.INSTANCE;
        Options fulfillmentOptions = module.makeOptions(false, false);
        Qualifier fulfillmentScope = module.getRootScope();
        // FulfillmentOptionFactory reads MenuSettings, which no definition in this module
        // provides, so it must be bound unqualified in another loaded module.
        BeanDefinition fulfillmentDefinition = new BeanDefinition<>(fulfillmentScope, Reflection.getOrCreateKotlinClass(FulfillmentOptionFactory.class), null, orderStoreFactory, Kind.Factory, CollectionsKt.emptyList(), fulfillmentOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), fulfillmentDefinition);
        CartItemsFactory cartItemsFactory = CartItemsFactory.INSTANCE;
        Options locationAvailabilityOptions = module.makeOptions(false, false);
        Qualifier locationAvailabilityScope = module.getRootScope();
        // LocationAvailabilityLabeler needs DistanceCalculator and the OpenHoursFormatter bound
        // above, and neither lookup is qualified.
        BeanDefinition locationAvailabilityDefinition = new BeanDefinition<>(locationAvailabilityScope, Reflection.getOrCreateKotlinClass(LocationAvailabilityLabeler.class), null, cartItemsFactory, Kind.Factory, CollectionsKt.emptyList(), locationAvailabilityOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), locationAvailabilityDefinition);
        CheckoutStoreFactory checkoutStoreFactory = CheckoutStoreFactory.INSTANCE;
        Options coordinatesStateOptions = module.makeOptions(false, false);
        Qualifier coordinatesStateScope = module.getRootScope();
        // CoordinatesStateFactory has no dependencies, so this definition cannot fail on a nested
        // binding.
        BeanDefinition coordinatesStateDefinition = new BeanDefinition<>(coordinatesStateScope, Reflection.getOrCreateKotlinClass(CoordinatesStateFactory.class), null, checkoutStoreFactory, Kind.Factory, CollectionsKt.emptyList(), coordinatesStateOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), coordinatesStateDefinition);
        OrderDetailsStoreFactory orderDetailsStoreFactory = OrderDetailsStoreFactory.INSTANCE;
        Options ordersStateOptions = module.makeOptions(false, false);
        Qualifier ordersStateScope = module.getRootScope();
        // OrdersStateFactory needs OrdersSettings plus the ContextHolder bound above. No
        // definition in this module provides OrdersSettings.
        BeanDefinition ordersStateDefinition = new BeanDefinition<>(ordersStateScope, Reflection.getOrCreateKotlinClass(OrdersStateFactory.class), null, orderDetailsStoreFactory, Kind.Factory, CollectionsKt.emptyList(), ordersStateOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), ordersStateDefinition);
        ReceiptStoreFactory receiptStoreFactory = ReceiptStoreFactory.INSTANCE;
        Options clearCartDialogOptions = module.makeOptions(false, false);
        Qualifier clearCartDialogScope = module.getRootScope();
        BeanDefinition clearCartDialogDefinition = new BeanDefinition<>(clearCartDialogScope, Reflection.getOrCreateKotlinClass(ClearCartDialogFactory.class), null, receiptStoreFactory, Kind.Factory, CollectionsKt.emptyList(), clearCartDialogOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), clearCartDialogDefinition);
        ReadyTimeStateFactoryDefinition readyTimeFactory = ReadyTimeStateFactoryDefinition.INSTANCE;
        Options readyTimeStateOptions = module.makeOptions(false, false);
        Qualifier readyTimeStateScope = module.getRootScope();
        // ReadyTimeStateFactoryDefinition builds this object, which SelbeRenViewStateReducer
        // passes as the eighth LandingStateReducer argument.
        BeanDefinition readyTimeStateDefinition = new BeanDefinition<>(readyTimeStateScope, Reflection.getOrCreateKotlinClass(ReadyTimeStateFactory.class), null, readyTimeFactory, Kind.Factory, CollectionsKt.emptyList(), readyTimeStateOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), readyTimeStateDefinition);
        ClearCartRouterDefinition clearCartDialogRouterFactory = ClearCartRouterDefinition.INSTANCE;
        Options clearCartRouterOptions = module.makeOptions(false, false);
        Qualifier clearCartRouterScope = module.getRootScope();
        // Neither action router registered here is an input to SelbeRenViewStateReducer.
        // Unqualified lookups of their types reach these definitions.
        BeanDefinition clearCartRouterDefinition = new BeanDefinition<>(clearCartRouterScope, Reflection.getOrCreateKotlinClass(SelbeRenClearCartDialogActionRouter.class), null, clearCartDialogRouterFactory, Kind.Factory, CollectionsKt.emptyList(), clearCartRouterOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), clearCartRouterDefinition);
        MenuPastOrderActionRouterFactory pastOrderRouterFactory = MenuPastOrderActionRouterFactory.instance;
        Options pastOrderRouterOptions = module.makeOptions(false, false);
        Qualifier pastOrderRouterScope = module.getRootScope();
        BeanDefinition pastOrderRouterDefinition = new BeanDefinition<>(pastOrderRouterScope, Reflection.getOrCreateKotlinClass(MenuPastOrderActionRouter.class), null, pastOrderRouterFactory, Kind.Factory, CollectionsKt.emptyList(), pastOrderRouterOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), pastOrderRouterDefinition);
        SelbeRenModuleList.Companion moduleQualifiers = SelbeRenModuleList.Companion;
        // The qualifiers come from static fields of SelbeRenModuleList, and a lookup matches only
        // when it passes an equal qualifier.
        Qualifier feedAdapterQualifier = SelbeRenModuleList.feedAdapterQualifier;
        // This is the only factory here built per module instance. It captures moduleList, so each
        // SelbeRenModule registers a FeedAdapter tied to its own list.
        MenuPastOrderPresenterFactory feedAdapterFactory = new MenuPastOrderPresenterFactory(this.moduleList);
        Options feedAdapterOptions = module.makeOptions(false, false);
        Qualifier feedAdapterScope = module.getRootScope();
        // CardGroupAdapter is registered only under feedAdapterQualifier, so an unqualified
        // CardGroupAdapter lookup does not reach this definition.
        BeanDefinition feedAdapterDefinition = new BeanDefinition<>(feedAdapterScope, Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), feedAdapterQualifier, feedAdapterFactory, Kind.Factory, CollectionsKt.emptyList(), feedAdapterOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), feedAdapterDefinition);
        Qualifier baseViewHolderQualifier = SelbeRenModuleList.baseViewHolderQualifier;
        SelbeRenViewBinder viewHolderFactory = SelbeRenViewBinder.instance;
        Options baseViewHolderOptions = module.makeOptions(false, false);
        Qualifier baseViewHolderScope = module.getRootScope();
        // BaseViewHolder likewise matches only with baseViewHolderQualifier, and
        // SelbeRenViewBinder supplies the instance.
        BeanDefinition baseViewHolderDefinition = new BeanDefinition<>(baseViewHolderScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), baseViewHolderQualifier, viewHolderFactory, Kind.Factory, CollectionsKt.emptyList(), baseViewHolderOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), baseViewHolderDefinition);
        Qualifier appStateMapperQualifier = SelbeRenModuleList.appStateMapperQualifier;
        // SelbeRenAnalyticsReducerFactory builds the AppStateMapper, which is the tenth and last
        // LandingStateReducer argument.
        SelbeRenAnalyticsReducerFactory appStateMapperFactory = SelbeRenAnalyticsReducerFactory.instance;
        Options appStateMapperOptions = module.makeOptions(false, false);
        Qualifier appStateMapperScope = module.getRootScope();
        // SelbeRenViewStateReducer looks this up with appStateMapperQualifier. Changing the
        // qualifier here must be mirrored there.
        BeanDefinition appStateMapperDefinition = new BeanDefinition<>(appStateMapperScope, Reflection.getOrCreateKotlinClass(AppStateMapper.class), appStateMapperQualifier, appStateMapperFactory, Kind.Factory, CollectionsKt.emptyList(), appStateMapperOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), appStateMapperDefinition);
        Qualifier viewStateMapperQualifier = SelbeRenModuleList.viewStateMapperQualifier;
        // A shared instance, unlike the feed adapter factory, because it reads everything it needs
        // from the scope at lookup time.
        SelbeRenViewStateReducer viewStateReducer = SelbeRenViewStateReducer.INSTANCE;
        Options viewStateMapperOptions = module.makeOptions(false, false);
        Qualifier viewStateMapperScope = module.getRootScope();
        // ViewStateMapper is the entry point of the landing chain. Each lookup builds a new
        // LandingStateReducer, along with new instances of the eight factory-bound inputs from
        // this module and of the AppStateMapper.
        BeanDefinition viewStateMapperDefinition = new BeanDefinition<>(viewStateMapperScope, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateMapperQualifier, viewStateReducer, Kind.Factory, CollectionsKt.emptyList(), viewStateMapperOptions, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), viewStateMapperDefinition);
        // Returns Unit, because the module is changed only by the addDefinition calls above.
        return Unit.INSTANCE;
    }
}
