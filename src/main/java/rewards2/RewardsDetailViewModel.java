package rewards2;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;


import mapping.NavEventMapper;
import mapping.ViewStateMapper;



import app.telbelio.TelbeLioState;
import app.telbelio.RewardsTransferManager;

import navigation7.ShareNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsDetailViewModel extends ViewModelBase {
    public final NavEventMapper<TelbeLioState, ShareNavigationEvent> navigationReducer;
    public final SingleEventLiveData<ShareNavigationEvent> navigationEvents;
    public final PublishSubject<RewardsDetailEvent> eventSubject = PublishSubject.create();
    public final Reward reward;
    public final SubscribingLiveData<RewardsAvailableDetailViewState> viewStates;
    public final ViewStateMapper<TelbeLioState, RewardsAvailableDetailViewState> viewStateReducer;
    public final RewardsTransferManager useCase;

    public RewardsDetailViewModel(NavEventMapper<TelbeLioState, ShareNavigationEvent> navEventMapper, Reward reward, ViewStateMapper<TelbeLioState, RewardsAvailableDetailViewState> viewStateMapper, RewardsTransferManager rewardsTransferManager) {
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        Intrinsics.checkNotNullParameter(rewardsTransferManager, "useCase");
        this.navigationReducer = navEventMapper;
        this.reward = reward;
        this.viewStateReducer = viewStateMapper;
        this.useCase = rewardsTransferManager;
        Observable<TelbeLioState> domainState = this.eventSubject.switchMap(event -> RewardDetailActions.toDomainState(this, event));
        // Only states accepted by the filter become navigation. distinctUntilChanged runs before the
        // filter, so only directly consecutive equal domain states are skipped.
        this.navigationEvents = new SingleEventLiveData(domainState.distinctUntilChanged().filter(RewardDetailActions::isNavigation).map(navigationReducer::mapToEvent), this.disposables);
        // Consecutive equal states are dropped before mapping, so an unchanged state produces no
        // new view state.
        this.viewStates = new SubscribingLiveData(domainState.distinctUntilChanged().map(viewStateReducer::mapToViewState), this.disposables);
    }

    public final void dispatch(RewardsDetailEvent rewardsDetailEvent) {
        Intrinsics.checkNotNullParameter(rewardsDetailEvent, "event");
        // An event pushed while neither LiveData is subscribed is lost, since a PublishSubject
        // keeps no history.
        this.eventSubject.onNext(rewardsDetailEvent);
    }
}
