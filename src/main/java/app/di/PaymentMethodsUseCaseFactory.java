/*
 * Creates a PaymentMethodsUseCase for Koin around the CardRepository resolved from the calling
 * scope.
 */
package app.di;

import app.zalvevel.CardRepository;
import app.checkout2.PaymentMethodsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsUseCaseFactory extends Lambda<PaymentMethodsUseCase> implements Function2<Scope, DefinitionParameters, PaymentMethodsUseCase> {
    public static final PaymentMethodsUseCaseFactory INSTANCE = new PaymentMethodsUseCaseFactory();

    public PaymentMethodsUseCaseFactory() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PaymentMethodsUseCase invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Whether this use case and a PaymentCardsStore see the same CardRepository object depends
        // only on whether CardRepository is registered as a single or a factory.
        return new PaymentMethodsUseCase((CardRepository) scope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null));
    }
}
