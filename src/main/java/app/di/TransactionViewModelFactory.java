/*
 * Koin factory definition that creates a new SuggestedOrderStore on each resolution, fed by the
 * DeprecatedRewardsHolder resolved from the calling scope. The parameter holder is null-checked
 * and otherwise unused.
 */
package app.di;

import app.checkout2.SuggestedOrderStore;
import app.zalvevel.DeprecatedRewardsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TransactionViewModelFactory extends Lambda implements Function2 {
    public static final TransactionViewModelFactory INSTANCE = new TransactionViewModelFactory();

    public TransactionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // An unqualified, parameterless lookup; a missing DeprecatedRewardsHolder definition makes
        // this resolution fail before the store is built.
        return new SuggestedOrderStore(scope2.get(Reflection.getOrCreateKotlinClass(DeprecatedRewardsHolder.class), null, null));
    }
}
