package selberen;

import app.navigation.events.ResultHandler;
import app.ordering.ContextHolder;
import app.ordering.OpenHoursFormatter;
import app.pickup.PickupFormatter;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.selberen.action.SelbeRenClearCartDialogActionRouter;
import com.meldelia.levelup.ui.screen.selberen.action.MenuPastOrderActionRouter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import j20.Qualifier;
import mapping.AppStateMapper;
import mapping.ViewStateMapper;
import minerix.ClearCartDialogFactory;
import minerix.CoordinatesStateFactory;
import minerix.DeliveryFeeLabelFactory;
import minerix.FulfillmentOptionFactory;
import minerix.LocationAvailabilityLabeler;
import minerix.OrdersStateFactory;
import minerix.ReadyTimeStateFactory;
import kotlin.jvm.functions.Function1;
import ui.feed.FeedAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the menu landing bindings. Unlike the other modules here, this one is not a shared
 * INSTANCE. It holds a SelbeRenModuleList, and only the FeedAdapter definition uses it.
 */
public final class SelbeRenModule extends Lambda implements Function1 {
    public final SelbeRenModuleList moduleList;

    public SelbeRenModule(SelbeRenModuleList moduleList) {
        super(1);
        this.moduleList = moduleList;
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition up to feedAdapterQualifier passes null as its qualifier, so lookups for
        // those types must be unqualified. SelbeRenViewStateReducer resolves eight of them by
        // type alone.
        CartStoreFactory cartStoreFactory = CartStoreFactory.INSTANCE;
        Options deliveryFeeOptions = module.a(false);
        Qualifier deliveryFeeScope = module.c;
        BeanDefinition deliveryFeeDefinition = new BeanDefinition<>(deliveryFeeScope, Reflection.getOrCreateKotlinClass(DeliveryFeeLabelFactory.class), null, cartStoreFactory, Kind.Factory, deliveryFeeOptions);
        uz.h_2.a(module.f, deliveryFeeDefinition);
        // OpenHoursFormatter and ContextHolder both read the scope's Context. Through them,
        // LocationAvailabilityLabeler and OrdersStateFactory also depend on a Context binding.
        ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
        Options openHoursOptions = module.a(false);
        Qualifier openHoursScope = module.c;
        BeanDefinition openHoursDefinition = new BeanDefinition<>(openHoursScope, Reflection.getOrCreateKotlinClass(OpenHoursFormatter.class), null, contextHolderFactory, Kind.Factory, openHoursOptions);
        uz.h_2.a(module.f, openHoursDefinition);
        PastOrderStoreFactory pastOrderStoreFactory = PastOrderStoreFactory.INSTANCE;
        Options pickupFormatterOptions = module.a(false);
        Qualifier pickupFormatterScope = module.c;
        BeanDefinition pickupFormatterDefinition = new BeanDefinition<>(pickupFormatterScope, Reflection.getOrCreateKotlinClass(PickupFormatter.class), null, pastOrderStoreFactory, Kind.Factory, pickupFormatterOptions);
        uz.h_2.a(module.f, pickupFormatterDefinition);
        ContextAwareFactory contextAwareFactory = ContextAwareFactory.INSTANCE;
        Options contextHolderOptions = module.a(false);
        Qualifier contextHolderScope = module.c;
        BeanDefinition contextHolderDefinition = new BeanDefinition<>(contextHolderScope, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, contextAwareFactory, Kind.Factory, contextHolderOptions);
        uz.h_2.a(module.f, contextHolderDefinition);
        // FulfillmentOptionFactory needs MenuSettings, and this module does not register
        // MenuSettings.
        OrderStoreFactory orderStoreFactory = OrderStoreFactory.INSTANCE;
        Options fulfillmentOptions = module.a(false);
        Qualifier fulfillmentScope = module.c;
        BeanDefinition fulfillmentDefinition = new BeanDefinition<>(fulfillmentScope, Reflection.getOrCreateKotlinClass(FulfillmentOptionFactory.class), null, orderStoreFactory, Kind.Factory, fulfillmentOptions);
        uz.h_2.a(module.f, fulfillmentDefinition);
        CartItemsFactory cartItemsFactory = CartItemsFactory.INSTANCE;
        Options locationAvailabilityOptions = module.a(false);
        Qualifier locationAvailabilityScope = module.c;
        BeanDefinition locationAvailabilityDefinition = new BeanDefinition<>(locationAvailabilityScope, Reflection.getOrCreateKotlinClass(LocationAvailabilityLabeler.class), null, cartItemsFactory, Kind.Factory, locationAvailabilityOptions);
        uz.h_2.a(module.f, locationAvailabilityDefinition);
        CheckoutStoreFactory checkoutStoreFactory = CheckoutStoreFactory.INSTANCE;
        Options coordinatesStateOptions = module.a(false);
        Qualifier coordinatesStateScope = module.c;
        BeanDefinition coordinatesStateDefinition = new BeanDefinition<>(coordinatesStateScope, Reflection.getOrCreateKotlinClass(CoordinatesStateFactory.class), null, checkoutStoreFactory, Kind.Factory, coordinatesStateOptions);
        uz.h_2.a(module.f, coordinatesStateDefinition);
        OrderDetailsStoreFactory orderDetailsStoreFactory = OrderDetailsStoreFactory.INSTANCE;
        Options ordersStateOptions = module.a(false);
        Qualifier ordersStateScope = module.c;
        BeanDefinition ordersStateDefinition = new BeanDefinition<>(ordersStateScope, Reflection.getOrCreateKotlinClass(OrdersStateFactory.class), null, orderDetailsStoreFactory, Kind.Factory, ordersStateOptions);
        uz.h_2.a(module.f, ordersStateDefinition);
        ReceiptStoreFactory receiptStoreFactory = ReceiptStoreFactory.INSTANCE;
        Options clearCartDialogOptions = module.a(false);
        Qualifier clearCartDialogScope = module.c;
        BeanDefinition clearCartDialogDefinition = new BeanDefinition<>(clearCartDialogScope, Reflection.getOrCreateKotlinClass(ClearCartDialogFactory.class), null, receiptStoreFactory, Kind.Factory, clearCartDialogOptions);
        uz.h_2.a(module.f, clearCartDialogDefinition);
        ReadyTimeFactory readyTimeFactory = ReadyTimeFactory.INSTANCE;
        Options readyTimeStateOptions = module.a(false);
        Qualifier readyTimeStateScope = module.c;
        BeanDefinition readyTimeStateDefinition = new BeanDefinition<>(readyTimeStateScope, Reflection.getOrCreateKotlinClass(ReadyTimeStateFactory.class), null, readyTimeFactory, Kind.Factory, readyTimeStateOptions);
        uz.h_2.a(module.f, readyTimeStateDefinition);
        // Both action routers are bound by type with no qualifier.
        ClearCartDialogRouterFactory clearCartDialogRouterFactory = ClearCartDialogRouterFactory.INSTANCE;
        Options clearCartRouterOptions = module.a(false);
        Qualifier clearCartRouterScope = module.c;
        BeanDefinition clearCartRouterDefinition = new BeanDefinition<>(clearCartRouterScope, Reflection.getOrCreateKotlinClass(SelbeRenClearCartDialogActionRouter.class), null, clearCartDialogRouterFactory, Kind.Factory, clearCartRouterOptions);
        uz.h_2.a(module.f, clearCartRouterDefinition);
        PastOrderRouterFactory pastOrderRouterFactory = PastOrderRouterFactory.INSTANCE;
        Options pastOrderRouterOptions = module.a(false);
        Qualifier pastOrderRouterScope = module.c;
        BeanDefinition pastOrderRouterDefinition = new BeanDefinition<>(pastOrderRouterScope, Reflection.getOrCreateKotlinClass(MenuPastOrderActionRouter.class), null, pastOrderRouterFactory, Kind.Factory, pastOrderRouterOptions);
        uz.h_2.a(module.f, pastOrderRouterDefinition);
        SelbeRenModuleList.Companion moduleQualifiers = SelbeRenModuleList.Companion;
        Qualifier feedAdapterQualifier = SelbeRenModuleList.feedAdapterQualifier;
        // This is the only factory here built per module instance. It captures moduleList, so each
        // SelbeRenModule registers a FeedAdapter tied to its own list.
        FeedAdapterFactory feedAdapterFactory = new FeedAdapterFactory(this.moduleList);
        Options feedAdapterOptions = module.a(false);
        Qualifier feedAdapterScope = module.c;
        // FeedAdapter and BaseViewHolder are qualified. Lookups without feedAdapterQualifier or
        // baseViewHolderQualifier will not match these definitions.
        BeanDefinition feedAdapterDefinition = new BeanDefinition<>(feedAdapterScope, Reflection.getOrCreateKotlinClass(FeedAdapter.class), feedAdapterQualifier, feedAdapterFactory, Kind.Factory, feedAdapterOptions);
        uz.h_2.a(module.f, feedAdapterDefinition);
        Qualifier baseViewHolderQualifier = SelbeRenModuleList.baseViewHolderQualifier;
        ViewHolderFactory viewHolderFactory = ViewHolderFactory.INSTANCE;
        Options baseViewHolderOptions = module.a(false);
        Qualifier baseViewHolderScope = module.c;
        BeanDefinition baseViewHolderDefinition = new BeanDefinition<>(baseViewHolderScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), baseViewHolderQualifier, viewHolderFactory, Kind.Factory, baseViewHolderOptions);
        uz.h_2.a(module.f, baseViewHolderDefinition);
        Qualifier appStateMapperQualifier = SelbeRenModuleList.appStateMapperQualifier;
        AppStateMapperFactory appStateMapperFactory = AppStateMapperFactory.INSTANCE;
        Options appStateMapperOptions = module.a(false);
        Qualifier appStateMapperScope = module.c;
        // SelbeRenViewStateReducer looks this up with appStateMapperQualifier. Changing the
        // qualifier here must be mirrored there.
        BeanDefinition appStateMapperDefinition = new BeanDefinition<>(appStateMapperScope, Reflection.getOrCreateKotlinClass(AppStateMapper.class), appStateMapperQualifier, appStateMapperFactory, Kind.Factory, appStateMapperOptions);
        uz.h_2.a(module.f, appStateMapperDefinition);
        Qualifier viewStateMapperQualifier = SelbeRenModuleList.viewStateMapperQualifier;
        SelbeRenViewStateReducer viewStateReducer = SelbeRenViewStateReducer.INSTANCE;
        Options viewStateMapperOptions = module.a(false);
        Qualifier viewStateMapperScope = module.c;
        // When invoked, the reducer registered here resolves most of the bindings above, including
        // the qualified AppStateMapper.
        BeanDefinition viewStateMapperDefinition = new BeanDefinition<>(viewStateMapperScope, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateMapperQualifier, viewStateReducer, Kind.Factory, viewStateMapperOptions);
        uz.h_2.a(module.f, viewStateMapperDefinition);
        return Unit.INSTANCE;
    }
}
