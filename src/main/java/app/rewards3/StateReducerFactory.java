package app.rewards3;

import app.campaignsettings.CampaignSettings;
import app.rewards.mapping.MineTecStateMapper;
import app.rewards9.RewardImageUrlFactory;
import app.rewards9.TalkbackHelper;

/**
 * Builds the mapper bound under availableViewStateReducer, which RewardsViewModelFactory2 resolves
 * for RewardsAvailableViewModel.
 */
public final class StateReducerFactory extends v00.i_2 implements u00.p {
    public static final StateReducerFactory INSTANCE = new StateReducerFactory();

    public StateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v(parametersHolder, "it");
        // RewardImageUrlFactory is created anew on each call rather than resolved from the scope.
        return new MineTecStateMapper((CampaignSettings) scope.a(v00.w_2.a(CampaignSettings.class), null, null), new RewardImageUrlFactory(wc.e_2.n(scope)), (TalkbackHelper) scope.a(v00.w_2.a(TalkbackHelper.class), null, null));
    }
}
