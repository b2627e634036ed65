/*
 * Koin factory body for NearestLocationFinder, which DataModule3 registers. It builds the finder
 * from an id derived from the scope plus four resolved collaborators.
 */
package app.di;

import app.checkout2.LocationStatusProvider;
import app.checkout2.NearestLocationFinder;
import evdafen.DistanceCalculator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu2.MenuSettings;
import app.api.LocationRepository;
import view.ViewUtils;

public final class OrderFlowFactory extends Lambda implements Function2 {
    public static final OrderFlowFactory INSTANCE = new OrderFlowFactory();

    public OrderFlowFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The first argument is not a container lookup: ViewUtils.resolveId computes it from the
        // scope itself. The other four are plain class lookups, run in argument order.
        // PaymentFactory builds LocationStatusProvider from LocationStatusSource and
        // GeoLocationRepository, so those must resolve too.
        return new NearestLocationFinder(ViewUtils.resolveId(scope), (LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (DistanceCalculator) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null), (MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }
}
