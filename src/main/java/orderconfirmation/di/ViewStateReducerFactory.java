/*
 * Koin factory for the ViewStateMapper registered under the viewStateReducer qualifier. It returns
 * a DomainStateMapper over the default DeliveryConfiguration resolved from the scope. Each lookup
 * builds a new mapper and resolves the configuration again, and OrderConfirmationViewModelFactory
 * fetches the mapper for the view model.
 */
package orderconfirmation.di;

import app.orderconfirmation5.DomainStateMapper;

import config.DeliveryConfiguration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DomainStateMapper((DeliveryConfiguration) scope.get(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null));
    }
}
