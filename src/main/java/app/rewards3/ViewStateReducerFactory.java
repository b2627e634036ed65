/*
 * Koin definition body that builds a RewardsDomainStateMapper from the home feature flags, the
 * campaign settings and a RewardImageUrlFactory. The URL factory is constructed directly from the
 * Android context, not resolved from the scope, so each mapper gets its own instance.
 */
package app.rewards3;

import app.campaignsettings.CampaignSettings;
import app.config.HomeFeatureFlags;
import app.rewards.mapping.RewardsDomainStateMapper;
import app.rewards9.RewardImageUrlFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateReducerFactory extends Lambda<RewardsDomainStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsDomainStateMapper> {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public RewardsDomainStateMapper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Feature flags and campaign settings are unqualified lookups. androidContext fails if no
        // context was registered.
        return new RewardsDomainStateMapper((HomeFeatureFlags) scope2.get(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null), (CampaignSettings) scope2.get(Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null), new RewardImageUrlFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2)));
    }
}
