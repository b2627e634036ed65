package app.deliveryaddress2;

import app.validation.DeliveryState;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a new DeliveryState on every call. Nothing is read from the scope or the parameters
 * beyond the Intrinsics.checkNotNullParameter calls on both.
 */
public final class DeliveryStateFactory extends Lambda implements Function2 {
    public static final DeliveryStateFactory INSTANCE = new DeliveryStateFactory();

    public DeliveryStateFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryState();
    }
}
