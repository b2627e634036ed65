/*
 * Koin definition that obtains a PaymentPreferenceApi from the ServiceFactory resolved in the
 * calling scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Built through its constructor rather than a shared INSTANCE.
 */
public final class PaymentPreferenceApiProvider extends Lambda<PaymentPreferenceApi> implements Function2<Scope, DefinitionParameters, PaymentPreferenceApi> {
    public PaymentPreferenceApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PaymentPreferenceApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        // create receives PaymentPreferenceApi.class, the same type the result is returned as; a
        // missing ServiceFactory definition makes Koin throw before create runs.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(PaymentPreferenceApi.class);
    }
}
