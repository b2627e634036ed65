/*
 * Koin factory that builds PaymentSummaryRepositories from a CardRepository and a
 * PaymentOptionsRepository. Both are resolved from the calling scope without a qualifier or
 * parameters. PayScreenModule registers it for PaymentSummaryRepositories.
 */
package app.payscreen;

import app.zalvevel.CardRepository;
import app.zalvevel.PaymentOptionsRepository;
import app.payment.PaymentSummaryRepositories;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModelFactory extends Lambda implements Function2 {
    public static final PaymentViewModelFactory instance = new PaymentViewModelFactory();

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parametersHolder, "it");
        // Resolution fails if either repository has no definition in a loaded module; each get
        // follows that repository's own definition kind.
        return new PaymentSummaryRepositories((CardRepository) scope2.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null), (PaymentOptionsRepository) scope2.get(Reflection.getOrCreateKotlinClass(PaymentOptionsRepository.class), null, null));
    }

    public PaymentViewModelFactory() {
        super(2);
    }
}
