/*
 * Koin factory that builds a CartLocationUpdater from the scope's unqualified CartManager and
 * OrderConfigurator. It reads no parameters, so it can be resolved without an activity.
 */
package app.mapdetails;

import app.checkout2.OrderConfigurator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.CartLocationUpdater;
import app.zalvevel.CartManager;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MapDataFactory extends Lambda<CartLocationUpdater> implements Function2<Scope, DefinitionParameters, CartLocationUpdater> {
    public static final MapDataFactory INSTANCE = new MapDataFactory();

    public MapDataFactory() {
        super(2);
    }

    @Override
    public CartLocationUpdater invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope scope2 = scope;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookups run in order, CartManager then OrderConfigurator. A missing definition for
        // either makes get throw, and no updater is built.
        return new CartLocationUpdater((CartManager) scope2.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null), (OrderConfigurator) scope2.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null));
    }
}
