package app.rewards7;

import app.loyalty.details.LoyaltyCampaignDetails;
import app.rewards.info.RewardsInfo;
import app.rewards.info.RewardsInfoState;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.subjects.PublishSubject;

import mapping.ViewStateMapper;

import rewards.RewardsLoader;

/**
 * View model for the loyalty details screen.
 * Provides access to the [viewState] of the layout.
 */
public final class BriviBexViewModel extends ViewModelBase {
    public final LoyaltyCampaignDetails rewardLoyaltyUseCase;
    public final ViewStateMapper<RewardsInfoState, BriviBexViewState> viewStateReducerRewards;
    public final RewardsLoader rewardsHelper;
    public final PublishSubject<BriviBexDomainState> domainState;

    /**
     * The latest [BriviBexViewState] for this View Model.
     */
    public final SubscribingLiveData<BriviBexViewState> viewState;

    public BriviBexViewModel(LoyaltyCampaignDetails rewardLoyaltyUseCase,
            ViewStateMapper<RewardsInfoState, BriviBexViewState> viewStateReducerRewards,
            RewardsLoader rewardsHelper) {
        super();
        this.rewardLoyaltyUseCase = rewardLoyaltyUseCase;
        this.viewStateReducerRewards = viewStateReducerRewards;
        this.rewardsHelper = rewardsHelper;
        domainState = new PublishSubject<>();
        // startWith emits INITIAL, so loading starts on subscription without a push. switchMap
        // drops the previous source whenever a new domain state arrives, so only the latest
        // state's results reach the view.
        viewState = new SubscribingLiveData<>(domainState
                .startWith(BriviBexDomainState.INITIAL)
                .switchMap(state -> state == BriviBexDomainState.LOYALTY_CAMPAIGN_ACTIVE
                        ? rewardLoyaltyUseCase.getCampaignPurchaseInfo()
                                .onErrorReturn(error -> RewardsInfo.Fail.INSTANCE)
                        : rewardsHelper.loadProviderState())
                .map(rewardsInfo -> new RewardsInfoState(!(rewardsInfo instanceof RewardsInfo.Loading), rewardsInfo))
                .doOnNext(state -> {
                    // A failed load, including a campaign error turned into Fail above, moves the
                    // screen to FALLBACK_OPTION. The switchMap then answers that with
                    // loadProviderState.
                    if (state.getRewardsInfo() instanceof RewardsInfo.Fail) {
                        domainState.onNext(BriviBexDomainState.FALLBACK_OPTION);
                    }
                })
                .distinctUntilChanged()
                .map(state -> viewStateReducerRewards.reduce(state)), disposables);
    }
}
