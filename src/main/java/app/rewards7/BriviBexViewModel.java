package app.rewards7;

import app.loyalty.details.LoyaltyCampaignDetails;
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
    public final PublishSubject<RewardsEvent> domainState;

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
        domainState = PublishSubject.create();
        // startWith starts loading on subscription without a push. switchMap drops the previous
        // load whenever a new event (the error item's retry) arrives, so only the latest load
        // reaches the view.
        viewState = new SubscribingLiveData<>(domainState
                .map(event -> (Object) event)
                .startWith(kotlin.Unit.INSTANCE)
                .switchMap(event -> rewardLoyaltyUseCase.observeDetails())
                .map(details -> {
                    if (details instanceof LoyaltyCampaignDetails.DetailsState.ErrorState) {
                        return (RewardsInfoState) new RewardsInfoState.Failure(((LoyaltyCampaignDetails.DetailsState.ErrorState) details).exception);
                    }
                    if (details instanceof LoyaltyCampaignDetails.DetailsState.SuccessState) {
                        LoyaltyCampaignDetails.DetailsState.SuccessState success = (LoyaltyCampaignDetails.DetailsState.SuccessState) details;
                        return new RewardsInfoState.Success(success.potentialCredit, success.campaign, success.rewardsInfoDescription, success.rewardsUrl, success.loyaltyEarnAmountDescription);
                    }
                    return RewardsInfoState.Loading.instance;
                })
                .distinctUntilChanged()
                .map(state -> (BriviBexViewState) viewStateReducerRewards.mapToViewState(state)), disposables);
    }
}
