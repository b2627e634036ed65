package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.campaignsettings.CampaignSettings;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import minetec.MineTecViewModel;

/**
 * Builds MineTecViewModel, registered without a qualifier in RewardsUiModuleDefinition.
 */
public final class RewardsListViewModelFactory extends v00.i_2 implements u00.p {
    public static final RewardsListViewModelFactory INSTANCE = new RewardsListViewModelFactory();

    public RewardsListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$viewModel");
        wc.e_2.v(parametersHolder, "it");
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.a(v00.w_2.a(AppConstantsLoader.class), null, null);
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        // Both mappers use hub qualifiers, matching RewardsUiModuleDefinition. The available and
        // store screens bind the same mapper types under other qualifiers, so these qualifiers
        // select the hub ones.
        NavEventMapper navEventMapper = (NavEventMapper) scope.a(v00.w_2.a(NavEventMapper.class), RewardsModuleList.hubNavigationEventReducer, null);
        CampaignSettings campaignSettings = (CampaignSettings) scope.a(v00.w_2.a(CampaignSettings.class), null, null);
        return new MineTecViewModel(appConstantsLoader, navEventMapper, campaignSettings, (mapping.ViewStateMapper) scope.a(v00.w_2.a(ViewStateMapper.class), RewardsModuleList.hubViewStateReducer, null));
    }
}
