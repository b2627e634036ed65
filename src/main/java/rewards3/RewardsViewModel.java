/*
 * View model that turns status updates into a rewards view state for observers. Each action on
 * domainState restarts the status stream, and the stream starts once with INITIAL. Each status is
 * converted to a domain state and reported through RewardsStatusFlows.shown. Consecutive
 * duplicates are dropped before the state is reduced to a RewardsStatusViewState. The result is
 * exposed as live data, and its subscriptions are tracked in the base class's disposables.
 */
package rewards3;

import app.campaign.status.CampaignStatusState;
import app.campaign2.CampaignStatusLoader;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import rewards.RewardsLoader;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsViewModel extends ViewModelBase {
    public final CampaignStatusLoader rewardStatusUseCase;
    public final ViewStateMapper<CampaignStatusState, RewardsStatusViewState> viewStateReducer;
    public final SubscribingLiveData<RewardsStatusViewState> viewState;
    public final RewardsLoader rewardsHelper;
    /**
     * Any action sent here restarts observeStatus() through switchMap, which drops the earlier
     * status subscription.
     */
    public final PublishSubject<RewardsAction> domainState;

    public RewardsViewModel(CampaignStatusLoader rewardStatusUseCase, ViewStateMapper<CampaignStatusState, RewardsStatusViewState> viewStateReducer, RewardsLoader rewardsHelper) {
        Intrinsics.checkNotNullParameter(rewardStatusUseCase, "rewardStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(rewardsHelper, "rewardsHelper");
        this.rewardStatusUseCase = rewardStatusUseCase;
        this.viewStateReducer = viewStateReducer;
        this.rewardsHelper = rewardsHelper;
        this.domainState = PublishSubject.create();
        // distinctUntilChanged comes after the shown callback, so shown runs for repeated states
        // that never reach the reducer.
        Observable viewState = this.domainState.startWith(RewardsAction.INITIAL).switchMap(it -> rewardStatusUseCase.observeStatus()).map(RewardsStatusFlows::toState).doOnNext(it -> RewardsStatusFlows.shown(this)).distinctUntilChanged().map(viewStateReducer::mapToViewState);
        Intrinsics.checkNotNullExpressionValue(viewState, "domainState\n        .dis\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewState, this.disposables);
    }
}
