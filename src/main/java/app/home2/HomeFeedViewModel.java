package app.home2;

import app.campaign2.CampaignStatusLoader;

import app.velteto.VelteToAction;

import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import constants.AppConstantsFunctions;

import dispatch.FunctionDispatcher;

import app.levelup.DispatchFunctions;
import app.levelup.IxleTraFunctions;

import app.dispatch.SwitchingHandler;

import home.state.HomeViewState;

import io.reactivex.Observable;

import app.loyalty.details.LoyaltyCampaignDetails;
import app.loyalty.details.RewardsStateCombiner;
import app.loyalty.details.RewardsStateLoader;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.zalvevel.OperatorDispatcher;

import app.recentorder.RecentOrderTransformer;
import app.recentorder.RecentlyCompletedOrderSource;

import ui.theme.ThemeColors;

import app.handlers.DelegatingHandler;

import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;
import app.checkout2.CampaignProgressUseCase;
import app.checkout2.LoginStateProvider;
import app.checkout2.SwitchingActionFunction;

/**
 * View model of the home feed: reduces the incoming events into a domain state and exposes the
 * navigation events and view states derived from it.
 */
public final class HomeFeedViewModel extends ViewModelBase {

    public final RewardsStateLoader homeFeedHeaderUseCase;

    public final NavEventMapper<AppAnnouncementState, VelteToAction> navigationEventReducer;

    public final ViewStateMapper<AppAnnouncementState, HomeViewState> viewStateReducer;

    public final BannerUseCase announcementUseCase;

    public final AppConstantsLoader constantsUseCase;

    public final LoyaltyCampaignDetails rewardLoyaltyUseCase;

    public final CampaignStatusLoader rewardStatusUseCase;

    public final RecentlyCompletedOrderSource recentOrderStatusUseCase;

    public final LoginStateProvider sessionStatusUseCase;

    public final ThemeColors schedulers;

    public final DomainStateReducer domainStateReducer;

    /**
     * Every event passed to dispatch enters here. The domain-state chain starts with LoadMore, so
     * the first load runs before any event is dispatched.
     */
    public final io.reactivex.subjects.PublishSubject<CampaignEvent> eventSubject = new io.reactivex.subjects.PublishSubject<>();

    public final io.reactivex.subjects.PublishSubject<CampaignProgressUseCase.Action> velteToSubject = new io.reactivex.subjects.PublishSubject<>();

    public final Observable<CampaignProgressUseCase.Result> velteToResult;

    public final SingleEventLiveData<VelteToAction> navigationEvents;

    public final SubscribingLiveData<HomeViewState> viewStates;

    public HomeFeedViewModel(final BannerUseCase appAnnouncementUseCase,
                             final AppConstantsLoader appConstantsUseCase,
                             final CampaignProgressUseCase velteToUseCase,
                             final RewardsStateLoader homeFeedHeaderUseCase,
                             final NavEventMapper<AppAnnouncementState,
                                     VelteToAction> navigationEventReducer,
                             final ViewStateMapper<AppAnnouncementState,
                                     HomeViewState> viewStateReducer,
                             final RecentlyCompletedOrderSource recentOrderStatusUseCase,
                             final LoyaltyCampaignDetails rewardLoyaltyUseCase,
                             final CampaignStatusLoader rewardStatusUseCase,
                             final LoginStateProvider sessionStatusUseCase,
                             final ThemeColors schedulers,
                             final DomainStateReducer domainStateReducer) {
        super();

        this.announcementUseCase = appAnnouncementUseCase;
        this.constantsUseCase = appConstantsUseCase;
        this.homeFeedHeaderUseCase = homeFeedHeaderUseCase;
        this.navigationEventReducer = navigationEventReducer;
        this.viewStateReducer = viewStateReducer;
        this.recentOrderStatusUseCase = recentOrderStatusUseCase;
        this.rewardLoyaltyUseCase = rewardLoyaltyUseCase;
        this.rewardStatusUseCase = rewardStatusUseCase;
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.schedulers = schedulers;
        this.domainStateReducer = domainStateReducer;

        // 1. the domain state, scanned from the incoming events
        final Observable domainState = this.eventSubject
                .startWith(CampaignEvent.LoadMore.INSTANCE)
                .flatMap(new OperatorDispatcher(this, 12))
                .subscribeOn(schedulers.getAccentColor())
                .scan(new AppStateReducer(this, 0));

        // 2. campaign feed situation
        this.velteToResult = this.velteToSubject.startWith(CampaignProgressUseCase.Action.FetchAll.INSTANCE).compose(new DelegatingHandler(velteToUseCase, 1));

        // 3. the one-time navigation events
        final Observable navigationEventStream =
                domainState.distinctUntilChanged()
                        .map(new DispatchingHandler(this, 17))
                        .filter(IxleTraFunctions.configInstructionsMapper)
                        .map(new SwitchingActionFunction(this, 13));
        // Navigation reads the domain state after distinctUntilChanged, so a state equal to the
        // previous one raises no second navigation event. The subscription is held in disposables
        // together with the view states.
        this.navigationEvents = new SingleEventLiveData<>(navigationEventStream, this.disposables);

        // 4. the view states
        final Observable viewStateStream = domainState.filter(FunctionDispatcher.kindSix)
                .map(new SwitchingHandler(this, 12))
                .distinctUntilChanged();
        // Here distinctUntilChanged sits after the mapping, so different domain states that map to
        // equal view states are delivered only once.
        this.viewStates = new SubscribingLiveData<>(viewStateStream, this.disposables);
    }

    /**
     * Builds the combined home state. The loggedIn flag is handed to HomeStateCombineFunction,
     * where it only chooses the swipe-refresh variant of the in-progress state.
     */
    public final Observable<AppAnnouncementState> buildViewState(final boolean loggedIn) {
        final Observable announcement = this.announcementUseCase.observeBanner();

        final Observable constantsResultObservable = this.constantsUseCase.observeConstants();

        final Observable<CampaignProgressUseCase.Result> velteToResult = this.velteToResult;

        final RewardsStateLoader headerUseCase = this.homeFeedHeaderUseCase;

        // Constants that fail isPresent and emissions without a cached user are dropped here, so
        // the header load only starts from usable inputs.
        Observable appConstantsObservable = headerUseCase.appConstantsUseCase.observeConstants().filter(AppConstantsFunctions.isPresent);

        Observable cachedUserObservable = headerUseCase.cachedUserUseCase.observeCachedUser().filter(DispatchFunctions.hasCachedUser);

        Observable combinedState = Observable.combineLatest(
                appConstantsObservable,
                cachedUserObservable,
                new RewardsStateCombiner(headerUseCase));

        // switchMap drops the load for an older constants and user pair once a newer pair arrives.
        // Loading comes first, so the header has a result before both filtered inputs are ready.
        Observable loadResult =
                combinedState.switchMap(new SwitchingActionFunction(headerUseCase, 12))
                        .startWith(RewardsStateLoader.LoadResult.Loading.INSTANCE);

        final RecentlyCompletedOrderSource recentOrderUseCase = this.recentOrderStatusUseCase;
        // The recent-order transformer is driven by a single Idle value, so it gets exactly one
        // trigger for each call of this method.
        Observable recentOrderSource = Observable.just(RecentlyCompletedOrderSource.Idle.INSTANCE);
        Observable recentOrderStatus =
                recentOrderSource.compose(new RecentOrderTransformer(recentOrderUseCase, 0));

        final Observable rewardDetailsData = this.rewardLoyaltyUseCase.observeDetails();

        final Observable rewardStatusData = this.rewardStatusUseCase.observeStatus();

        final Observable loginStatusData = this.sessionStatusUseCase.observeLoginState();

        // The argument order here is the order in which HomeStateCombineFunction casts t1 to t8.
        // Moving a source means moving its cast too.
        return Observable.combineLatest(
                announcement,
                constantsResultObservable,
                velteToResult,
                loadResult,
                recentOrderStatus,
                rewardDetailsData,
                rewardStatusData,
                loginStatusData,
                new HomeStateCombineFunction(loggedIn)
        );
    }

    /**
     * Events go through eventSubject and are folded into the domain state by the scan in the
     * constructor.
     */
    public final void dispatch(final CampaignEvent event) {
        this.eventSubject.onNext(event);
    }
}
