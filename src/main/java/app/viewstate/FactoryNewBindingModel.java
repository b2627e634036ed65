/*
 * Koin factory lambda for the unqualified DeliveryTimeFormatter definition. Each call null-checks
 * the scope and the parameters, ignores both and returns a fresh formatter.
 */
package app.viewstate;

import app.delivery.format.DeliveryTimeFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryNewBindingModel extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * One instance shared by the module registration; it holds no state.
     */
    public static final FactoryNewBindingModel instance;

    static {
        FactoryNewBindingModel factoryNewBindingModel = new FactoryNewBindingModel();
        instance = factoryNewBindingModel;
    }

    public FactoryNewBindingModel() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Throws if either argument is null, even though neither is read.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryTimeFormatter(null, 1, null);
    }
}
