/*
 * Builds a PaymentTokenRemoteRepository for Koin around the PaymentTokenApi bound in the scope,
 * making a new repository on each call.
 */
package app.di;

import app.zalvevel.PaymentTokenRemoteRepository;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CardRepositoryFactory extends Lambda<PaymentTokenRemoteRepository> implements Function2<Scope, DefinitionParameters, PaymentTokenRemoteRepository> {

    /**
     * Stateless, so the one shared instance is reused wherever this definition is registered.
     */
    public static final CardRepositoryFactory INSTANCE = new CardRepositoryFactory();

    public CardRepositoryFactory() {
        super(2);
    }

    @Override
    public PaymentTokenRemoteRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If PaymentTokenApi is unbound Koin throws; if the bound object is not a PaymentTokenApi
        // the cast below throws ClassCastException.
        Object paymentTokenApi = factoryScope.get(Reflection.getOrCreateKotlinClass(PaymentTokenApi.class), null, null);
        return new PaymentTokenRemoteRepository((PaymentTokenApi) paymentTokenApi);
    }
}
