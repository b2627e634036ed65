/*
 * Koin factory lambda that returns a new DeliveryProgressHelper on every call. It checks that the
 * scope and the parameters are non-null but reads nothing from either.
 */
package app.viewstate;

import app.delivery.format.DeliveryProgressHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryProgressHelperFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * One shared instance serves every registration, since the lambda keeps no fields.
     */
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
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Throws if Koin passes a null scope or null parameters; otherwise both values go unused.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryProgressHelper();
    }
}
