package app.viewstate;

import app.delivery.format.DeliveryTimeFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Neither argument is used beyond its null check. Every call returns a new, equivalent
 * DeliveryTimeFormatter.
 */
public final class FactoryNewBindingModel extends Lambda implements Function2<Object, Object, Object> {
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
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        Intrinsics.checkNotNullParameter((l20.b_2) obj, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryTimeFormatter(null, 1, null);
    }
}
