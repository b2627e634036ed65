/*
 * Maps one input value to one output for many unrelated reactive flows, choosing the behaviour by
 * the integer case id fixed at construction. Each branch casts the stored receiver to one
 * particular type and reads that object's repositories, use cases, reducers or schedulers. Most
 * branches return an RxJava Observable meant to be flattened by an enclosing switchMap or flatMap;
 * branches 3, 4, 5, 16 and 23 return a plain value instead. The case id and receiver must be
 * paired correctly, because a mismatched receiver fails with ClassCastException inside apply.
 * Branches 4 and 16 also write state back onto their receiver.
 */
package app.checkout2;

import android.location.Location;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.ActionFlowMapper;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.core.net.api.CartResultMapper;
import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.core.net.api.SwitchingRxCallbacks;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import app.api.AddressesMapper;
import app.api.MenuRepository;
import app.api.IxleTraMapper;
import app.api.PointsStatusMapper;
import app.api.ResponseMapper;
import campaign.optin.CampaignProgressState;
import app.campaign.CampaignStateMappings;
import app.campaign2.CampaignStatusLoader;
import app.campaign2.StatusCombiner;
import app.cart2.CartActions;
import app.cart2.MenuCacheSource;
import app.checkout.PendingAddressInteractor;
import app.checkout.StartOrderInteractor;
import app.dispatch.SwitchingHandler;
import dispatch.FunctionDispatcher;
import app.functions.SharedFunctions;
import home2.HomeViewModel;
import app.home2.HomeFeedViewModel;
import app.levelup.DispatchFunctions;
import app.levelup.ResultFilters;
import app.loyalty.details.RewardsStateLoader;
import app.menu.online.OnlineMenuViewModel;
import app.menu2.MenuAction;
import app.menu2.MenuViewModel;
import app.zalvevel.CampaignMappers;
import app.zalvevel.CardRepository;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.IndexedFunction;
import app.zalvevel.LocalCampaignRepository;
import app.zalvevel.RepositoryCallables;
import app.zalvevel.SwitchingFunction;
import app.ordering.CartValidator;
import app.payment.PaymentSummaryRepositories;
import app.payment.TipState;
import payment.info.PaymentInfoReducer;
import payment.info.PaymentInfoViewModel;
import app.payment.preference.PaymentPreferenceState;
import app.payment.preference.PaymentPreferenceStore;
import app.qrcode2.QrCodeViewModel;
import app.ixletra.checkout.ReviewOrderUseCases;
import app.text.RxOps;
import app.verifyphone.VerifyPhoneViewModel;
import campaign.view.CustomGalnoVexViewModel;
import checkout.CheckoutCallables;
import checkout.ClearOrderRequest;
import checkout.CompletedOrderUseCase;
import checkout.OrderStateCleaner;
import checkout.ixletra.LocationResolver;
import checkout.ixletra.SelbeRenResult;
import configuration.editor.ConfigurationEditorAction;
import configuration.editor.ConfigurationEditorViewModel;
import feedback.FeedbackViewModel;
import rewards.home.RewardsRootViewModel;
import rewards.home.SessionStatusViewModel;

/**
 * Implements RxJava's Function, so one instance can be passed straight to map, switchMap or
 * flatMap; the operator calls apply once per upstream item.
 */
public final class SwitchingActionFunction implements Function<Object, Object> {

    /**
     * Selects the branch in apply. Ids 0 through 28 have their own cases, and every other value
     * falls through to the default branch, which expects a QrCodeViewModel receiver.
     */
    public final int caseId;
    /**
     * The object whose fields the chosen branch reads. Its runtime type must be the one that
     * branch casts to.
     */
    public final Object receiver;


    @Override
    public final Object apply(final Object it) {
        Object result = null;
        switch (caseId) {
            
            // Place search: a Query2 action runs a text query, and a FetchPlace action loads one
            // place's details.
            case 0: {
                PlacesManager this$0 = (PlacesManager) receiver;
                if (it instanceof PlacesManager.Action.Query2) {
                    String query = ((PlacesManager.Action.Query2) it).query;
                    // A blank query, whether empty or whitespace only, emits Reset and makes no
                    // remote call.
                    if (StringsKt.isBlank(query)) {
                        result = Observable.just(PlacesManager.Result.Reset.INSTANCE);
                    } else {
                        // startWith puts Cleared ahead of the remote items, so subscribers see the
                        // old results cleared before the new ones arrive.
                        Observable result2 = this$0.placesInteractor.placesRemoteRepository.query(query)
                                .toObservable()
                                .map(ResponseMapper.placesSuccessMapper)
                                .startWith(PlacesManager.Result.Cleared.INSTANCE);
                        result = RxOps.mapResult(result2, PlaceDetailsErrorMapper.INSTANCE);
                    }
                } else {
                    // Any action other than the two handled types ends here with
                    // NoWhenBranchMatchedException.
                    if (!(it instanceof PlacesManager.Action.FetchPlace)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String placeId = ((PlacesManager.Action.FetchPlace) it).placeId;
                    // The details response is mapped on the single source before conversion, and
                    // Cleared is again emitted first.
                    Observable result3 = this$0.placesInteractor.placesRemoteRepository.getPlaceDetails(placeId)
                            .map(new ActionMapper(this$0, 0))
                            .toObservable()
                            .startWith(PlacesManager.Result.Cleared.INSTANCE);
                    result = RxOps.mapResult(result3, PlaceSearchErrorMapper.INSTANCE);
                }
            }
            break;
            case 1: {
                CampaignProgressUseCase this$0 = (CampaignProgressUseCase) receiver;
                // FetchAll waits for app constants and geolocation to leave their in-progress
                // states. zip pairs the first usable value of each, and switchMap drops the
                // previous inner stream whenever a new pair arrives.
                if (it instanceof CampaignProgressUseCase.Action.FetchAll) {
                    Observable localConstants =
                        this$0.cachedAppConstantsUseCase.get().filter(DispatchFunctions.appConstantsNotInProgress);
                    Observable campaigns =
                        this$0.geoLocationUseCase.get().filter(SharedFunctions.geoLocationNotInProgress);
                    result = Observable.zip(localConstants, campaigns,
                                    (constants, location) -> new Pair<>(constants, location))
                        .switchMap(new SwitchingFunction(this$0, 3))
                        .startWith(CampaignProgressUseCase.Result.Loading.INSTANCE);
                } else if (it instanceof CampaignProgressUseCase.Action.Refresh) {
                    // Refresh reads campaigns from the local SQLDelight store on the io scheduler.
                    // RxQuery re-emits whenever the underlying query is notified of changes, so
                    // this stream keeps updating.
                    LocalCampaignRepository campaignRepository = this$0.localCampaignRepository;
                    result = com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(campaignRepository.campaignStore.get(), 
                                    campaignRepository.schedulers.io())
                        .map(new SwitchingFunction(campaignRepository, 0))
                        .map(ResponseMapper.campaignsSuccessMapper)
                        .startWith(CampaignProgressUseCase.Result.Loading.INSTANCE);
                } else if (it instanceof CampaignProgressUseCase.Action.FetchSingle) {
                    // FetchSingle reads one campaign from the local repository and emits Loading
                    // before it.
                    int campaignId = ((CampaignProgressUseCase.Action.FetchSingle) it).campaignId;
                    result = this$0.localCampaignRepository.getCampaign(campaignId)
                        .map(IxleTraMapper.CAMPAIGN_RESULT)
                        .startWith(CampaignProgressUseCase.Result.Loading.INSTANCE);
                } else {
                    if (!(it instanceof CampaignProgressUseCase.Action.OptIn)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // OptIn emits CampaignInProgress first, then runs the remote opt-in and its
                    // two follow-up mappers. onErrorReturn turns any error into a final result
                    // item, so the stream completes instead of failing.
                    int campaignId = ((CampaignProgressUseCase.Action.OptIn) it).campaignId;
                    result = this$0.remoteCampaignRepository.campaignService.optIn(campaignId)
                        .toObservable()
                        .flatMap(new ResponseCampaignMapper(this$0, campaignId))
                        .flatMap(new CampaignOptInMapper(this$0, campaignId))
                        .onErrorReturn(new ErrorCodeMapper(campaignId))
                        .startWith(new CampaignProgressUseCase.Result.CampaignStatus.CampaignInProgress(campaignId));
                }
            }
            break;
            case 2: {
                CartClearUseCase this$0 = (CartClearUseCase) receiver;
                // Casts the input to ClearCartAction. A different input type throws
                // ClassCastException.
                CartClearUseCase.ClearCartAction action = (CartClearUseCase.ClearCartAction) it;

                Completable clearAction = this$0.cartRepository.clearCartItems(
                        action.cartId, action.locationId, action.orderId
                );
                // ClearCartResult is emitted only after the clear completes. If the clear fails,
                // its error passes downstream and no result is emitted.
                result = clearAction.andThen(Observable.just(CartClearUseCase.ClearCartResult.INSTANCE));
            }
            break;
            case 3: {
                PaymentManager this$0 = (PaymentManager) receiver;
                // Successful card loads are sorted with PromotedCardOrderComparator into a new
                // list before they are wrapped. Error results keep their error, and any other type
                // throws.
                if (it instanceof CardRepository.CardResult.Success) {
                    result = new PaymentManager.Result.Success(CollectionsKt.sortedWith(
                            (Iterable) ((CardRepository.CardResult.Success) it).cards,
                            new PromotedCardOrderComparator<>()));
                } else if (it instanceof CardRepository.CardResult.Error) {
                    result = new PaymentManager.Result.Error(((CardRepository.CardResult.Error) it).error);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            break;
            case 4: {
                LocationSearchStore this$0 = (LocationSearchStore) receiver;
                LocationList list = (LocationList) it;
                // Side effect: the next-page link is stored on the store so a later page request
                // can use it. A missing link is stored as an empty string rather than null.
                String nextPageLink = list.getNextPageLink();
                this$0.nextPageLink = nextPageLink == null ? "" : nextPageLink;
                result = new LocationSearchStore.Result.Success(list);
            }
            break;
            case 5: {
                MenuManager this$0 = (MenuManager) receiver;

                // Translates a menu repository result into the matching MenuManager result one to
                // one. An unrecognised type throws.
                if (it instanceof MenuRepository.MenuResult.Failure) {
                    result = new MenuManager.Result.Error(((MenuRepository.MenuResult.Failure) it).error);
                } else if (it instanceof MenuRepository.MenuResult.Success) {
                    result = new MenuManager.Result.Menu2(((MenuRepository.MenuResult.Success) it).menu);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            break;
            case 6: {
                NearestLocationFinder this$0 = (NearestLocationFinder) receiver;
                // Delegates to the finder with the incoming Location.
                result = this$0.findNearestLocation((Location) it);
            }
            break;
            case 7: {
                AddressManager this$0 = (AddressManager) receiver;

                // A logged-out user gets an empty address list at once, with no remote request.
                // Any other login state fetches the addresses remotely.
                if (it instanceof LoginStateProvider.LoginState.LoggedOut) {
                    result = Observable.just(new AddressManager.Result.Addresses(EmptyList.INSTANCE));
                } else {
                    Observable result2 = this$0.remoteRepository.remoteUserAddressService.getAddresses()
                            .map(AddressesMapper.INSTANCE)
                            .toObservable();
                    result = RxOps.mapResult(result2, CreateErrorMapper.INSTANCE);
                }
            }
            break;
            case 8: {
                CampaignStatusLoader this$0 = (CampaignStatusLoader) receiver;
                // A constants error maps to Idle and constants still loading map to InProgress.
                // Only a successful constants load goes on to look for a status campaign.
                if (it instanceof AppConstantsLoader.Result.ConstantsError) {
                    result = Observable.just(CampaignStatusLoader.DisplayResult.Idle.INSTANCE);
                } else if (it instanceof AppConstantsLoader.Result.ConstantsLoading) {
                    result = Observable.just(CampaignStatusLoader.DisplayResult.InProgress.INSTANCE);
                } else {
                    if (!(it instanceof AppConstantsLoader.Result.ConstantsSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AppConstants appConstants = ((AppConstantsLoader.Result.ConstantsSuccess) it).appConstants;
                    Map<String, String> customAttributes = appConstants.getCustomAttributes();
                    Long statusCampaignId = null;
                    // The campaign id comes from the custom attribute "status_campaign_id". Null
                    // or empty attributes, or a missing key, leave the id null. A value that is
                    // not a decimal long makes parseLong throw NumberFormatException out of apply;
                    // for example "42" gives campaign id 42.
                    if (customAttributes != null && !customAttributes.isEmpty()) {
                        String statusIdString = customAttributes.get("status_campaign_id");
                        if (statusIdString != null) {
                            statusCampaignId = Long.parseLong(statusIdString);
                        }
                    }
                    // With no configured campaign id the result is Idle, and no repository is
                    // touched.
                    if (statusCampaignId != null) {
                        long campaignId = statusCampaignId;
                        Observable cachedStatus;
                        // The receiver's representation type chooses the cached source. Each of
                        // the three sources has its own error fallback, so a failing cached read
                        // becomes an item rather than ending the combined stream.
                        switch (this$0.representationType) {
                            case SPEND_BASED_STATUS_V1:
                                cachedStatus = RxJavaInterop.toV2Observable(
                                                this$0.statusCampaignRepository.getSpendBasedStatus(campaignId))
                                        .switchMap(new ActionMapper(this$0, 5))
                                        .onErrorReturn(ResponseMapper.throwableMapper);
                                break;
                            case SPEND_BASED_POINTS_STATUS_V1:
                                cachedStatus = RxJavaInterop.toV2Observable(
                                                this$0.statusCampaignRepository.getRepresentation(campaignId,
                                                                CampaignRepresentationSpendBasedPointsStatusV1.REPRESENTATION_KEY)
                                                        .s(SharedFunctions.pointsStatusMapper))
                                        .switchMap(new IndexedFunction(this$0, 5))
                                        .onErrorReturn(PointsStatusMapper.ERROR);
                                break;
                            case VISIT_BASED_STATUS_V1:
                                cachedStatus = RxJavaInterop.toV2Observable(
                                                this$0.statusCampaignRepository.getVisitBasedStatus(campaignId))
                                        .switchMap(new SwitchingFunction(this$0, 7))
                                        .onErrorReturn(IxleTraMapper.VISIT_STATUS_ERROR);
                                break;
                            // Any representation type other than the three handled ones throws
                            // IllegalStateException from apply.
                            default:
                                throw new IllegalStateException(
                                        "Unknown status campaign type: " + this$0.representationType);
                        }
                        SwitchingTransformer statusTransformer =
                                new SwitchingTransformer(this$0.statusCampaignUseCase, 6);
                        // The remote status starts from a single key, made of the campaign id and
                        // the representation type, fed through the use case's transformer. BUFFER
                        // is the backpressure strategy used when bridging the transformer into
                        // this Observable chain.
                        Observable remoteStatus = Observable.just(
                                        new CampaignRepresentationKey(Long.valueOf(campaignId), this$0.representationType))
                                .compose(RxJavaInterop.toV2Transformer(statusTransformer, BackpressureStrategy.BUFFER))
                                .switchMap(new SwitchingRxCallbacks(this$0, 10))
                                .onErrorReturn(CampaignMappers.remoteStatusError);
                        // combineLatest emits only once both the cached and remote streams have
                        // produced an item. After that it emits again on every new item from
                        // either stream, using StatusCombiner.
                        result = Observable.combineLatest(cachedStatus, remoteStatus, new StatusCombiner(this$0));
                    } else {
                        result = Observable.just(CampaignStatusLoader.DisplayResult.Idle.INSTANCE);
                    }
                }
            }
            break;
            case 9: {
                CompletedOrderUseCase this$0 = (CompletedOrderUseCase) receiver;
                // For a loaded order, the recently-completed handler runs first. Only after it
                // completes do the configuration reset and item clear run, merged so the two run
                // concurrently on io. Completed is emitted only when all of them have finished,
                // and a failure in any of them ends the stream with that error.
                if (it instanceof CompletedOrderFetcher.CompletedOrderResult.Loaded) {
                    CompletedOrder order = ((CompletedOrderFetcher.CompletedOrderResult.Loaded) it).order;
                    Completable handleOrder = this$0.recentlyCompletedOrderHandler.handleOrder(order)
                            .subscribeOn(this$0.schedulers.io());
                    OrderStateCleaner cleaner = this$0.orderStateCleaner;
                    Completable resetConfig = Completable.fromCallable(new RepositoryCallables(cleaner, 2))
                            .subscribeOn(cleaner.schedulers.io());
                    Completable clearItems = Completable.fromCallable(new CheckoutCallables(cleaner, 0))
                            .subscribeOn(cleaner.schedulers.io());
                    result = handleOrder
                            .andThen(resetConfig.mergeWith(clearItems))
                            .toSingleDefault(new CompletedOrderUseCase.CompletedOrderState.Completed(order))
                            .toObservable();
                } else if (it instanceof CompletedOrderFetcher.CompletedOrderResult.FetchError) {
                    Throwable exception = ((CompletedOrderFetcher.CompletedOrderResult.FetchError) it).exception;
                    // Network failures, meaning a plain IOException or an ApiException caused by
                    // an IOException, become NetworkError and keep the order. For example, an
                    // ApiException wrapping an IOException makes the whole condition false, so it
                    // takes the else branch. Every other exception first clears the order and then
                    // emits Error.
                    if (!(exception instanceof IOException)
                            && (!(exception instanceof ApiException) || !(exception.getCause() instanceof IOException))) {
                        result = this$0.clearOrderUseCase.execute(ClearOrderRequest.INSTANCE)
                                .andThen(Observable.just(new CompletedOrderUseCase.CompletedOrderState.Error(exception)));
                    } else {
                        result = Observable.just(CompletedOrderUseCase.CompletedOrderState.NetworkError.INSTANCE);
                    }
                } else {
                    if (!(it instanceof CompletedOrderFetcher.CompletedOrderResult.Idle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Idle maps to the loading state. Any other result type throws.
                    result = Observable.just(CompletedOrderUseCase.CompletedOrderState.CompletedOrderLoading.instance);
                }
            }
            break;
            case 10: {
                StartOrderInteractor this$0 = (StartOrderInteractor) receiver;
                StartOrderInteractor.StartOrderAction startOrderAction = (StartOrderInteractor.StartOrderAction) it;
                Order generatedOrder = startOrderAction.order;
                // A freshly generated order takes priority. Otherwise the previous order, without
                // its ready time, is restarted. When neither exists, EmptyCart is emitted.
                if (generatedOrder != null) {
                    result = this$0.startOrder(generatedOrder, startOrderAction.previousOrder);
                } else {
                    Order orderConfig = startOrderAction.previousOrder.getOrderWithoutReadyTime();
                    if (orderConfig != null) {
                        result = this$0.startOrder(orderConfig, startOrderAction.previousOrder);
                    }
                    if (result == null) {
                        result = Observable.just(StartOrderInteractor.StartOrderResult.EmptyCart.INSTANCE);
                    }
                }
            }
            break;
            case 11: {
                ReviewOrderUseCases this$0 = (ReviewOrderUseCases) receiver;
                PendingAddressInteractor interactor = this$0.pendingAddressInteractor;
                // Sends one Fetch through the address store and takes only the first result that
                // is no longer in progress. InProgress is emitted before anything else.
                result = Observable.just(UserAddressesStore.Action.Fetch.INSTANCE)
                        .compose(interactor.userAddressesStore.actions())
                        .filter(ResultFilters.notInProgress)
                        .take(1L)
                        .switchMap(new ActivityRequest(interactor, 14))
                        .startWith(PendingAddressInteractor.Result.InProgress.INSTANCE);
            }
            break;
            case 12: {
                RewardsStateLoader this$0 = (RewardsStateLoader) receiver;
                // Forwards every rewards update that passes the filter, pairing it with the
                // incoming value through DispatchingHandler.
                result = this$0.rewardsUseCase.observe()
                        .filter(SharedFunctions.rewardsFilter)
                        .map(new DispatchingHandler(this$0, it, 3));
            }
            break;
            case 13: {
                HomeFeedViewModel this$0 = (HomeFeedViewModel) receiver;
                // Cases 13, 14, 18, 19, 25 and 27 all just hand the input to their view model's
                // reducer and return what it produces.
                result = this$0.reducer.reduce(it);
            }
            break;
            case 14: {
                RewardsRootViewModel this$0 = (RewardsRootViewModel) receiver;
                result = this$0.reducer.reduce(it);
            }
            break;
            case 15: {
                SessionStatusViewModel this$0 = (SessionStatusViewModel) receiver;
                // Ignores the input and returns the session status stream.
                result = this$0.sessionStatusUseCase.observe();
            }
            break;
            case 16: {
                CustomGalnoVexViewModel this$0 = (CustomGalnoVexViewModel) receiver;
                if (it instanceof CampaignProgressUseCase.Result.Success) {
                    CampaignProgressUseCase.Result.Success success = (CampaignProgressUseCase.Result.Success) it;
                    // Stores the first campaign on the view model so a later Error result can
                    // still report which campaign failed. first throws NoSuchElementException if
                    // the success carries an empty campaign list.
                    this$0.campaign = CollectionsKt.first(success.campaigns);
                    CustomGalnoVex campaign = CollectionsKt.first(success.campaigns);
                    CustomGalnoVex.OptInState optInState = campaign.getOptInState();
                    int stateIndex;
                    // A null opt-in state maps to -1 and so to NoOptInState. Otherwise the ordinal
                    // is looked up in the CampaignStateMappings table, where 1, 2 and 3 pick the
                    // available, in-progress and error states. Any other entry yields
                    // UnknownErrorState carrying the campaign in its message.
                    if (optInState == null) {
                        stateIndex = -1;
                    } else {
                        stateIndex = CampaignStateMappings.$SwitchMap$com$meldelia$levelup$core$model$campaign$CustomGalnoVex$OptInState[optInState.ordinal()];
                    }
                    if (stateIndex == -1) {
                        result = new CampaignProgressState.CampaignStatus.NoOptInState(campaign);
                    } else if (stateIndex == 1) {
                        result = new CampaignProgressState.CampaignStatus.OptInAvailableState(campaign);
                    } else if (stateIndex == 2) {
                        result = new CampaignProgressState.CampaignStatus.InProgressState(campaign);
                    } else if (stateIndex == 3) {
                        result = new CampaignProgressState.CampaignStatus.ErrorState(campaign);
                    } else {
                        result = new CampaignProgressState.UnknownErrorState("State not configured for campaign: " + campaign);
                    }
                } else if (it instanceof CampaignProgressUseCase.Result.Error) {
                    // Reports the campaign remembered from an earlier success. If no success has
                    // happened yet, it falls back to an unknown error.
                    CustomGalnoVex var3 = this$0.campaign;
                    result = var3 != null
                            ? new CampaignProgressState.CampaignStatus.ErrorState(var3)
                            : new CampaignProgressState.UnknownErrorState("Campaign was null!");
                } else {
                    // Any other result type becomes an unknown-error state instead of throwing.
                    result = new CampaignProgressState.UnknownErrorState("Unknown result: " + it);
                }
            }
            break;
            case 17: {
                ConfigurationEditorViewModel this$0 = (ConfigurationEditorViewModel) receiver;
                boolean isSearchAction2 = it instanceof ConfigurationEditorAction.SearchAction;

                // A non-empty search query waits 400 ms on the debounce scheduler, so when this is
                // used under switchMap a quick follow-up keystroke cancels the pending wait. Empty
                // queries and every other action emit 0 at once.
                if (isSearchAction2 && ((ConfigurationEditorAction.SearchAction) it).query.length() > 0) {
                    result = Observable.timer(400L, TimeUnit.MILLISECONDS,
                            this$0.schedulers.debounceScheduler());
                } else {
                    result = Observable.just(Long.valueOf(0L));
                }
            }
            break;
            case 18: {
                FeedbackViewModel this$0 = (FeedbackViewModel) receiver;
                result = this$0.reducer.reduce(it);
            }
            break;
            case 19: {
                HomeViewModel this$0 = (HomeViewModel) receiver;
                result = this$0.reducer.reduce(it);
            }
            break;
            case 20: {
                MenuViewModel this$0 = (MenuViewModel) receiver;

                // reload is true only when the action equals MenuAction.Reload. Every other action
                // sends a normal menu request for the current menu URL.
                boolean isReload = Objects.equals(it, MenuAction.Reload.INSTANCE);
                result = Observable.just(new MenuManager.Action(this$0.menuUrlProvider.getMenuUrl(), isReload))
                        .compose(this$0.menuManager.actions())
                        .observeOn(this$0.schedulers.io())
                        .switchMap(new ActionMapper(this$0, 21));
            }
            break;
            case 21: {
                LocationResolver this$0 = (LocationResolver) receiver;

                // Delivery sources first geocode the address through the address locator, then
                // continue from the located result.
                if (it instanceof LocationResolver.LocationSource.DeliverySource) {
                    UserAddress deliveryAddress = ((LocationResolver.LocationSource.DeliverySource) it).address;

                    Observable useDeliveryLocation = Observable.just(new UserAddressLocator.LocateAction(deliveryAddress));
                    result = useDeliveryLocation
                            .compose(new SwitchingRxCallbacks(this$0.userAddressLocator, 0))
                            .switchMap(new SwitchingHandler(this$0, 21));
                } else {
                    if (!(it instanceof LocationResolver.LocationSource.PickupSource)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Long locationId = ((LocationResolver.LocationSource.PickupSource) it).locationId;

                    // A pickup source with a known location id uses it directly. Without one, the
                    // nearest location is looked up first.
                    if (locationId != null) {
                        result = this$0.useLocationUseCase(locationId, null);
                    } else {
                        Observable result2 =
                                Observable.just(NearestLocationFinder.Request2.INSTANCE);
                        result = result2
                                .compose(new SwitchingHandler(this$0.nearestLocationFinder, 2))
                                .switchMap(new ActionMapper(this$0, 22));
                    }
                }
            }
            break;
            case 22: {
                CartActions this$0 = (CartActions) receiver;

                // For delivery or pickup success, the cart is validated against the new location
                // and fulfillment type. An invalid cart is cleared first, and only then is the
                // order configurator updated. Each result is finally combined with the domain
                // state and validation status.
                if (it instanceof SelbeRenResult.DeliverySuccess) {
                    SelbeRenResult.DeliverySuccess domainState = (SelbeRenResult.DeliverySuccess) it;
                    CartValidator.CartCheckResult status =
                            this$0.cartValidator.validate(domainState.cart, OrderConveyance.FulfillmentType.DELIVERY,
                                    domainState.location);
                    Completable lastCart =
                            this$0.clearInvalidCart(!Objects.equals(status, CartValidator.CartCheckResult.Valid.INSTANCE));
                    Observable result2 =
                            Observable.just(
                                            new OrderConfigurator.ConfigurationAction.UpdateLocation(
                                                    domainState.location, OrderConveyance.FulfillmentType.DELIVERY))
                                    .compose(this$0.orderConfigurator.actions());
                    result = lastCart
                            .andThen(result2)
                            .switchMap(new com.mparticle.internal.q_2(this$0, domainState.deliveryAddress, 2))
                            .switchMap(new ActivityRequest(this$0, 27))
                            .map(new CartResultMapper(domainState, status, 3));
                } else if (it instanceof SelbeRenResult.PickUpSuccess) {
                    SelbeRenResult.PickUpSuccess domainState = (SelbeRenResult.PickUpSuccess) it;
                    CartValidator.CartCheckResult status =
                            this$0.cartValidator.validate(domainState.cart, OrderConveyance.FulfillmentType.PICKUP,
                                    domainState.location);
                    Completable lastCart =
                            this$0.clearInvalidCart(!Objects.equals(status, CartValidator.CartCheckResult.Valid.INSTANCE));
                    Observable result2 =
                            Observable.just(
                                            new OrderConfigurator.ConfigurationAction.UpdateLocation(
                                                    domainState.location, OrderConveyance.FulfillmentType.PICKUP))
                                    .compose(this$0.orderConfigurator.actions());
                    result = lastCart
                            .andThen(result2)
                            .switchMap(new SwitchingHandler(this$0, 22))
                            .map(new ActionFlowMapper(domainState, status, 3));
                } else {
                    // Every other SelbeRen result passes through unchanged as a one-item
                    // Observable.
                    result = Observable.just(it);
                }
            }
            break;
            case 23: {
                SelbeRenResult.DeliverySuccess $domainState = (SelbeRenResult.DeliverySuccess) receiver;
                // Returns a copy of the captured delivery state with its cart replaced by the cart
                // from the incoming cart state, keeping the other fields.
                result = SelbeRenResult.DeliverySuccess.copy$default($domainState,
                        ((CartStateUseCase.CartState) it).getCart(), null, 126);
            }
            break;
            case 24: {
                MenuCacheSource this$0 = (MenuCacheSource) receiver;
                String menuUrl = null;
                // Only results that carry a cart yield a menu URL. Error, unavailable and empty
                // results leave it null and pass through unchanged, and any other type throws.
                if (it instanceof SelbeRenResult.DeliverySuccess) {
                    menuUrl = this$0.menuUrlFor(((SelbeRenResult.DeliverySuccess) it).cart);
                } else if (it instanceof SelbeRenResult.EmptyAddress) {
                    menuUrl = this$0.menuUrlFor(((SelbeRenResult.EmptyAddress) it).cart);
                } else if (it instanceof SelbeRenResult.EmptyDeliveryLocation) {
                    menuUrl = this$0.menuUrlFor(((SelbeRenResult.EmptyDeliveryLocation) it).cart);
                } else if (it instanceof SelbeRenResult.EmptyPickupLocation) {
                    menuUrl = this$0.menuUrlFor(((SelbeRenResult.EmptyPickupLocation) it).cart);
                } else if (it instanceof SelbeRenResult.PickUpSuccess) {
                    menuUrl = this$0.menuUrlFor(((SelbeRenResult.PickUpSuccess) it).cart);
                } else if (!(it instanceof SelbeRenResult.AddressError
                        || Objects.equals(it, SelbeRenResult.Unavailable.INSTANCE)
                        || it instanceof SelbeRenResult.LocationError
                        || Objects.equals(it, SelbeRenResult.Empty.INSTANCE))) {
                    throw new NoWhenBranchMatchedException();
                }

                if (menuUrl != null) {
                    // take(1L) starts the menu load and passes its first result on as the incoming result.
                    result = Observable.just(new MenuManager.Action(menuUrl, false))
                            .compose(this$0.menuManager.actions())
                            .take(1L)
                            .map(new ActionMapper(it, 24))
                            .startWith(it);
                } else {
                    result = Observable.just(it);
                }
            }
            break;
            case 25: {
                OnlineMenuViewModel this$0 = (OnlineMenuViewModel) receiver;
                result = this$0.reducer.reduce(it);
            }
            break;
            case 26: {
                PaymentInfoViewModel this$0 = (PaymentInfoViewModel) receiver;
                rx.Observable.Transformer<ApiCredentials, AppConstantsResult> appConstantsTransformer =
                        this$0.appConstantsUseCase.get();
                // Fetches app constants for this view model's API key and secret. The older-style
                // transformer is bridged into this chain with a buffering strategy.
                Observable appConstants =
                        Observable.just(
                                        new ApiCredentials(this$0.apiKey, this$0.apiSecret))
                                .compose(RxJavaInterop.toV2Transformer(appConstantsTransformer, BackpressureStrategy.BUFFER));
                Observable addressState = this$0.addressStateUseCase.observe();
                // The trailing arguments select the default-argument constructor.
                Observable startWith =
                        this$0.eventSubject.filter(FunctionDispatcher.creditCardEventFilter)
                                .map(ResponseMapper.creditCardEventMapper)
                                .startWith(new PaymentCardsStore.Action.RefreshCards(false, 1, null));
                Observable cardState =
                        startWith
                                .compose(this$0.paymentCardUseCase.get());
                // The reducer runs only after app constants, address state and card state have
                // each emitted at least once. After that it runs on every update from any of them.
                result = Observable.combineLatest(
                        appConstants,
                        addressState,
                        cardState,
                        new PaymentInfoReducer(this$0));
            }
            break;
            case 27: {
                VerifyPhoneViewModel this$0 = (VerifyPhoneViewModel) receiver;
                result = this$0.reducer.reduce(it);
            }
            break;
            case 28: {
                PaymentToken token = (PaymentToken) receiver;
                // Both outcomes become a Success tip state carrying the captured payment token. A
                // failed summary simply leaves the summary and tip options null, and any other
                // result type throws.
                if (it instanceof PaymentSummaryRepositories.SummaryResult.Loaded) {
                    PaymentSummaryRepositories.SummaryResult.Loaded loaded =
                            (PaymentSummaryRepositories.SummaryResult.Loaded) it;
                    result = Observable.just(new TipState.Success(loaded.summary, false, loaded.tipOptions, token, 11));
                } else if (it instanceof PaymentSummaryRepositories.SummaryResult.Failure) {
                    result = Observable.just(new TipState.Success(null, false, null, token, 31));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            break;
            default: {
                QrCodeViewModel this$0 = (QrCodeViewModel) receiver;
                // A logged-out user gets a Pending preference state at once. A logged-in user
                // triggers a preference refresh whose results are mapped per item. Any other login
                // state throws.
                if (Objects.equals(it, LoginStateProvider.LoginState.LoggedOut.INSTANCE)) {
                    result = Observable.just(PaymentPreferenceState.Pending.INSTANCE);
                } else if (it instanceof LoginStateProvider.LoginState.LoggedIn) {
                    result = Observable.just(PaymentPreferenceStore.Action.Refresh.INSTANCE)
                            .compose(this$0.preferenceStore.actions())
                            .switchMap(new ActionMapper(this$0, 27));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            break;
        }
        return result;
    }


    /**
     * Stores the receiver and case id. Neither is checked here, so a wrong pairing shows up only
     * when apply first casts the receiver.
     */
    public SwitchingActionFunction(final Object receiver,
                                   final int caseId) {
        super();
        this.caseId = caseId;
        this.receiver = receiver;
    }
}
