/*
 * Koin definition body that builds an OrderConfigurator from an AddressRenderer, a CartManager and
 * TipDefaults resolved from the scope.
 */
package app.di;

import app.address.AddressRenderer;
import app.checkout2.OrderConfigurator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.CartManager;
import tips.TipDefaults;

public final class LocationFactory extends Lambda implements Function2 {
    public static final LocationFactory INSTANCE = new LocationFactory();

    public LocationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // WalletFactory3 builds CartManager from five lookups, so resolving this can trigger that
        // whole chain. TipDefaults is requested both here and inside that CartManager build.
        return new OrderConfigurator((AddressRenderer) scope.get(Reflection.getOrCreateKotlinClass(AddressRenderer.class), null, null), (CartManager) scope.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null), (TipDefaults) scope.get(Reflection.getOrCreateKotlinClass(TipDefaults.class), null, null));
    }
}
