/*
 * Koin definition function that wraps the scope's RewardsRepository in a new RewardsManager.
 */
package app.di;

import app.zalvevel.RewardsRepository;
import app.checkout2.RewardsManager;

public final class PushDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PushDefinition INSTANCE = new PushDefinition();

    public PushDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The repository is resolved by type alone on every call; whether calls share one
        // repository depends on how that type is registered, not on this function.
        return new RewardsManager((RewardsRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null));
    }
}
