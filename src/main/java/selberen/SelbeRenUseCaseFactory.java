/*
 * Koin factory that builds a LocationResolver from three unkeyed scope lookups: a nearest-location
 * finder, a user address locator and a location lookup. The scope and parameters must be non-null,
 * but the parameters are otherwise unused.
 */
package selberen;

import app.checkout2.LocationLookup;
import app.checkout2.NearestLocationFinder;
import app.checkout2.UserAddressLocator;
import checkout.ixletra.LocationResolver;

public final class SelbeRenUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SelbeRenUseCaseFactory instance = new SelbeRenUseCaseFactory();

    public SelbeRenUseCaseFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so the three lookups run in the
        // constructor's argument order. If one has no definition, scope.get throws and the later
        // lookups are not attempted.
        return new LocationResolver((NearestLocationFinder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearestLocationFinder.class), null, null), (UserAddressLocator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressLocator.class), null, null), (LocationLookup) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationLookup.class), null, null));
    }
}
