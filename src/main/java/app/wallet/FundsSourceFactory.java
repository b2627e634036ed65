/*
 * Koin factory function that builds a BalanceSource around the PaymentOptionsRepository found in
 * the scope under no qualifier. It reads no definition parameters.
 */
package app.wallet;

import org.koin.core.scope.Scope;

import app.zalvevel.PaymentOptionsRepository;
import kotlin.jvm.internal.Intrinsics;
import giftcard.reload.BalanceSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for the balance source.
 */
public final class FundsSourceFactory extends Lambda implements Function2 {
    public static final FundsSourceFactory INSTANCE = new FundsSourceFactory();

    public FundsSourceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Both the receiver and the parameters must be non-null even though the parameters are
        // never read; a null throws NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new BalanceSource((PaymentOptionsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentOptionsRepository.class), null, null));
    }
}
