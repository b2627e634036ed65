/*
 * Koin factory body that assembles RewardsDetailViewModel from two caller parameters and three
 * resolved collaborators. The caller passes the reward at index 0 and the campaign at index 1; the
 * reward goes straight into the view model, while the campaign reaches it only through the
 * ViewStateMapper built by ViewStateReducerFactory. The NavEventMapper and ViewStateMapper lookups
 * use the FensaRiaModuleList qualifiers and the RewardClaimStore lookup is unqualified, matching
 * the definitions in RewardsStoreModule, RewardsStoreViewModule and StoreStateModule.
 */
package app.di5;

import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.ui.screen.rewards.store.di.FensaRiaModuleList;


import app.rewards.detail.RewardsDetailViewModel;
import app.rewards10.RewardClaimStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        PurchasableProgressReward reward = (PurchasableProgressReward) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PurchasableProgressReward.class));

        RewardsStoreSpendCampaign campaign = (RewardsStoreSpendCampaign) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(RewardsStoreSpendCampaign.class));

        FensaRiaModuleList.Companion companion = FensaRiaModuleList.Companion;
        Qualifier navEventMapperQualifier = FensaRiaModuleList.Companion.getNavEventMapperQualifier();
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), navEventMapperQualifier, null);

        Qualifier viewStateMapperQualifier = FensaRiaModuleList.Companion.getViewStateMapperQualifier();
        // Wrapping the campaign lets Koin build the parameters for ViewStateReducerFactory, which
        // reads it at index 0; since that definition is a Factory, each view model gets a mapper
        // for its own campaign.
        CampaignNavControllerProvider viewStateMapperParameters = new CampaignNavControllerProvider(campaign);
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateMapperQualifier, viewStateMapperParameters);
        RewardClaimStore claimStore = (RewardClaimStore) scope.get(Reflection.getOrCreateKotlinClass(RewardClaimStore.class), null, null);

        return new RewardsDetailViewModel(navEventMapper, reward, viewStateMapper, claimStore);

    }
}
