/*
 * View model for a rewards detail screen that turns dispatched events into one shared stream of
 * domain states. That stream is split into navigation events and view states. Each event passes
 * through RewardsDetailFlows.toAction, then the claim transformer built from the RewardClaimStore,
 * and then becomes a domain state. Both LiveData outputs are handed the base class disposables for
 * their subscriptions.
 */
package app.rewards.detail;


import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.rewards10.PurchasableRewardState;
import app.rewards10.RewardClaimStore;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import navfilter.NavigationPredicates;
import fensaria.FensaRiaDialogEvent;
import viewfilter.ViewStatePredicates;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsDetailViewModel extends ViewModelBase {
    public final NavEventMapper<PurchasableRewardState, FensaRiaDialogEvent> navigationReducer;
    public final PurchasableProgressReward reward;
    public final ViewStateMapper<PurchasableRewardState, RewardsDetailViewState> viewStateReducer;
    public final io.reactivex.subjects.PublishSubject<RewardsDetailEvent> eventSubject;
    public final SingleEventLiveData<FensaRiaDialogEvent> navigation;
    public final SubscribingLiveData<RewardsDetailViewState> viewState;

    public RewardsDetailViewModel(
            NavEventMapper<PurchasableRewardState, FensaRiaDialogEvent> navigationReducer,
            PurchasableProgressReward reward,
            ViewStateMapper<PurchasableRewardState, RewardsDetailViewState> viewStateReducer,
            RewardClaimStore useCase) {
        super();
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.navigationReducer = navigationReducer;
        this.reward = reward;
        this.viewStateReducer = viewStateReducer;
        // PublishSubject keeps no history, so an event dispatched while nothing downstream is
        // subscribed is lost.
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();
        io.reactivex.Observable map = eventSubject
                .map(event -> RewardsDetailFlows.toAction(this, event))
                .compose(RewardsDetailFlows.claim(useCase))
                .map(RewardsDetailFlows::toDomainState);
        Intrinsics.checkNotNullExpressionValue(map, "eventSubject.map { event\u2026lDomainState.create(it) }");
        // Both outputs share one upstream, so the claim work runs once per event rather than once
        // per subscriber. A new subscriber first receives the latest cached state.
        io.reactivex.Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(map, null);
        // Navigation drops repeated states before it filters, whereas view state filters first and
        // then drops repeats. For example, states A, X, A with X filtered out emit A twice here
        // but only once as view state.
        io.reactivex.Observable navigation =
                domainState.distinctUntilChanged().filter(NavigationPredicates.NAVIGATION_STATE).map(it -> navigationReducer.mapToEvent((PurchasableRewardState) it));
        Intrinsics.checkNotNullExpressionValue(navigation, "domainState\n        .dis\u2026ationReducer.reduce(it) }");
        this.navigation = new SingleEventLiveData<>(navigation, this.disposables);
        io.reactivex.Observable viewState = domainState.filter(ViewStatePredicates.VIEW_STATE).distinctUntilChanged().map(it -> viewStateReducer.mapToViewState((PurchasableRewardState) it));
        Intrinsics.checkNotNullExpressionValue(viewState, "domainState\n        .fil\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewState, this.disposables);
    }

    /**
     * Pushes the event into the subject on the calling thread; results reach the UI only through
     * navigation and viewState.
     */
    public final void dispatch(RewardsDetailEvent rewardsDetailEvent) {
        Intrinsics.checkNotNullParameter(rewardsDetailEvent, "event");
        this.eventSubject.onNext(rewardsDetailEvent);
    }
}
