/*
 * Koin definition function that builds a RewardsStatusMapper around a CampaignImageUrlBuilder made
 * from the Android context held by the Koin scope. RewardsModule registers it as the
 * ViewStateMapper under the view-state-reducer qualifier. androidContext needs the application
 * context to have been given to Koin at start-up.
 */
package app.rewards.feed;

import app.campaign2.CampaignImageUrlBuilder;

import rewards.status.RewardsStatusMapper;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state factory.
 */
public final class ScreenStateFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final ScreenStateFactory INSTANCE = new ScreenStateFactory();

    /**
     * ScreenStateFactory constructor.
     */
    public ScreenStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope defineBean = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(it,
                "it");
        return new RewardsStatusMapper(new CampaignImageUrlBuilder(
                org.koin.android.ext.koin.ModuleExtKt.androidContext(defineBean)));
    }
}
