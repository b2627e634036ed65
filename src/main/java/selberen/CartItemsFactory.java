package selberen;

import evdafen.DistanceCalculator;
import app.ordering.OpenHoursFormatter;
import l20.Scope;
import minerix.LocationAvailabilityLabeler;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;

/**
 * Builds LocationAvailabilityLabeler from unqualified lookups. OpenHoursFormatter comes from
 * ContextHolderFactory, so this chain also needs a Context to be resolvable.
 */
public final class CartItemsFactory extends Lambda implements Function2 {
    public static final CartItemsFactory INSTANCE = new CartItemsFactory();

    public CartItemsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new LocationAvailabilityLabeler((DistanceCalculator) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null), (OpenHoursFormatter) scope.get(Reflection.getOrCreateKotlinClass(OpenHoursFormatter.class), null, null));
    }
}
