package app.rewards.feed;

import app.campaign2.CampaignImageUrlBuilder;

import rewards.status.RewardsStatusMapper;

import l20.b_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i20.a_2;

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
        b_2 defineBean = (b_2) p1;
        a_2 it = (a_2) p2;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(it,
                "it");
        // Each call builds a new RewardsStatusMapper around a new CampaignImageUrlBuilder;
        // RewardsViewModelFactory fetches it under viewStateReducerQualifier.
        return new RewardsStatusMapper(new CampaignImageUrlBuilder(
                org.koin.android.ext.koin.ModuleExtKt.androidContext(defineBean)));
    }
}
