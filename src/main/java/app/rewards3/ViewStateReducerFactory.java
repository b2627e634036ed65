package app.rewards3;

import app.campaignsettings.CampaignSettings;
import app.config.HomeFeatureFlags;
import app.rewards.mapping.RewardsDomainStateMapper;
import app.rewards9.RewardImageUrlFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateReducerFactory extends Lambda<RewardsDomainStateMapper> implements Function2<l20.b_2, i20.a_2, RewardsDomainStateMapper> {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public RewardsDomainStateMapper invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RewardsDomainStateMapper((HomeFeatureFlags) scope2.a(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null), (CampaignSettings) scope2.a(Reflection.getOrCreateKotlinClass(CampaignSettings.class), null, null), new RewardImageUrlFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2)));
    }
}
