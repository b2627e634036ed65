/*
 * Koin factory body for the unqualified RewardClaimStore definition that StoreStateModule
 * registers. It resolves four dependencies from the calling scope, each by class with no qualifier
 * or parameters, and passes them to the constructor in that order; if any of them has no
 * definition, Koin throws during the lookup and no store is built.
 */
package app.di5;

import app.campaign2.CampaignIdReader;
import app.checkout2.AppConstantsLoader;
import app.zalvevel.RewardsApiWrapper;
import app.zalvevel.RewardsRepository2;
import app.rewards10.RewardClaimStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PurchaseViewModelFactory extends Lambda implements Function2 {
    public static final PurchaseViewModelFactory INSTANCE = new PurchaseViewModelFactory();

    public PurchaseViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // The definition parameters are ignored, so whatever the caller passes has no effect on
        // the store.
        AppConstantsLoader constantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        RewardsRepository2 rewardsRepository = (RewardsRepository2) scope.get(Reflection.getOrCreateKotlinClass(RewardsRepository2.class), null, null);
        RewardsApiWrapper rewardsApi = (RewardsApiWrapper) scope.get(Reflection.getOrCreateKotlinClass(RewardsApiWrapper.class), null, null);
        CampaignIdReader campaignIdReader = (CampaignIdReader) scope.get(Reflection.getOrCreateKotlinClass(CampaignIdReader.class), null, null);

        return new RewardClaimStore(constantsLoader, rewardsRepository, rewardsApi, campaignIdReader);
    }
}
