/*
 * Koin factory that builds a PickupCartInteractor from the unkeyed OrderConfigurator and
 * MenuSettings in the scope. The call's parameters are checked for null but never used.
 */
package selberen;

import checkout.ixletra.PickupCartInteractor;
import app.checkout2.OrderConfigurator;
import menu2.MenuSettings;

public final class SelbeRenControllerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SelbeRenControllerFactory instance = new SelbeRenControllerFactory();

    public SelbeRenControllerFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The configurator is resolved before the settings, in argument order. If either has no
        // definition, scope.get throws before the interactor is built.
        return new PickupCartInteractor((OrderConfigurator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null), (MenuSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }
}
