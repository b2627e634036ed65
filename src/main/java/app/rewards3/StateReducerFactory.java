/*
 * A Koin definition body that builds a RewardsHubStateMapper from the scope's CampaignSettings and
 * TalkbackHelper, plus a new RewardImageUrlFactory that wraps the Android context.
 * RewardsAvailableModuleDefinition registers it as the ViewStateMapper under
 * availableViewStateReducer.
 */
package app.rewards3;

import app.campaignsettings.CampaignSettings;
import app.rewards.mapping.RewardsHubStateMapper;
import app.rewards9.RewardImageUrlFactory;
import app.rewards9.TalkbackHelper;

public final class StateReducerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final StateReducerFactory INSTANCE = new StateReducerFactory();

    public StateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext requires Koin to have been started with an Android context. Each call
        // creates its own RewardImageUrlFactory instead of resolving one from the scope.
        return new RewardsHubStateMapper((CampaignSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null), new RewardImageUrlFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)), (TalkbackHelper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TalkbackHelper.class), null, null));
    }
}
