/*
 * Builds the available-rewards screen's state stream and exposes it as view states and one-shot
 * navigation. The source of RewardFetchState values is chosen once in the constructor from
 * showRewardsStore: either the rewards pipeline fed by initialEvents, or the first login state
 * handed to RewardsAvailableFlows.forLogin. Events reach the pipeline through dispatch, behind an
 * Init that startWith puts first.
 */
package rewards2;


import app.campaignsettings.CampaignSettings;

import app.checkout2.LoginStateProvider;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;



import io.reactivex.subjects.PublishSubject;


import io.reactivex.Observable;

import java.util.Objects;


import mapping.NavEventMapper;
import mapping.ViewStateMapper;



import rewards.RewardsLoader;

import app.telbelio.RewardFetchState;
import app.telbelio.RewardsViewModel;

import navigation7.RewardsNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsAvailableViewModel extends ViewModelBase {

    public final NavEventMapper<RewardFetchState, RewardsNavigationEvent> navigationEventReducer;
    public final SingleEventLiveData<RewardsNavigationEvent> navigationEvents;

    /**
     * startWith applies per subscription, so each subscriber to this stream gets Init before any
     * dispatched event.
     */
    public final Observable<RewardsAvailableEvent> initialEvents;
    public final PublishSubject<RewardsAvailableEvent> eventSubject = PublishSubject.create();

    public final RewardsLoader rewardsHelper;
    public final RewardsViewModel rewardsAvailableUseCase;
    public final SubscribingLiveData<RewardsAvailableViewState> viewStates;
    public final ViewStateMapper<RewardFetchState, RewardsAvailableViewState> viewStateReducer;


    public RewardsAvailableViewModel(CampaignSettings kitchenSettings, NavEventMapper<RewardFetchState, RewardsNavigationEvent> navigationEventReducer, ViewStateMapper<RewardFetchState, RewardsAvailableViewState> viewStateReducer, RewardsViewModel rewardsAvailableUseCase, LoginStateProvider sessionStatusUseCase, RewardsLoader rewardsHelper) {
        Intrinsics.checkNotNullParameter(kitchenSettings, "configuration");
        Intrinsics.checkNotNullParameter(navigationEventReducer, "navigationEventReducer");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(rewardsAvailableUseCase, "rewardsAvailableUseCase");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(rewardsHelper, "rewardsHelper");
        this.navigationEventReducer = navigationEventReducer;
        this.viewStateReducer = viewStateReducer;
        this.rewardsAvailableUseCase = rewardsAvailableUseCase;
        this.rewardsHelper = rewardsHelper;
        this.initialEvents = eventSubject.startWith(RewardsAvailableEvent.Init.INSTANCE);
        // take(1) reads the login state once, so later login changes do not switch the stream.
        // This branch is not wrapped in replayingShare, so each of the two LiveData subscribes to
        // it separately.
        Observable<RewardFetchState> domainState = kitchenSettings.showRewardsStore ? createDomainState() : sessionStatusUseCase.observeLoginState().take(1L).switchMap(state -> RewardsAvailableFlows.forLogin(this, state));
        // Only RewardUpdateError states become navigation, and an error equal to the one just
        // before it is skipped.
        this.navigationEvents = new SingleEventLiveData<>(domainState.ofType(RewardFetchState.RewardUpdateError.class).distinctUntilChanged().map(navigationEventReducer::mapToEvent), disposables);
        // Consecutive equal domain states are dropped before mapping, so an unchanged state
        // produces no new view state.
        this.viewStates = new SubscribingLiveData<>(domainState.distinctUntilChanged().map(viewStateReducer::mapToViewState), disposables);
    }

    public final Observable<RewardFetchState> createDomainState() {
        // Events failing loads are dropped; shown runs for each event that passes, before it
        // becomes an action.
        Observable<RewardsViewModel.RewardsAction> eventSource = this.initialEvents.filter(RewardsAvailableFlows::loads).doOnNext(event -> RewardsAvailableFlows.shown(this)).map(RewardsAvailableFlows::toAction);
        RewardsViewModel rewardsViewModel = this.rewardsAvailableUseCase;
        Objects.requireNonNull(rewardsViewModel);
        Observable<RewardFetchState> compose = eventSource.compose(RewardsAvailableFlows.rewards(rewardsViewModel)).map(RewardsAvailableFlows::toDomainState);
        // Shares one upstream between both LiveData and replays the last state to a new
        // subscriber.
        return com.jakewharton.rx.ReplayingShareKt.replayingShare(compose, null);
    }

    public final void dispatch(RewardsAvailableEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The subject keeps no history: an event pushed while nothing subscribes is dropped.
        this.eventSubject.onNext(event);
    }
}
