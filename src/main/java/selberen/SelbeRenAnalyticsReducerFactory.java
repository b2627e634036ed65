/*
 * Koin factory that returns a new FulfillmentMapper on every call; it reads nothing from the scope
 * or the parameters.
 */
package selberen;

import app.cart.FulfillmentMapper;

public final class SelbeRenAnalyticsReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SelbeRenAnalyticsReducerFactory instance = new SelbeRenAnalyticsReducerFactory();

    public SelbeRenAnalyticsReducerFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both arguments must still be non-null, or a Kotlin null-parameter exception is thrown
        // before the mapper is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$analyticsStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FulfillmentMapper();
    }
}
