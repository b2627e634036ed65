/*
 * Builds a PaymentManager for Koin each time it is invoked, resolving its CardRepository and then
 * its PaymentTokenLocalRepository from the given scope.
 */
package app.di;

import app.checkout2.PaymentManager;
import app.zalvevel.CardRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AccountFactory extends Lambda<PaymentManager> implements Function2<Scope, DefinitionParameters, PaymentManager> {

    /**
     * Holds no state, so this single instance can back every registration of the definition.
     */
    public static final AccountFactory INSTANCE = new AccountFactory();

    public AccountFactory() {
        super(2);
    }

    @Override
    public PaymentManager invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        // Both checks throw before any lookup if Koin passes null; the strings only name the
        // arguments in the error message.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookups with no parameters; if either type has no binding, Koin throws and
        // no PaymentManager is built.
        Object cardRepository = factoryScope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null);
        Object tokenRepository = factoryScope.get(Reflection.getOrCreateKotlinClass(PaymentTokenLocalRepository.class), null, null);
        return new PaymentManager((CardRepository) cardRepository, (PaymentTokenLocalRepository) tokenRepository);
    }
}
