/*
 * Builds a PaymentCardsStore for Koin from the CardRepository and PaymentManager resolved from the
 * calling scope.
 */
package app.di;

import app.zalvevel.CardRepository;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardsStoreFactory extends Lambda<PaymentCardsStore> implements Function2<Scope, DefinitionParameters, PaymentCardsStore> {
    /**
     * Shared stateless instance; invoke still returns a new store each call.
     */
    public static final PaymentCardsStoreFactory INSTANCE = new PaymentCardsStoreFactory();

    public PaymentCardsStoreFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PaymentCardsStore invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CardRepository resolves first, then PaymentManager; a missing definition for either
        // makes Koin throw here. PaymentMethodsUseCaseFactory resolves the same unqualified
        // CardRepository, so both depend on one registration.
        return new PaymentCardsStore((CardRepository) scope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null), (PaymentManager) scope.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null));
    }
}
