/*
 * Builds a new LocationAvailabilityLabeler each time Koin runs this factory, and SelbeRenModule
 * binds the result unqualified. It takes a DistanceCalculator and an OpenHoursFormatter from the
 * resolving scope by type alone. The formatter comes from ContextHolderFactory, so a Context
 * binding must also be reachable.
 */
package selberen;

import evdafen.DistanceCalculator;
import app.ordering.OpenHoursFormatter;
import org.koin.core.scope.Scope;
import app.menu.landing.LocationAvailabilityLabeler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CartItemsFactory extends Lambda implements Function2 {
    public static final CartItemsFactory INSTANCE = new CartItemsFactory();

    public CartItemsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups pass a null qualifier and null parameters, so Koin throws here if either
        // type has no unqualified binding in this scope.
        return new LocationAvailabilityLabeler((DistanceCalculator) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null), (OpenHoursFormatter) scope.get(Reflection.getOrCreateKotlinClass(OpenHoursFormatter.class), null, null));
    }
}
