package app.brivibex;

import app.loyalty.details.LoyaltyCampaignDetails;
import app.rewards7.BriviBexViewModel;
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;
import mapping.ViewStateMapper;
import rewards.RewardsLoader;

/**
 * Builds BriviBexViewModel. Only the ViewStateMapper lookup uses a key, and it needs the one
 * BriviBexModule2 registers under viewStateReducerKey. The campaign details and rewards
 * loader are looked up without a key.
 */
public final class BriviBexViewModelFactory extends v00.i_2 implements u00.p {

    public static final BriviBexViewModelFactory instance = new BriviBexViewModelFactory();

    public BriviBexViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$viewModel");
        wc.e_2.v(parametersHolder, "it");
        LoyaltyCampaignDetails loyaltyCampaignDetails = (LoyaltyCampaignDetails) scope.a(v00.w_2.a(LoyaltyCampaignDetails.class), null, null);
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        return new BriviBexViewModel(loyaltyCampaignDetails, (ViewStateMapper) scope.a(v00.w_2.a(ViewStateMapper.class), BriviBexModuleList.viewStateReducerKey, null), (RewardsLoader) scope.a(v00.w_2.a(RewardsLoader.class), null, null));
    }
}
