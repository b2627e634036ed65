/*
 * A Koin definition body that builds a RewardsStoreStateMapper and pulls its TalkbackHelper from
 * the resolving scope. RewardsModuleDefinition2 registers it as the ViewStateMapper under
 * storeViewStateReducer, and RewardsDetailViewModelFactory fetches it back by that qualifier.
 */
package app.rewards3;

import rewardsstore.RewardsStoreStateMapper;
import app.rewards9.TalkbackHelper;

public final class BalanceStateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final BalanceStateReducerFactory INSTANCE = new BalanceStateReducerFactory();

    public BalanceStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup has no qualifier and no parameters, so the TalkbackHelper is found by type
        // alone; Koin throws if no such definition exists.
        return new RewardsStoreStateMapper((TalkbackHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TalkbackHelper.class), null, null));
    }
}
