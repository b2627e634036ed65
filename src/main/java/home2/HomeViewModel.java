/*
 * Home screen view model driven by events that dispatchEvent pushes into eventSubject. A no-op
 * event starts a refresh that joins the home interactor's states with the reward status into home
 * results. A dismiss-banner event saves the banner message and reads the banner again. Both
 * streams are shared with replay of their last value. Three outputs derive from them: view state
 * from success results, banner state from banner results, and navigation actions from results that
 * map to one.
 */
package home2;


import app.campaign2.CampaignStatusLoader;
import app.checkout2.BannerUseCase;
import app.config.FlowConfiguration;
import app.home3.HomeInteractor;
import app.navigation2.NavigationAction;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import java.util.List;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.jetbrains.annotations.NotNull;
import rewards.RewardsLoader;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModelBase {

    @NotNull
    public final BannerUseCase appAnnouncementUseCase;

    @NotNull
    public final HomeResultMapper domainStateFactory;

    @NotNull
    public final FlowConfiguration flowConfiguration;

    @NotNull
    public final HomeInteractor homeScreenUseCase;

    @NotNull
    public final NavEventMapper<HomeResult, NavigationAction> navigationReducer;

    @NotNull
    public final RewardsLoader rewardsHelper;

    @NotNull
    public final CampaignStatusLoader rewardStatusUseCase;

    /**
     * All events enter here; a PublishSubject delivers only events sent after a subscriber
     * attached, so events dispatched before any stream subscribes are not seen.
     */
    @NotNull
    public final PublishSubject<HomeEvent> eventSubject;

    @NotNull
    public final ViewStateMapper<HomeResult, app.home.HomeState> viewStateReducer;

    @NotNull
    public final com.meldelia.levelup.ui.lifecycle.SubscribingLiveData<app.home.HomeState> viewState;

    @NotNull
    public final com.meldelia.levelup.ui.lifecycle.SubscribingLiveData<app.home.HomeState> appBannerState;

    @NotNull
    public final com.meldelia.levelup.ui.lifecycle.SingleEventLiveData<NavigationAction> navigationState;

    public HomeViewModel(
            @NotNull BannerUseCase appAnnouncementUseCase,
            @NotNull HomeResultMapper domainStateFactory,
            @NotNull FlowConfiguration flowConfiguration,
            @NotNull HomeInteractor homeScreenUseCase,
            @NotNull NavEventMapper<HomeResult, NavigationAction> navigationReducer,
            @NotNull RewardsLoader rewardsHelper,
            @NotNull CampaignStatusLoader rewardStatusUseCase,
            @NotNull ViewStateMapper<HomeResult, app.home.HomeState> viewStateReducer) {
        Intrinsics.checkNotNullParameter(appAnnouncementUseCase, "appAnnouncementUseCase");
        Intrinsics.checkNotNullParameter(domainStateFactory, "domainStateFactory");
        Intrinsics.checkNotNullParameter(flowConfiguration, "flowConfiguration");
        Intrinsics.checkNotNullParameter(homeScreenUseCase, "homeScreenUseCase");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(rewardsHelper, "rewardsHelper");
        Intrinsics.checkNotNullParameter(rewardStatusUseCase, "rewardStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.appAnnouncementUseCase = appAnnouncementUseCase;
        this.domainStateFactory = domainStateFactory;
        this.flowConfiguration = flowConfiguration;
        this.homeScreenUseCase = homeScreenUseCase;
        this.navigationReducer = navigationReducer;
        this.rewardsHelper = rewardsHelper;
        this.rewardStatusUseCase = rewardStatusUseCase;
        this.viewStateReducer = viewStateReducer;
        this.eventSubject = PublishSubject.create();

        // switchMap drops a refresh still running when a newer no-op event arrives, so only the
        // latest refresh emits.
        Observable homeState = eventSubject
                .ofType(HomeEvent.NoOpEvent.class)
                .switchMap(event -> refresh());

        Intrinsics.checkNotNullExpressionValue(homeState, "eventSubject\n           \u2026 .switchMap { refresh() }");
        // replayingShare lets the view-state and navigation streams share one subscription to the
        // refresh, and hands the last result to a late subscriber.
        Observable replayingHomeState = com.jakewharton.rx.ReplayingShareKt.replayingShare(homeState, null);

        // startWith emits the current banner before any dismiss event. After a dismissal the
        // message is saved first, and only when that completes is the banner observed again.
        Observable appBannerState = eventSubject
                .ofType(HomeEvent.DismissAppBanner.class)
                .switchMap(event -> appAnnouncementUseCase.saveText(((HomeEvent.DismissAppBanner) event).message).andThen(appAnnouncementUseCase.observeBanner().map(HomeResult.AppBanner::new)))
                .startWith(appAnnouncementUseCase.observeBanner()
                        .map(HomeResult.AppBanner::new));

        Intrinsics.checkNotNullExpressionValue(appBannerState, "eventSubject\n           \u2026  .startWith(appBanner())");
        Observable replayingAppBannerState = com.jakewharton.rx.ReplayingShareKt.replayingShare(appBannerState, null);

        // Only Success results become view state, and distinctUntilChanged skips a view state
        // equal to the previous one.
        Observable domainStateObservable = replayingHomeState
                .ofType(HomeResult.Success.class)
                .map(result -> viewStateReducer.mapToViewState((HomeResult) result))
                .distinctUntilChanged();

        Intrinsics.checkNotNullExpressionValue(domainStateObservable, "domainState\n        .ofT\u2026  .distinctUntilChanged()");
        this.viewState = new com.meldelia.levelup.ui.lifecycle.SubscribingLiveData<>(domainStateObservable, disposables);

        Observable appBannerStateObservable = replayingAppBannerState
                .ofType(HomeResult.AppBanner.class)
                .map(result -> viewStateReducer.mapToViewState((HomeResult) result))
                .distinctUntilChanged();

        Intrinsics.checkNotNullExpressionValue(appBannerStateObservable, "appBannerDomainState\n   \u2026  .distinctUntilChanged()");
        this.appBannerState = new com.meldelia.levelup.ui.lifecycle.SubscribingLiveData<>(appBannerStateObservable, disposables);

        // mapToEvent runs twice per passing result: once to filter out results with no action, and
        // once to produce the action. distinctUntilChanged compares results, not actions, so two
        // equal results in a row yield one navigation.
        Observable navigationStateObservable = replayingHomeState
                .filter(result -> navigationReducer.mapToEvent((HomeResult) result) != null)
                .distinctUntilChanged()
                .map(result -> navigationReducer.mapToEvent((HomeResult) result));

        Intrinsics.checkNotNullExpressionValue(navigationStateObservable, "domainState\n        .fil\u2026ationReducer.reduce(it) }");
        this.navigationState = new com.meldelia.levelup.ui.lifecycle.SingleEventLiveData<>(navigationStateObservable, disposables);
    }

    /**
     * Events go straight to the subject. Apart from the banner stream's first value, nothing is
     * produced until a NoOpEvent starts the first refresh.
     */
    public final void dispatchEvent(@NotNull HomeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventSubject.onNext(event);
    }

    /**
     * The results of one refresh: the home states of a refresh action combined with the latest
     * reward status; each pair becomes a result through createRewardState, which counts the
     * unviewed merchant rewards of a success state. A newer pair replaces the previous count.
     */
    public final Observable<HomeResult> refresh() {
        Observable<HomeInteractor.HomeState> homeStates = homeScreenUseCase.initialize(new HomeInteractor.InitializeAction());
        // combineLatest emits only once both sources have produced a value, then again on each new
        // value from either, pairing it with the latest of the other. switchMap discards the
        // pending reward count of a superseded pair.
        return Observable.combineLatest(homeStates, rewardStatusUseCase.observeStatus(), kotlin.Pair<HomeInteractor.HomeState, CampaignStatusLoader.DisplayResult>::new)
                .switchMap(pair -> createRewardState(merchantRewards(pair.getFirst()), pair.getFirst(), pair.getSecond()));
    }

    /** The merchant rewards of a success state, else null. */
    private static List<Reward> merchantRewards(HomeInteractor.HomeState homeState) {
        if (homeState instanceof HomeInteractor.HomeState.SuccessInitializeState) {
            return ((HomeInteractor.HomeState.SuccessInitializeState) homeState).merchantRewardList;
        }
        if (homeState instanceof HomeInteractor.HomeState.SuccessRefreshState) {
            return ((HomeInteractor.HomeState.SuccessRefreshState) homeState).merchantRewardList;
        }
        return null;
    }

    public final Observable<HomeResult> createRewardState(
            List<Reward> list,
            HomeInteractor.HomeState homeState,
            CampaignStatusLoader.DisplayResult displayResult) {
        // Without merchant rewards, which includes any state that is not a success state, the
        // result is built at once with null as the third argument.
        if (list == null || list.isEmpty()) {
            return Observable.just(
                    this.domainStateFactory.toHomeResult(homeState, displayResult, null));
        }
        // Otherwise rewardsHelper counts the rewards, and HomeResultFunction turns each count into
        // a result together with the same state and display result.
        return this.rewardsHelper.countRewards(list)
                .map(new HomeResultFunction(this, homeState, displayResult));
    }
}
