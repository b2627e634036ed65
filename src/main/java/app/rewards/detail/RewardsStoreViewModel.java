/*
 * View model for the rewards store that loads content on start and on each dispatched
 * InitialEvent, exposing the results as view state. startWith emits one InitialEvent when the
 * chain is subscribed, so the first load needs no dispatch. switchMap drops a load that is still
 * running when a new event arrives. The loaded results are shared through replayingShare, repeated
 * results are dropped, and the rest are mapped to RewardsStoreViewState.
 */
package app.rewards.detail;


import app.rewards10.RewardsListLoader;
import app.rewards10.RewardsStoreSpendModel;
import app.rewards10.SpendCampaignResult;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

public final class RewardsStoreViewModel extends ViewModelBase {
    public final RewardsStoreSpendModel campaignUseCase;
    public final RewardsListLoader useCase;
    public final ViewStateMapper<SpendCampaignResult, RewardsStoreViewState> viewStateReducer;
    public final io.reactivex.subjects.PublishSubject<InitialEvent> eventSubject;
    public final SubscribingLiveData<RewardsStoreViewState> viewState;

    public RewardsStoreViewModel(
            RewardsStoreSpendModel rewardsStoreCampaignUseCase,
            RewardsListLoader rewardsStoreUseCase,
            ViewStateMapper<SpendCampaignResult, RewardsStoreViewState> viewStateReducer) {
        super();
        Intrinsics.checkNotNullParameter(
                rewardsStoreCampaignUseCase, "rewardsStoreCampaignUseCase");
        Intrinsics.checkNotNullParameter(rewardsStoreUseCase, "rewardsStoreUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.campaignUseCase = rewardsStoreCampaignUseCase;
        this.useCase = rewardsStoreUseCase;
        this.viewStateReducer = viewStateReducer;
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();

        io.reactivex.Observable switchMap = eventSubject.startWith(InitialEvent.INSTANCE).switchMap(it -> RewardsStoreFlows.load(this));

        Intrinsics.checkNotNullExpressionValue(
                (Object) switchMap,
                "eventSubject\n           \u2026 { combineObservables() }");
        // replayingShare keeps one upstream load chain for all subscribers and replays the latest
        // result to each new one.
        io.reactivex.Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(switchMap, null);
        // distinctUntilChanged relies on SpendCampaignResult equality, so a reload that returns an
        // equal result produces no new view state.
        io.reactivex.Observable viewState = domainState
                .distinctUntilChanged()
                .map(it -> viewStateReducer.mapToViewState((SpendCampaignResult) it));
        Intrinsics.checkNotNullExpressionValue(
                (Object) viewState, "domainState\n        .dis\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewState, this.disposables);
    }

    /**
     * Each dispatch starts a fresh RewardsStoreFlows.load through switchMap, replacing any load
     * still in progress.
     */
    public final void dispatch(InitialEvent initialEvent) {
        Intrinsics.checkNotNullParameter(initialEvent, "event");
        this.eventSubject.onNext(initialEvent);
    }
}
