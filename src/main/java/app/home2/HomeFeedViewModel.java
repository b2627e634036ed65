/*
 * Turns UI events into a stream of home-feed states and exposes two LiveData outputs built from
 * it. Events passed to dispatch enter eventSubject. handleEvent maps each one either to a one-off
 * state or to a freshly combined stream from buildViewState, and domainStateReducer folds the
 * results into one shared, replayed state. Opt-in and refresh actions go to velteToSubject, whose
 * folded result feeds back into every combined stream. The navigation output keeps only Hidden and
 * Dismissed outcomes, while the view-state output drops Unknown, Hidden and Dismissed and renders
 * the rest.
 */
package app.home2;

import app.campaign2.CampaignStatusLoader;

import app.velteto.VelteToAction;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.campaign2.CampaignStatusLoader.DisplayResult;

import app.checkout2.UserStateProvider;

import app.zalvevel.RecentOrderRepository;
import kotlin.Pair;

import io.reactivex.ObservableSource;

import home.state.HomeViewState;

import io.reactivex.Observable;

import app.loyalty.details.LoyaltyCampaignDetails;
import app.loyalty.details.RewardsStateCombiner;
import app.loyalty.details.RewardsStateLoader;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import com.meldelia.levelup.core.model.AppConstants;

import com.meldelia.levelup.core.model.User;
import app.recentorder.RecentlyCompletedOrderSource;

import ui.theme.ThemeColors;

import app.checkout2.CampaignProgressActions;

import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;
import app.checkout2.CampaignProgressUseCase;
import app.checkout2.LoginStateProvider;
import kotlin.NoWhenBranchMatchedException;

/**
 * View model of the home feed: reduces the incoming events into a domain state and exposes the
 * navigation events and view states derived from it.
 */
public final class HomeFeedViewModel extends ViewModelBase {

    /**
     * Its appConstantsUseCase, cachedUserUseCase and rewardStatusUseCase members are read directly
     * by buildViewState and loadHeader to build the header result.
     */
    public final RewardsStateLoader homeFeedHeaderUseCase;

    public final NavEventMapper<AppAnnouncementState, VelteToAction> navigationEventReducer;

    public final ViewStateMapper<AppAnnouncementState, HomeViewState> viewStateReducer;

    public final BannerUseCase announcementUseCase;

    public final AppConstantsLoader constantsUseCase;

    public final LoyaltyCampaignDetails rewardLoyaltyUseCase;

    public final CampaignStatusLoader rewardStatusUseCase;

    public final RecentlyCompletedOrderSource recentOrderStatusUseCase;

    public final LoginStateProvider sessionStatusUseCase;

    /**
     * Only its getAccentColor() value is used, as the scheduler passed to subscribeOn for the
     * domain-state chain.
     */
    public final ThemeColors schedulers;

    /**
     * Called by scan with the accumulated state and the newest emitted state; its result becomes
     * the next accumulated state.
     */
    public final DomainStateReducer domainStateReducer;

    /**
     * Entry point for dispatch; as a PublishSubject it delivers only to current subscribers, so an
     * event sent while the domain-state chain has no subscriber does not reach it.
     */
    public final io.reactivex.subjects.PublishSubject<CampaignEvent> eventSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Actions for the campaign use case: handleEvent pushes OptIn and Refresh here, and the stream
     * is started with FetchAll.
     */
    public final io.reactivex.subjects.PublishSubject<CampaignProgressUseCase.Action> velteToSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Built once and reused by each buildViewState call; because startWith runs per subscription,
     * every combined stream begins with a FetchAll action, and later actions from velteToSubject
     * reach all of them.
     */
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
        // The chains below are only assembled here. On the first subscription, startWith(LoadMore)
        // makes that subscription build the initial state. flatMap keeps every stream it has built
        // subscribed, so their emissions interleave into scan. replay(1).refCount() lets both
        // outputs share one upstream subscription and hands the latest state to a late subscriber.
        this.domainStateReducer = domainStateReducer;

        // 1. the domain state, scanned from the incoming events
        final Observable domainState = this.eventSubject
                .startWith(CampaignEvent.LoadMore.INSTANCE)
                .flatMap(event -> handleEvent((CampaignEvent) event))
                .subscribeOn(schedulers.getAccentColor())
                .scan((last, current) -> domainStateReducer.reduce((AppAnnouncementState) last, (AppAnnouncementState) current))
                .replay(1)
                .refCount();

        // 2. campaign feed situation
        this.velteToResult = this.velteToSubject.startWith(CampaignProgressUseCase.Action.FetchAll.instance).compose(CampaignProgressActions.folded(velteToUseCase));

        // 3. the one-time navigation events
        final Observable navigationEventStream =
                domainState.distinctUntilChanged()
                        .map(state -> optInOutcome((AppAnnouncementState) state))
                        .filter(state -> state instanceof AppAnnouncementState.Hidden || state instanceof AppAnnouncementState.Dismissed)
                        .map(state -> navigationEventReducer.mapToEvent((AppAnnouncementState) state));
        // Navigation fires only for Hidden or Dismissed after optInOutcome; for example, a Success
        // whose campaigns include a SUCCESS opt-in becomes Dismissed and yields one event.
        // distinctUntilChanged runs before that mapping, so an equal state emitted twice in a row
        // fires only once.
        this.navigationEvents = new SingleEventLiveData<>(navigationEventStream, this.disposables);

        // 4. the view states
        final Observable viewStateStream = domainState.filter(state -> !(state instanceof AppAnnouncementState.Unknown || state instanceof AppAnnouncementState.Hidden || state instanceof AppAnnouncementState.Dismissed))
                .map(state -> viewStateReducer.mapToViewState((AppAnnouncementState) state))
                .distinctUntilChanged();
        // This output reads domainState without optInOutcome, so a Success holding a finished
        // opt-in is still rendered. Unknown, Hidden and Dismissed never reach viewStateReducer,
        // and distinctUntilChanged on the mapped HomeViewState skips emitting equal views again.
        this.viewStates = new SubscribingLiveData<>(viewStateStream, this.disposables);
    }

    /**
     * Builds a new combined stream on every call; the flag, which handleEvent sets only for
     * Resume, reaches HomeStateCombineFunction and selects the swipe-refresh in-progress state.
     * combineLatest emits only after all eight sources have each emitted, and its argument order
     * must match the positional casts in HomeStateCombineFunction.apply.
     */
    public final Observable<AppAnnouncementState> buildViewState(final boolean loggedIn) {
        final Observable announcement = this.announcementUseCase.observeBanner();

        final Observable constantsResultObservable = this.constantsUseCase.observeConstants();

        final Observable<CampaignProgressUseCase.Result> velteToResult = this.velteToResult;

        final RewardsStateLoader headerUseCase = this.homeFeedHeaderUseCase;

        // Loading constants and in-progress users are filtered out so the header waits for settled
        // values.
        Observable appConstantsObservable = headerUseCase.appConstantsUseCase.observeConstants().filter(result -> !(result instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading));

        Observable cachedUserObservable = headerUseCase.cachedUserUseCase.observeUser().filter(result -> !(result instanceof UserStateProvider.Result.InProgress));

        // RewardsStateCombiner pairs the latest constants and user into the Pair that loadHeader
        // expects.
        Observable combinedState = Observable.combineLatest(
                appConstantsObservable,
                cachedUserObservable,
                new RewardsStateCombiner(headerUseCase));

        // switchMap drops the previous header load whenever a new constants/user pair arrives, and
        // startWith(Loading) gives combineLatest an immediate value so the combined state can
        // start as in progress.
        Observable loadResult =
                combinedState.switchMap(pair -> loadHeader(headerUseCase, (Pair<AppConstants, User>) pair))
                        .startWith(RewardsStateLoader.LoadResult.Loading.INSTANCE);

        final RecentlyCompletedOrderSource recentOrderUseCase = this.recentOrderStatusUseCase;
        // A single Idle item triggers exactly one recent-order load per built stream;
        // startWith(Loading) supplies a value until the repository answers.
        Observable recentOrderSource = Observable.just(RecentlyCompletedOrderSource.Idle.INSTANCE);
        Observable recentOrderStatus =
                recentOrderSource.switchMap(idle -> recentOrderUseCase.repository.loadRecentOrders().map(HomeFeedViewModel::toOrderState)).startWith(RecentlyCompletedOrderSource.RecentOrderState.Loading.INSTANCE);

        final Observable rewardDetailsData = this.rewardLoyaltyUseCase.observeDetails();

        final Observable rewardStatusData = this.rewardStatusUseCase.observeStatus();

        final Observable loginStatusData = this.sessionStatusUseCase.observeLoginState();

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
     * The start, back (sent on every resume) and campaign-completed events reload the home state,
     * Resume (the pull to refresh) as a swipe refresh; an opt-in goes to the campaign use case and
     * a banner dismissal is stored. Details and Pause change nothing here (Unknown keeps the last
     * state).
     */
    private Observable<AppAnnouncementState> handleEvent(CampaignEvent event) {
        // The opt-in is sent as a side effect; its outcome appears only later, through
        // velteToResult in the streams already built.
        if (event instanceof CampaignEvent.CampaignOptIn) {
            this.velteToSubject.onNext(new CampaignProgressUseCase.Action.OptIn(((CampaignEvent.CampaignOptIn) event).campaignId));
            return Observable.just(AppAnnouncementState.Unknown.INSTANCE);
        }
        if (event instanceof CampaignEvent.DismissAppBanner) {
            // Dismissed is emitted only after saveText completes; if saveText fails, its error is
            // passed down this inner stream into flatMap instead.
            return this.announcementUseCase.saveText(((CampaignEvent.DismissAppBanner) event).message)
                    .andThen(Observable.just((AppAnnouncementState) AppAnnouncementState.Dismissed.INSTANCE));
        }
        if (event instanceof CampaignEvent.CampaignDetails || event == CampaignEvent.Pause.INSTANCE) {
            return Observable.just(AppAnnouncementState.Unknown.INSTANCE);
        }
        // Close asks the campaign use case to refresh and then falls through, so it also rebuilds
        // the state with the flag unset.
        if (event == CampaignEvent.Close.INSTANCE) {
            this.velteToSubject.onNext(CampaignProgressUseCase.Action.Refresh.instance);
        }
        // Every other event, including the initial LoadMore, adds a new combined stream to the
        // flatMap.
        return buildViewState(event == CampaignEvent.Resume.INSTANCE);
    }

    /**
     * A loaded state whose campaigns hold a successful opt-in becomes Dismissed, one with a failed
     * opt-in Hidden (success is checked first); every other state passes through unchanged.
     */
    private static AppAnnouncementState optInOutcome(AppAnnouncementState state) {
        // Example: opt-in states [ERROR, SUCCESS] give Dismissed because the loop returns at the
        // second campaign, and [ERROR, any other] gives Hidden. A Success with neither state, or
        // any non-Success state, is returned as is.
        if (state instanceof AppAnnouncementState.Success) {
            boolean failed = false;
            for (CustomGalnoVex campaign : ((AppAnnouncementState.Success) state).velteTo) {
                if (campaign.getOptInState() == CustomGalnoVex.OptInState.SUCCESS) {
                    return AppAnnouncementState.Dismissed.INSTANCE;
                }
                failed |= campaign.getOptInState() == CustomGalnoVex.OptInState.ERROR;
            }
            if (failed) {
                return AppAnnouncementState.Hidden.INSTANCE;
            }
        }
        return state;
    }

    /**
     * The header for a constants and user pair: the settled campaign status with its current
     * goal, or just the constants and user when there is no status.
     */
    private static ObservableSource<RewardsStateLoader.LoadResult> loadHeader(RewardsStateLoader loader, Pair<AppConstants, User> pair) {
        // The pair's values are captured once per pair. The status stream is subscribed again for
        // each pair and skips InProgress, so the header sees only settled results.
        AppConstants appConstants = pair.getFirst();
        User user = pair.getSecond();
        return loader.rewardStatusUseCase.observeStatus()
                .filter(result -> !(result instanceof DisplayResult.InProgress))
                .map(result -> {
                    if (result instanceof DisplayResult.SpendBasedDisplay) {
                        DisplayResult.SpendBasedDisplay display = (DisplayResult.SpendBasedDisplay) result;
                        return new RewardsStateLoader.LoadResult.SpendBasedSuccess(appConstants, display.currentGoal, display.status, user);
                    }
                    if (result instanceof DisplayResult.SpendBasedPointsDisplay) {
                        DisplayResult.SpendBasedPointsDisplay display = (DisplayResult.SpendBasedPointsDisplay) result;
                        return new RewardsStateLoader.LoadResult.SpendBasedPointsSuccess(appConstants, display.currentGoal, display.status, user);
                    }
                    if (result instanceof DisplayResult.VisitBasedDisplay) {
                        DisplayResult.VisitBasedDisplay display = (DisplayResult.VisitBasedDisplay) result;
                        return new RewardsStateLoader.LoadResult.VisitBasedSuccess(appConstants, display.currentGoal, display.status, user);
                    }
                    // Any other settled result, such as Empty or DisplayError, gives a plain
                    // Success without a goal or status.
                    return new RewardsStateLoader.LoadResult.Success(appConstants, user);
                });
    }

    /** RecentOrderEmpty becomes Failure and RecentOrderSuccess Success with its order. */
    private static RecentlyCompletedOrderSource.RecentOrderState toOrderState(RecentOrderRepository.RecentOrderResult result) {
        // Compared by identity with the singleton instance.
        if (result == RecentOrderRepository.RecentOrderResult.RecentOrderEmpty.INSTANCE) {
            return RecentlyCompletedOrderSource.RecentOrderState.Failure.INSTANCE;
        }
        if (!(result instanceof RecentOrderRepository.RecentOrderResult.RecentOrderSuccess)) {
            // Inside the repository map this exception becomes an error of the recent-order
            // stream.
            throw new NoWhenBranchMatchedException();
        }
        return new RecentlyCompletedOrderSource.RecentOrderState.Success(((RecentOrderRepository.RecentOrderResult.RecentOrderSuccess) result).order);
    }

    /**
     * Events reach the domain-state chain in call order; none are buffered for a chain that has no
     * subscriber yet.
     */
    public final void dispatch(final CampaignEvent event) {
        this.eventSubject.onNext(event);
    }
}
