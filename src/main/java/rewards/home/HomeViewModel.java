/*
 * Turns refresh and retry events pushed into a subject into one shared stream of home domain
 * states. That stream is split into two outputs: content feed view states for success and empty,
 * and one-shot navigation events for error and refreshing. A refresh asks the interactor to
 * initialize, and each resulting home state is mapped to a domain state, counting unviewed rewards
 * through the rewards loader when a reward list is present. Both live data outputs subscribe
 * through the shared disposables, and nothing is emitted until an event is pushed into
 * refreshSubject.
 */
package rewards.home;


import app.home3.HomeInteractor.HomeState;
import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;
import app.home3.HomeInteractor;
import io.reactivex.ObservableSource;


import com.meldelia.levelup.core.model.Reward;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import contentfeed.ui.ContentFeedViewState;

import java.util.List;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import rewards.RewardsLoader;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModelBase {
    public final NavEventMapper<HomeViewState, RewardsNavigation> navigationReducer;
    public final SingleEventLiveData<RewardsNavigation> navigationState;
    public final HomeInteractor homeScreenUseCase;
    public final RewardsLoader rewardsHelper;
    /**
     * This is the entry point for refresh and retry requests; as a PublishSubject it delivers only
     * events pushed after a subscriber is attached.
     */
    public final io.reactivex.subjects.PublishSubject<RefreshEvent> refreshSubject;
    public final ViewStateMapper<HomeViewState, ContentFeedViewState> viewStateReducer;
    public final SubscribingLiveData<ContentFeedViewState> viewState;

    public HomeViewModel(HomeInteractor homeInteractor, ViewStateMapper<HomeViewState, ContentFeedViewState> viewStateMapper, NavEventMapper<HomeViewState, RewardsNavigation> navEventMapper, RewardsLoader rewardsLoader) {
        Intrinsics.checkNotNullParameter(homeInteractor, "homeScreenUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        Intrinsics.checkNotNullParameter(rewardsLoader, "rewardsHelper");
        this.homeScreenUseCase = homeInteractor;
        this.viewStateReducer = viewStateMapper;
        this.navigationReducer = navEventMapper;
        this.rewardsHelper = rewardsLoader;
        io.reactivex.subjects.PublishSubject<RefreshEvent> publishSubject = io.reactivex.subjects.PublishSubject.create();
        this.refreshSubject = publishSubject;
        // switchMap drops the work of an earlier event as soon as a newer one arrives, so a
        // pending load is abandoned when another refresh comes in.
        Observable<HomeViewState> source1 = publishSubject.switchMap(this::refreshSource);
        Intrinsics.checkNotNullExpressionValue(source1, "refreshSource()");
        // replayingShare, given no seed value, lets both outputs below share one upstream
        // subscription. A later subscriber gets the last state at once instead of starting a
        // second load.
        Observable<HomeViewState> domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(source1, null);
        // distinctUntilChanged skips a state equal to the previous one, so two SuccessState(3) in
        // a row render once. LoadingState, ErrorState and RefreshingState never reach the view
        // state.
        Observable<ContentFeedViewState> viewStates = domainState.distinctUntilChanged().filter(it -> it instanceof HomeViewState.SuccessState || it instanceof HomeViewState.EmptyState).map(it -> viewStateReducer.mapToViewState(it));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n        .dis\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
        // There is no distinctUntilChanged here, so each error or refreshing state raises its own
        // navigation event even when it repeats. LoadingState passes neither this filter nor the
        // one above.
        Observable<RewardsNavigation> navigationEvents = domainState.filter(it -> it instanceof HomeViewState.ErrorState || it instanceof HomeViewState.RefreshingState).map(it -> navigationReducer.mapToEvent(it));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n        .fil\u2026ationReducer.reduce(it) }");
        this.navigationState = new SingleEventLiveData<>(navigationEvents, this.disposables);
    }

    /**
     * A null or empty list yields a success with a null count at once, without calling the rewards
     * loader. Otherwise each count the loader emits for the list is wrapped in a SuccessState.
     */
    public final Observable<HomeViewState.SuccessState> toUnviewedRewardsCount(List<Reward> list) {
        boolean z;
        if (list == null || list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return Observable.just(new HomeViewState.SuccessState(null));
        }
        return this.rewardsHelper.countRewards(list).map(HomeViewState.SuccessState::new);
    }

    /**
     * A refresh request loads the home state again through the interactor (the newest request
     * wins); a retry only reports that the screen is refreshing.
     */
    private ObservableSource<HomeViewState> refreshSource(RefreshEvent refreshEvent) {
        Intrinsics.checkNotNullParameter(refreshEvent, "event");
        Observable<HomeViewState> observable;
        // RefreshRequested builds a single initialize action and switches to the interactor's
        // stream of home states, mapping each through toViewState. The inner switchMap also drops
        // a reward count still pending for an older home state.
        if (Intrinsics.areEqual(refreshEvent, RefreshEvent.RefreshRequested.instance)) {
            Observable<HomeInteractor.InitializeAction> initialize = Observable.just(new HomeInteractor.InitializeAction(false, 1, null));
            HomeInteractor homeInteractor = this.homeScreenUseCase;
            Objects.requireNonNull(homeInteractor);
            observable = initialize.compose(upstream -> upstream.switchMap(homeInteractor::initialize))
                    .switchMap(this::toViewState);
        } else {
            // Any other event fails with NoWhenBranchMatchedException, so a new RefreshEvent
            // subclass needs its own branch here.
            if (!Intrinsics.areEqual(refreshEvent, RefreshEvent.RetryRequested.instance)) {
                throw new NoWhenBranchMatchedException();
            }
            observable = Observable.just(HomeViewState.RefreshingState.instance);
        }
        return observable;
    }

    /**
     * A loaded home state counts the unviewed rewards of its reward list; idle and loading show
     * loading, an error shows the error and an unavailable home shows the empty state.
     */
    private Observable<? extends HomeViewState> toViewState(HomeState homeState) {
        // Both success kinds pass their merchant reward list to toUnviewedRewardsCount.
        if (homeState instanceof HomeState.SuccessInitializeState) {
            return toUnviewedRewardsCount(((HomeState.SuccessInitializeState) homeState).merchantRewardList);
        } else if (homeState instanceof HomeState.SuccessRefreshState) {
            return toUnviewedRewardsCount(((HomeState.SuccessRefreshState) homeState).merchantRewardList);
        } else if (homeState instanceof HomeState.ErrorState) {
            return Observable.just(HomeViewState.ErrorState.instance);
        } else if (homeState instanceof HomeState.UnavailableState) {
            return Observable.just(HomeViewState.EmptyState.instance);
        }
        // Every home state not matched above lands here, and LoadingState produces neither a view
        // state nor a navigation event.
        return Observable.just(HomeViewState.LoadingState.instance);
    }
}
