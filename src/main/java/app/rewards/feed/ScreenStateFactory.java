package app.rewards.feed;

import app.campaign2.CampaignImageUrlBuilder;

import rewards.status.RewardsStatusMapper;

import l20.b_2;

import u00.p;

import v00.i_2;

import i20.a_2;

import wc.e_2;

/**
 * Screen state factory.
 */
public final class ScreenStateFactory extends i_2 implements p {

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
        e_2.v(defineBean,
                "$this$viewStateReducer");
        e_2.v(it,
                "it");
        // Each call builds a new RewardsStatusMapper around a new CampaignImageUrlBuilder;
        // RewardsViewModelFactory fetches it under viewStateReducerQualifier.
        return new RewardsStatusMapper(new CampaignImageUrlBuilder(
                e_2.n(defineBean)));
    }
}
