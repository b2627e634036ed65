package rewards.home;


import app.zalvevel.OperatorDispatcher;
import app.zalvevel.ResultMapper;
import app.zalvevel.SwitchingFunction;
import app.home3.HomeInteractor;
import app.checkout2.IndexedMapper;
import app.checkout2.TaggedCallbackDispatcher;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.DispatchingHandler;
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

/**
 * Nothing is emitted until a RefreshEvent is pushed into refreshSubject. Each event drives a new
 * domain state, which feeds both the view state and navigation.
 */
public final class HomeViewModel extends ViewModelBase {
    public final NavEventMapper<HomeViewState, RewardsNavigation> navigationReducer;
    public final SingleEventLiveData<RewardsNavigation> navigationState;
    public final HomeInteractor homeScreenUseCase;
    public final RewardsLoader rewardsHelper;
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
        io.reactivex.subjects.PublishSubject<RefreshEvent> publishSubject = new io.reactivex.subjects.PublishSubject<>();
        this.refreshSubject = publishSubject;
        // switchMap drops the previous load when a new refresh arrives, so only the latest
        // request's results reach the view.
        Observable<HomeViewState> source1 = publishSubject.switchMap(new IndexedMapper(this, 18));
        Intrinsics.checkNotNullExpressionValue(source1, "refreshSource()");
        Observable<HomeViewState> domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(source1, null);
        // distinctUntilChanged drops consecutive equal states. For example, two SuccessState(3) in
        // a row are mapped once. The singleton states compare by identity. Navigation events below
        // are not de-duplicated.
        Observable<ContentFeedViewState> viewStates = domainState.distinctUntilChanged().filter(new TaggedCallbackDispatcher(this, 16)).map(new OperatorDispatcher(this, 13));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState\n        .dis\u2026StateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
        Observable<RewardsNavigation> navigationEvents = domainState.filter(new DispatchingHandler(this, 14)).map(new SwitchingFunction(this, 16));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n        .fil\u2026ationReducer.reduce(it) }");
        this.navigationState = new SingleEventLiveData<>(navigationEvents, this.disposables);
    }

    /**
     * A null or empty list short-circuits to SuccessState(null) without calling rewardsHelper. The
     * count is then null, not 0.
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
        // Only non-empty lists reach countRewards.
        return this.rewardsHelper.countRewards(list).map(ResultMapper.integerMapper);
    }
}
