package app.viewstate;

import app.delivery.format.DeliveryProgressHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both arguments are checked for null and otherwise ignored. Every call returns a new
 * DeliveryProgressHelper with no configuration.
 */
public final class DeliveryProgressHelperFactory extends Lambda implements Function2<Object, Object, Object> {
    public static final DeliveryProgressHelperFactory instance;

    static {
        DeliveryProgressHelperFactory deliveryProgressHelperFactory = new DeliveryProgressHelperFactory();
        instance = deliveryProgressHelperFactory;
    }

    public DeliveryProgressHelperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        Intrinsics.checkNotNullParameter((l20.b_2) obj, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryProgressHelper();
    }
}
