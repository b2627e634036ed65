/*
 * Builds a LandingStateReducer from ten dependencies: nine resolved by type alone and an
 * AppStateMapper resolved under appStateMapperQualifier. Each run resolves them again from the
 * calling scope, so with factory bindings every reducer gets its own set of helpers. The lookups
 * run one after another, and the first missing binding throws before the reducer exists.
 */
package selberen;

import app.cart.LandingStateReducer;
import app.config.OrderingSettings;
import app.pickup.PickupFormatter;
import com.meldelia.levelup.ui.screen.selberen.di.SelbeRenModuleList;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import mapping.AppStateMapper;
import app.menu.landing.ClearCartDialogFactory;
import app.menu.landing.CoordinatesStateFactory;
import app.menu.landing.DeliveryFeeLabelFactory;
import app.menu.landing.FulfillmentOptionFactory;
import app.menu.landing.LocationAvailabilityLabeler;
import app.menu.landing.OrdersStateFactory;
import app.menu.landing.ReadyTimeStateFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the LandingStateReducer that SelbeRenModule binds to ViewStateMapper under
 * viewStateMapperQualifier.
 */
public final class SelbeRenViewStateReducer extends Lambda implements Function2 {
    /**
     * A shared instance. The lambda keeps no state between lookups.
     */
    public static final SelbeRenViewStateReducer INSTANCE = new SelbeRenViewStateReducer();

    public SelbeRenViewStateReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The null checks run before any lookup, so a null scope fails before any dependency is
        // created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // These lookups are unqualified and go by type alone. All but OrderingSettings are
        // registered in SelbeRenModule, so changing one of those bindings changes what this
        // reducer receives.
        PickupFormatter pickupFormatter = (PickupFormatter) scope.get(Reflection.getOrCreateKotlinClass(PickupFormatter.class), null, null);
        DeliveryFeeLabelFactory deliveryFeeLabelFactory = (DeliveryFeeLabelFactory) scope.get(Reflection.getOrCreateKotlinClass(DeliveryFeeLabelFactory.class), null, null);
        FulfillmentOptionFactory fulfillmentOptionFactory = (FulfillmentOptionFactory) scope.get(Reflection.getOrCreateKotlinClass(FulfillmentOptionFactory.class), null, null);
        // This lookup fans out further: CartItemsFactory resolves DistanceCalculator and
        // OpenHoursFormatter, and the formatter in turn needs Context.
        LocationAvailabilityLabeler locationAvailabilityLabeler = (LocationAvailabilityLabeler) scope.get(Reflection.getOrCreateKotlinClass(LocationAvailabilityLabeler.class), null, null);
        // CoordinatesStateFactory has no dependencies of its own, so this lookup cannot fail on a
        // nested binding.
        CoordinatesStateFactory coordinatesStateFactory = (CoordinatesStateFactory) scope.get(Reflection.getOrCreateKotlinClass(CoordinatesStateFactory.class), null, null);
        // OrdersStateFactory also fans out, to OrdersSettings and to a ContextHolder built from
        // Context.
        OrdersStateFactory ordersStateFactory = (OrdersStateFactory) scope.get(Reflection.getOrCreateKotlinClass(OrdersStateFactory.class), null, null);
        ClearCartDialogFactory clearCartDialogFactory = (ClearCartDialogFactory) scope.get(Reflection.getOrCreateKotlinClass(ClearCartDialogFactory.class), null, null);
        ReadyTimeStateFactory readyTimeStateFactory = (ReadyTimeStateFactory) scope.get(Reflection.getOrCreateKotlinClass(ReadyTimeStateFactory.class), null, null);
        // OrderingSettings is the one input that no definition in SelbeRenModule provides, so
        // another loaded module must bind it unqualified.
        OrderingSettings orderingSettings = (OrderingSettings) scope.get(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null);
        SelbeRenModuleList.Companion moduleQualifiers = SelbeRenModuleList.Companion;
        // Read from the static field of SelbeRenModuleList, the same source SelbeRenModule uses
        // for the definition.
        Qualifier appStateMapperQualifier = SelbeRenModuleList.appStateMapperQualifier;
        // AppStateMapper is registered in SelbeRenModule under appStateMapperQualifier, so this
        // lookup must pass that same qualifier. Arguments follow the LandingStateReducer
        // constructor order.
        return new LandingStateReducer(pickupFormatter, deliveryFeeLabelFactory, fulfillmentOptionFactory, locationAvailabilityLabeler, coordinatesStateFactory, ordersStateFactory, clearCartDialogFactory, readyTimeStateFactory, orderingSettings, (AppStateMapper) scope.get(Reflection.getOrCreateKotlinClass(AppStateMapper.class), appStateMapperQualifier, null));
    }
}
