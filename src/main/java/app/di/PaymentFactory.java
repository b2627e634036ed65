/*
 * Koin definition body that produces a LocationStatusProvider from the scope's
 * LocationStatusSource and GeoLocationRepository.
 */
package app.di;

import app.checkout2.LocationStatusProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocationStatusSource;

/**
 * A definition body whose result is consumed by OrderFlowFactory and SessionFactory3.
 */
public final class PaymentFactory extends Lambda implements Function2 {
    public static final PaymentFactory INSTANCE = new PaymentFactory();

    public PaymentFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // If this body is registered as a factory, each build in OrderFlowFactory or
        // SessionFactory3 gets its own provider instance.
        return new LocationStatusProvider((LocationStatusSource) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusSource.class), null, null), (GeoLocationRepository) scope.get(Reflection.getOrCreateKotlinClass(GeoLocationRepository.class), null, null));
    }
}
