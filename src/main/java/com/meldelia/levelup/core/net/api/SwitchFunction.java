/*
 * Maps one input value to one output for RxJava pipelines, with the mapping chosen by a branch
 * number fixed at construction. Each instance pairs that number with a single captured payload: a
 * view model, repository, store or a captured value. apply casts both the payload and the input to
 * the types its branch expects. Several branches build and return further Observable or Single
 * chains, and branch 6 nests another instance of this class with branch 1. Branch numbers outside
 * 0 to 24 all fall through to the rewards-detail mapping in the default case.
 */
package com.meldelia.levelup.core.net.api;

import android.location.Location;

import app.callbacks.ListenerAdapter;
import app.cart2.CartEvent;
import app.cart2.CartUpdater;
import app.cart2.CartViewModel;
import app.creditcard.CreditCardListState;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.ResultMapper2;
import app.zalvevel.RewardsRepository2;
import app.dispatch.SwitchingHandler;
import io.reactivex.plugins.RxJavaPlugins;
import feedback.FeedbackViewModel;
import app.levelup.DispatchFunctions;
import app.home.domain.ActionProcessor;
import app.home.domain.SupportFaqEvent;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.collections.EmptyList;
import lambdas.Combiners;
import app.loyalty.details.LoyaltyCampaignDetails;
import io.reactivex.functions.Function;
import app.menu.online.OnlineMenuDomainState;
import app.menu.online.OnlineMenuViewModel;
import checkout.ixletra.SelbeRenResult;
import checkout.ixletra.PickupCartInteractor;
import app.orderstatus2.CompletedOrderState;
import app.orderstatus2.CompletedOrderUseCase;
import payment.info.PaymentInfoViewModel;
import payment.info.PaymentInfoViewState;
import app.payment.preference.PaymentPreferenceStore;
import phone.VerifyPhoneDomainState;
import phone.VerifyPhoneSubmissionUseCase;
import app.qrcode2.QrCodeViewModel;
import app.api.ApiRepository;
import app.api.MenuErrorMapper;
import app.api.MenuRepository;
import app.api.IxleTraMapper;
import app.api.OrdersRepository;
import app.api.ResultTransformer2;
import rewardclaim.RewardClaimViewModel;
import rewardclaim.RewardsAction;
import rewards.RewardsViewModel;
import app.rewards.detail.RewardsDetailEvent;
import app.rewards.detail.RewardsDetailViewModel;
import rewardshub.RewardsHubSessionViewModel;
import app.rewards.state.LoginState;
import app.rewards10.RewardClaimStore;
import app.rewards10.RewardsListLoader;
import rx.RxResults;
import support.contact.SupportNavigationEvent;
import kotlin.jvm.functions.Function1;
import app.checkout2.ActionMapper;
import app.checkout2.AppConstantsLoader;
import app.checkout2.CampaignLoyaltyState;
import app.checkout2.CartStateUseCase;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.checkout2.LocationSearchStore;
import app.checkout2.LocationStatusProvider;
import app.checkout2.MenuManager;
import app.checkout2.NearestLocationFinder;
import app.checkout2.OrderConfigurator;
import app.checkout2.OrdersPager;
import app.checkout2.PaymentManager;
import app.checkout2.PhoneVerificationLoader;
import app.checkout2.ResultMapper;
import app.checkout2.SwitchingActionFunction;
import app.checkout2.SwitchingTransformer;
import app.verify.VerifyPhoneAction;
import app.verify.VerifyPhoneViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleMap;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.OrdersList;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

/**
 * Shared function implementation; {@link #branch} selects which mapping {@link #apply} performs
 * on {@link #payload}.
 */
public final class SwitchFunction implements Function {
  /**
   * Selects the case in apply; set once in the constructor and never changed, so an instance
   * always performs the same mapping.
   */
  public final int branch;

  /**
   * Captured object that the chosen branch casts to its own type; a payload of the wrong type
   * fails with ClassCastException on the first apply, not at construction.
   */
  public final Object payload;

  /**
   * Stores the branch and payload as given, with no range or null checks; a null payload is
   * rejected only later, by the not-null check inside apply.
   */
  public SwitchFunction(Object obj, int i) {
    this.branch = i;
    this.payload = obj;
  }

  /**
   * Each branch first casts, then checks the payload and the input for null, so a null value fails
   * before any repository or view model is touched.
   */
  @Override // mz.Function
  public final Object apply(Object obj) {
    // The cases are independent; none reads another's output, and the only shared state touched is
    // on the payload objects themselves.
    switch (this.branch) {
      case 0:
        // The captured resume function is handed with the error to RxResults.resumeWith, which
        // builds the fallback value from the throwable.
        Function1 function1 = (Function1) this.payload;
        Throwable it2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(function1, "$resumeFunction");
        Intrinsics.checkNotNullParameter(it2, "it");
        return RxResults.resumeWith(it2, function1);
      case 1:
        OrdersRepository this$0 = (OrdersRepository) this.payload;
        Response it3 = (Response) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it3, "it");
        // A response with no body yields an empty OrdersList instead of a null list, so downstream
        // code can iterate without a null check.
        List body = (List) it3.body();
        if (body == null) {
          body = EmptyList.INSTANCE;
        }
        // The next-page link is read from the response headers, not the body, and is stored
        // alongside the items for later paging.
        return new OrdersList(body, LinkHeaders.getNextLink(it3));
      case 2:
        PaymentManager this$02 = (PaymentManager) this.payload;
        PaymentManager.Result result = (PaymentManager.Result) obj;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        Single paymentResult;
        // Only a successful payment result triggers a token refresh; any other result is
        // re-wrapped unchanged in Single.just so the return type stays Single.
        if (result instanceof PaymentManager.Result.Success) {
          // The local token cache is emptied synchronously inside apply, before the returned
          // Single is subscribed and the remote fetch result flows through the map and flatMap
          // steps.
          this$02.paymentTokenLocalRepository.cache.clear();
          Single source1 = this$02.paymentRemoteRepository.fetch();
          SwitchingActionFunction switchingActionFunction = new SwitchingActionFunction(this$02, 3);
          Single d = RxJavaPlugins.onAssembly(new SingleMap<>(source1, switchingActionFunction));
          ActionMapper actionMapper = new ActionMapper(this$02, 2);
          Objects.requireNonNull(d);
          paymentResult = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap<>(d, actionMapper));
        } else {
          paymentResult = Single.just(result);
        }
        Intrinsics.checkNotNullExpressionValue(paymentResult, "if (result is Result.Suc\u2026 else Single.just(result)");
        return paymentResult;
      case 3:
        DeliveryTracker this$03 = (DeliveryTracker) this.payload;
        Observable it4 = (Observable) obj;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        Intrinsics.checkNotNullParameter(it4, "it");
        // Shifts every emission later by the configured delay on the scheduler from
        // levelUpSchedulers; with delayMillis 500, an item emitted at time 0 reaches subscribers
        // at 500 ms, and this overload does not delay errors.
        return it4.delay(this$03.managedDeliveryConfiguration.delayMillis, TimeUnit.MILLISECONDS, this$03.levelUpSchedulers.scheduler());
      case 4:
        LocationSearchStore this$04 = (LocationSearchStore) this.payload;
        LocationList it5 = (LocationList) obj;
        Intrinsics.checkNotNullParameter(this$04, "this$0");
        Intrinsics.checkNotNullParameter(it5, "it");
        String nextPageLink = it5.getNextPageLink();
        // Side effect on the shared store: query becomes the next-page link, or the empty string
        // when the list reports no further page.
        this$04.query = nextPageLink == null ? "" : nextPageLink;
        // The returned success carries the fetched list as is; query has already been updated
        // before this value is emitted.
        return new LocationSearchStore.Result.Success(it5, false, 2, null);
      case 5:
        MenuManager this$05 = (MenuManager) this.payload;
        MenuManager.Action action = (MenuManager.Action) obj;
        Intrinsics.checkNotNullParameter(this$05, "this$0");
        Intrinsics.checkNotNullParameter(action, "action");
        MenuRepository menuRepository = this$05.menuRepository;
        String menuUrl = action.menuUrl;
        Objects.requireNonNull(menuRepository);
        Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
        Single source2 = menuRepository.menuApi.linkedMenu(menuUrl);
        Intrinsics.checkNotNullParameter(source2, "source");
        // Successful menus are wrapped as success results, and the next step turns failures into
        // error results through MenuErrorMapper, so the stream ends normally instead of with
        // onError.
        Single mapped = source2.map(IxleTraMapper.MENU_SUCCESS);
        Intrinsics.checkNotNullExpressionValue(mapped, "source.map<Result> { Result.Success(it) }");
        Single B = RxResults.onErrorReturnWith(mapped, MenuErrorMapper.INSTANCE);
        Objects.requireNonNull(B, "source is null");
        Single linkedMenu = RxJavaPlugins.onAssembly(B);
        Intrinsics.checkNotNullExpressionValue(linkedMenu, "menuApi.linkedMenu(menuUrl).compose(toResult())");
        SwitchingActionFunction menuMapper = new SwitchingActionFunction(this$05, 5);
        // The stream emits Loading first via startWith, then one mapped result, with the
        // ListenerAdapter side effect run for each result but not for the initial Loading.
        return RxJavaPlugins.onAssembly(new SingleMap<>(linkedMenu, menuMapper)).toObservable().doOnNext(new ListenerAdapter(this$05, 4)).startWith(MenuManager.Result.Loading.INSTANCE);
      case 6:
        OrdersPager this$06 = (OrdersPager) this.payload;
        OrdersPager.PageAction action2 = (OrdersPager.PageAction) obj;
        Intrinsics.checkNotNullParameter(this$06, "this$0");
        Intrinsics.checkNotNullParameter(action2, "action");
        Single pageRequest;
        // NO_ACTION requests the first page of orders; a FetchPage action requests the page at its
        // URL, and any other action throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(action2, OrdersPager.PageAction.NoAction.NO_ACTION)) {
          OrdersRepository ordersRepository = this$06.ordersRemoteRepository;
          Single source3 = ordersRepository.ordersApi.orders();
          // The first-page response is turned into an OrdersList by a nested instance of this
          // class with branch 1, which reads the body and the next link.
          SwitchFunction switchFunction = new SwitchFunction(ordersRepository, 1);
          Objects.requireNonNull(source3);
          // RESULT_OF_T turns the mapped Single into a result type, the same as for the paged
          // request below.
          pageRequest = RxJavaPlugins.onAssembly(new SingleMap<>(source3, switchFunction)).compose(ResultTransformer2.RESULT_OF_T);
          Intrinsics.checkNotNullExpressionValue(pageRequest, "ordersApi.orders().map {\u2026it) }.compose(toResult())");
        } else {
          if (!(action2 instanceof OrdersPager.PageAction.FetchPage)) {
            throw new NoWhenBranchMatchedException();
          }
          OrdersRepository ordersRepository2 = this$06.ordersRemoteRepository;
          String str2 = ((OrdersPager.PageAction.FetchPage) action2).url;
          Objects.requireNonNull(ordersRepository2);
          Intrinsics.checkNotNullParameter(str2, "pageUrl");
          Single source4 = ordersRepository2.ordersApi.ordersForPage(str2);
          DispatchingHandler dispatchingHandler = new DispatchingHandler(ordersRepository2, 1);
          Objects.requireNonNull(source4);
          pageRequest = RxJavaPlugins.onAssembly(new SingleMap<>(source4, dispatchingHandler)).compose(ResultTransformer2.RESULT_OF_T);
          Intrinsics.checkNotNullExpressionValue(pageRequest, "ordersApi.ordersForPage(\u2026it) }.compose(toResult())");
        }
        // The mapper captures both the pager and the action, so each result can be tied to the
        // request that produced it.
        ResultMapper resultMapper = new ResultMapper(this$06, action2, 0);
        Observable i = RxJavaPlugins.onAssembly(new SingleMap<>(pageRequest, resultMapper)).toObservable();
        OrdersList ordersList = new OrdersList();
        OrdersPager.PageResult.InProgress inProgress = new OrdersPager.PageResult.InProgress(ordersList);
        // An in-progress state holding an empty OrdersList is emitted before the network result,
        // so subscribers see a loading state tagged with the same action.
        return i.startWith(new OrdersPager.PageState(action2, inProgress));
      case 7:
        NearestLocationFinder this$07 = (NearestLocationFinder) this.payload;
        LocationStatusProvider.LocationStatus geoLocationResult = (LocationStatusProvider.LocationStatus) obj;
        Intrinsics.checkNotNullParameter(this$07, "this$0");
        Intrinsics.checkNotNullParameter(geoLocationResult, "geoLocationResult");
        Object nearest = null;
        // Both the in-progress and services-disabled statuses produce Empty, so a search starts
        // only once a location or last-known location exists.
        if (geoLocationResult instanceof LocationStatusProvider.LocationStatus.InProgress) {
          nearest = Observable.just(NearestLocationFinder.Result.Empty.INSTANCE);
        } else if (geoLocationResult instanceof LocationStatusProvider.LocationStatus.LocationServicesDisabled) {
          nearest = Observable.just(NearestLocationFinder.Result.Empty.INSTANCE);
        } else if (geoLocationResult instanceof LocationStatusProvider.LocationStatus.LocationSuccess) {
          // The fresh location goes through switchMap, so a search started for this location is
          // replaced if the inner stream is resubscribed for a new one.
          nearest = Observable.just(((LocationStatusProvider.LocationStatus.LocationSuccess) geoLocationResult).location).switchMap(new SwitchingActionFunction(this$07, 6));
        } else if (geoLocationResult instanceof LocationStatusProvider.LocationStatus.LocationError) {
          Throwable error = ((LocationStatusProvider.LocationStatus.LocationError) geoLocationResult).error;
          // A location error is passed on as a value inside Error instead of terminating the
          // stream.
          nearest = Observable.just(new NearestLocationFinder.Result.Error(error));
        } else if (Intrinsics.areEqual(geoLocationResult, LocationStatusProvider.LocationStatus.Unavailable.INSTANCE)) {
          nearest = Observable.just(NearestLocationFinder.Result.Unavailable.INSTANCE);
        } else {
          if (!(geoLocationResult instanceof LocationStatusProvider.LocationStatus.LastKnownLocation)) {
            throw new NoWhenBranchMatchedException();
          }
          Location lastLocation = ((LocationStatusProvider.LocationStatus.LastKnownLocation) geoLocationResult).location;
          // A last-known status may carry no location; in that case no search starts.
          if (lastLocation != null) {
            nearest = this$07.findNearestLocation(lastLocation);
          }
          // Covers both a null last-known location and a null return from findNearestLocation, so
          // this branch always returns a non-null stream.
          if (nearest == null) {
            nearest = Observable.just(NearestLocationFinder.Result.Empty.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(nearest, "just(Result.Empty)");
          }
        }
        return nearest;
      case 8:
        PhoneVerificationLoader this$08 = (PhoneVerificationLoader) this.payload;
        AppConstants appConstants = (AppConstants) obj;
        Intrinsics.checkNotNullParameter(this$08, "this$0");
        Intrinsics.checkNotNullParameter(appConstants, "appConstants");
        // The received constants are passed to the local repository's save, and the same constants
        // object is placed in an Observable.just for the returned chain.
        return this$08.localAppConstantsRepository.save(appConstants).c(Observable.just(appConstants));
      case 9:
        // The payload is a captured order result, not a this$0 owner, so one instance serves one
        // completed order.
        CompletedOrderUseCase.CompletedOrderResult.Success result2 = (CompletedOrderUseCase.CompletedOrderResult.Success) this.payload;
        LocationLookup.Result it6 = (LocationLookup.Result) obj;
        Intrinsics.checkNotNullParameter(result2, "$result");
        Intrinsics.checkNotNullParameter(it6, "it");
        // Combines the captured order with each location lookup result through the state factory.
        return CompletedOrderState.CompletedOrderStateFactory.create(result2, it6, 22);
      case 10:
        LoyaltyCampaignDetails this$09 = (LoyaltyCampaignDetails) this.payload;
        CampaignLoyaltyState it7 = (CampaignLoyaltyState) obj;
        Intrinsics.checkNotNullParameter(this$09, "this$0");
        Intrinsics.checkNotNullParameter(it7, "it");
        LoyaltyCampaignDetails.CampaignResult.LoadedResult loadedResult;
        // All four supported loyalty kinds end up in the same LoadedResult type, built through the
        // constructor overload for that representation.
        if (it7 instanceof CampaignLoyaltyState.SuccessItemBased) {
          CampaignRepresentationItemBasedLoyaltyV1 loyalty = ((CampaignLoyaltyState.SuccessItemBased) it7).loyalty;
          loadedResult = new LoyaltyCampaignDetails.CampaignResult.LoadedResult(loyalty);
        } else if (it7 instanceof CampaignLoyaltyState.SuccessSpendBasedLoyalty) {
          CampaignRepresentationSpendBasedLoyaltyV1 loyalty = ((CampaignLoyaltyState.SuccessSpendBasedLoyalty) it7).loyalty;
          loadedResult = new LoyaltyCampaignDetails.CampaignResult.LoadedResult(loyalty);
        } else if (it7 instanceof CampaignLoyaltyState.SuccessSpendBasedPointsLoyalty) {
          CampaignRepresentationSpendBasedPointsLoyaltyV1 loyalty = ((CampaignLoyaltyState.SuccessSpendBasedPointsLoyalty) it7).loyalty;
          loadedResult = new LoyaltyCampaignDetails.CampaignResult.LoadedResult(loyalty);
        } else {
          if (!(it7 instanceof CampaignLoyaltyState.SuccessVisitBasedLoyalty)) {
            // Any other campaign state, such as a non-success one, throws instead of producing a
            // result.
            throw new IllegalStateException("Invalid loyalty campaign result type.".toString());
          }
          CampaignRepresentationVisitBasedLoyaltyV1 loyalty = ((CampaignLoyaltyState.SuccessVisitBasedLoyalty) it7).loyalty;
          loadedResult = new LoyaltyCampaignDetails.CampaignResult.LoadedResult(loyalty);
        }
        return loadedResult;
      case 11:
        RewardClaimViewModel this$010 = (RewardClaimViewModel) this.payload;
        RewardsAction it8 = (RewardsAction) obj;
        Intrinsics.checkNotNullParameter(this$010, "this$0");
        Intrinsics.checkNotNullParameter(it8, "it");
        // The incoming action is only null-checked; every action triggers the same claim call with
        // no data taken from it.
        return this$010.claimRewardUseCase.claim();
      case 12:
        ActionProcessor this$011 = (ActionProcessor) this.payload;
        ApiRepository.Result it9 = (ApiRepository.Result) obj;
        Intrinsics.checkNotNullParameter(this$011, "this$0");
        Intrinsics.checkNotNullParameter(it9, "it");
        Observable processed;
        // An API error becomes an error result that carries its exception; an Empty result means
        // success with no payload, and any other result type throws.
        if (it9 instanceof ApiRepository.Result.Error) {
          processed = Observable.just(new ActionProcessor.Result.Error(((ApiRepository.Result.Error) it9).exception));
          Intrinsics.checkNotNullExpressionValue(processed, "just(Result.Error(result.exception))");
        } else {
          if (!(it9 instanceof ApiRepository.Result.Empty)) {
            throw new NoWhenBranchMatchedException();
          }
          processed = Observable.just(ActionProcessor.Result.Success.INSTANCE);
          Intrinsics.checkNotNullExpressionValue(processed, "just(Result.Success)");
        }
        return processed;
      case 13:
        FeedbackViewModel this$012 = (FeedbackViewModel) this.payload;
        SupportFaqEvent it10 = (SupportFaqEvent) obj;
        Intrinsics.checkNotNullParameter(this$012, "this$0");
        Intrinsics.checkNotNullParameter(it10, "it");
        // The reducer's output is cast to SupportNavigationEvent, so a reducer that returns
        // another type fails here with ClassCastException.
        return (SupportNavigationEvent) this$012.navigationReducer.reduce(it10);
      case 14:
        SelbeRenResult.PickUpSuccess pickUpSuccess = (SelbeRenResult.PickUpSuccess) this.payload;
        CartStateUseCase.CartState it11 = (CartStateUseCase.CartState) obj;
        Intrinsics.checkNotNullParameter(pickUpSuccess, "$domainState");
        Intrinsics.checkNotNullParameter(it11, "it");
        // Builds a copy of the captured pickup state with the latest cart from each emitted cart
        // state; the remaining arguments are passed as given to copy.
        return SelbeRenResult.PickUpSuccess.copy(pickUpSuccess, it11.getCart(), null, 126);
      case 15:
        CartEvent event = (CartEvent) this.payload;
        CartStateUseCase.CartState it12 = (CartStateUseCase.CartState) obj;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(it12, "it");
        // Pairs each new cart state with the captured event that caused the update.
        return new CartUpdater.CartUpdate(it12.getCart(), event);
      case 16:
        CartViewModel this$013 = (CartViewModel) this.payload;
        CartEvent.ReadyEvent it13 = (CartEvent.ReadyEvent) obj;
        Intrinsics.checkNotNullParameter(this$013, "this$0");
        Intrinsics.checkNotNullParameter(it13, "it");
        PickupCartInteractor pickupCartInteractor = this$013.initialization;
        com.meldelia.levelup.core.model.Location location = this$013.location;
        Observable c3;
        // A known location needs both pickup fulfillment and a location update; zip pairs their
        // emissions by index, so it emits only as many pairs as the shorter stream has items.
        if (location != null) {
          Observable fulfillment = pickupCartInteractor.setPickupFulfillment();
          Intrinsics.checkNotNullExpressionValue(fulfillment, "setPickupFulfillment()");
          OrderConveyance.FulfillmentType type = OrderConveyance.FulfillmentType.PICKUP;
          Observable locationUpdate = Observable.just(new OrderConfigurator.ConfigurationAction.UpdateLocation(location, type)).compose(pickupCartInteractor.cartUpdateUseCase.create());
          Intrinsics.checkNotNullExpressionValue(locationUpdate, "setLocation(location)");
          c3 = Observable.zip(fulfillment, locationUpdate, Combiners.TO_PAIR);
          Intrinsics.checkExpressionValueIsNotNull(c3, "Observable.zip(source1, \u2026> { t1, t2 -> t1 to t2 })");
        } else if (!pickupCartInteractor.menuConfiguration.fulfillmentSelected) {
          c3 = pickupCartInteractor.setPickupFulfillment();
        } else {
          c3 = Observable.empty();
        }
        // Each setup result is mapped to a Completable, so only the completion of the setup
        // matters, not the values it emits.
        Completable initialization = c3.switchMapCompletable(ResultMapper2.completableMapper);
        Intrinsics.checkNotNullExpressionValue(initialization, "when {\n            locat\u2026 Completable.complete() }");
        // The setup Completable is combined with the view's event stream filtered by
        // IS_REFRESH_EVENT, so only refresh events pass on from the events stream.
        Observable observable = initialization.c(this$013.events.filter(DispatchFunctions.IS_REFRESH_EVENT));
        Intrinsics.checkNotNullExpressionValue(observable, "initializationUseCase.cr\u2026ndingViewEvent.Refresh })");
        return observable;
      case 17:
        OnlineMenuViewModel this$014 = (OnlineMenuViewModel) this.payload;
        AppConstantsLoader.ConstantsResult.ConstantsSuccess it14 = (AppConstantsLoader.ConstantsResult.ConstantsSuccess) obj;
        Intrinsics.checkNotNullParameter(this$014, "this$0");
        Intrinsics.checkNotNullParameter(it14, "it");
        // The domain state holds the loaded constants together with the app configuration's
        // enabled flag read at mapping time.
        return new OnlineMenuDomainState(it14.constants, this$014.appConfiguration.enabled);
      case 18:
        PaymentInfoViewModel this$015 = (PaymentInfoViewModel) this.payload;
        CreditCardListState it15 = (CreditCardListState) obj;
        Intrinsics.checkNotNullParameter(this$015, "this$0");
        Intrinsics.checkNotNullParameter(it15, "it");
        // The reducer's output is cast to PaymentInfoViewState, and any other type fails with
        // ClassCastException.
        return (PaymentInfoViewState) this$015.viewStateReducer.reduce(it15);
      case 19:
        VerifyPhoneViewModel this$016 = (VerifyPhoneViewModel) this.payload;
        VerifyPhoneAction it16 = (VerifyPhoneAction) obj;
        Intrinsics.checkNotNullParameter(this$016, "this$0");
        Intrinsics.checkNotNullParameter(it16, "it");
        // A submit action runs the phone number through the submission use case, and each
        // submission result is mapped by a handler bound to the view model.
        if (it16 instanceof VerifyPhoneAction.Submit) {
          String str3 = ((VerifyPhoneAction.Submit) it16).phoneNumber;
          Observable just3 = Observable.just(new VerifyPhoneSubmissionUseCase.SubmitAction.Submit(str3));
          VerifyPhoneSubmissionUseCase submitPhoneUseCase = this$016.verifyPhoneSubmissionUseCase;
          Objects.requireNonNull(submitPhoneUseCase);
          Observable map = just3.compose(new SwitchingTransformer(submitPhoneUseCase, 5)).map(new SwitchingHandler(this$016, 25));
          Intrinsics.checkNotNullExpressionValue(map, "just(VerifyPhoneSubmissi\u2026dleSubmissionResult(it) }");
          return map;
        }
        if (it16 instanceof VerifyPhoneAction.PhoneNumberLengthChanged) {
          // Validity is a strict comparison: a length of 14 is valid, and 13 or less is not.
          Observable just4 = Observable.just(new VerifyPhoneDomainState.PhoneLengthValid(((VerifyPhoneAction.PhoneNumberLengthChanged) it16).length > 13));
          Intrinsics.checkNotNullExpressionValue(just4, "just(VerifyPhoneDomainSt\u2026Valid(event.length > 13))");
          return just4;
        }
        // An Empty action maps to the log-out state; any other action type throws
        // NoWhenBranchMatchedException.
        if (it16 instanceof VerifyPhoneAction.Empty) {
          Observable just5 = Observable.just(VerifyPhoneDomainState.LogOut.INSTANCE);
          Intrinsics.checkNotNullExpressionValue(just5, "just(VerifyPhoneDomainState.LogOut)");
          return just5;
        }
        throw new NoWhenBranchMatchedException();
      case 20:
        PaymentPreferenceStore this$017 = (PaymentPreferenceStore) this.payload;
        PaymentTokenLocalRepository.TokenRequest it17 = (PaymentTokenLocalRepository.TokenRequest) obj;
        Intrinsics.checkNotNullParameter(this$017, "this$0");
        Intrinsics.checkNotNullParameter(it17, "it");
        if (it17 instanceof PaymentTokenLocalRepository.TokenRequest.GetToken) {
          // A plain token request fetches with no local token as the starting point.
          return this$017.fetchToken(null);
        }
        if (it17 instanceof PaymentTokenLocalRepository.TokenRequest.GetTokenStartWithLocalToken) {
          PaymentTokenLocalRepository.TokenRequest.GetTokenStartWithLocalToken localRequest = (PaymentTokenLocalRepository.TokenRequest.GetTokenStartWithLocalToken) it17;
          // The local token is passed into the fetch and also emitted first as a success, so
          // subscribers get the stored token before any fetched result.
          Observable<PaymentPreferenceStore.PreferenceResult> fetched = this$017.fetchToken(localRequest.token);
          PaymentToken localToken = localRequest.token;
          return fetched.startWith(new PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess(localToken));
        }
        throw new NoWhenBranchMatchedException();
      case 21:
        QrCodeViewModel this$018 = (QrCodeViewModel) this.payload;
        PaymentPreferenceStore.PreferenceResult it18 = (PaymentPreferenceStore.PreferenceResult) obj;
        Intrinsics.checkNotNullParameter(this$018, "this$0");
        Intrinsics.checkNotNullParameter(it18, "it");
        // Every preference result is turned into the QR code domain state by the view model's own
        // mapping.
        return this$018.toDomainState(it18);
      case 22:
        RewardsHubSessionViewModel this$019 = (RewardsHubSessionViewModel) this.payload;
        AppConstantsLoader.ConstantsResult it19 = (AppConstantsLoader.ConstantsResult) obj;
        Intrinsics.checkNotNullParameter(this$019, "this$0");
        Intrinsics.checkNotNullParameter(it19, "it");
        LoginState loginState;
        // While the constants are still loading, the session is reported as logged out.
        if (Intrinsics.areEqual(it19, AppConstantsLoader.ConstantsResult.ConstantsLoading.INSTANCE)) {
          loginState = LoginState.LoggedOut.INSTANCE;
        } else if (it19 instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
          // A constants error still reports logged in, but with no rewards destination.
          loginState = new LoginState.LoggedIn(null);
        } else {
          if (!(it19 instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
            throw new NoWhenBranchMatchedException();
          }
          String destination = null;
          Map<String, String> customAttributes = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) it19).constants.getCustomAttributes();
          if (customAttributes != null) {
            // The destination is null when the constants have no custom attribute map or the map
            // lacks the my_rewards_info_destination key.
            destination = customAttributes.get("my_rewards_info_destination");
          }
          loginState = new LoginState.LoggedIn(destination);
        }
        return loginState;
      case 23:
        RewardsViewModel this$020 = (RewardsViewModel) this.payload;
        RewardsViewModel.ActionState it20 = (RewardsViewModel.ActionState) obj;
        Intrinsics.checkNotNullParameter(this$020, "this$0");
        Intrinsics.checkNotNullParameter(it20, "it");
        RewardsViewModel.RewardsState state = it20.state;
        RewardsViewModel.FetchState fetchState;
        // A fetch error keeps only the exception; the loading flag and rewards are not carried
        // into FetchState.
        if (state instanceof RewardsViewModel.RewardsState.FetchError) {
          Throwable exception = ((RewardsViewModel.RewardsState.FetchError) state).exception;
          fetchState = new RewardsViewModel.FetchState.FetchError(exception);
        } else if (state instanceof RewardsViewModel.RewardsState.FetchSuccess) {
          boolean loading = state.isLoading();
          List<Reward> rewards = it20.state.getRewards();
          fetchState = new RewardsViewModel.FetchState.FetchSuccess(loading, rewards);
        } else if (state instanceof RewardsViewModel.RewardsState.PauseError) {
          boolean loading = state.isLoading();
          RewardsViewModel.RewardsState current = it20.state;
          Throwable exception = ((RewardsViewModel.RewardsState.PauseError) current).exception;
          List<Reward> rewards = current.getRewards();
          fetchState = new RewardsViewModel.FetchState.PauseError(loading, exception, rewards);
        } else if (state instanceof RewardsViewModel.RewardsState.PauseSuccess) {
          boolean loading = state.isLoading();
          List<Reward> rewards = it20.state.getRewards();
          fetchState = new RewardsViewModel.FetchState.PauseSuccess(loading, rewards);
        } else if (Intrinsics.areEqual(state, RewardsViewModel.RewardsState.Idle.INSTANCE)) {
          fetchState = RewardsViewModel.FetchState.Initial.INSTANCE;
        } else {
          if (!(state instanceof RewardsViewModel.RewardsState.Updating)) {
            throw new NoWhenBranchMatchedException();
          }
          boolean loading = it20.state.isLoading();
          // Updating uses the predicted rewards list rather than getRewards, so the view shows the
          // expected outcome while the update runs.
          List<Reward> predictedRewards = ((RewardsViewModel.RewardsState.Updating) it20.state).predictedRewards;
          fetchState = new RewardsViewModel.FetchState.Updating(loading, predictedRewards);
        }
        return fetchState;
      case 24:
        RewardsListLoader this$021 = (RewardsListLoader) this.payload;
        RewardsRepository2.RewardsResult it21 = (RewardsRepository2.RewardsResult) obj;
        Intrinsics.checkNotNullParameter(this$021, "this$0");
        Intrinsics.checkNotNullParameter(it21, "it");
        RewardsListLoader.ListResult listResult;
        if (it21 instanceof RewardsRepository2.RewardsResult.Success) {
          // The success value is cast to a List with no element check; a non-list value fails with
          // ClassCastException.
          List value = (List) ((RewardsRepository2.RewardsResult.Success) it21).value;
          listResult = new RewardsListLoader.ListResult.ListSuccess(value);
        } else {
          // A loading result is turned into a list error with the message Empty rewards, and any
          // result that is neither success nor loading throws instead of mapping.
          if (!Intrinsics.areEqual(it21, RewardsRepository2.RewardsResult.Loading.INSTANCE)) {
            throw new IllegalStateException("Invalid rewards store result");
          }
          IllegalStateException emptyError = new IllegalStateException("Empty rewards");
          listResult = new RewardsListLoader.ListResult.ListError(emptyError);
        }
        return listResult;
      default:
        // Reached for branch 25 and for every other value outside 0 to 24, including negative
        // numbers.
        RewardsDetailViewModel this$022 = (RewardsDetailViewModel) this.payload;
        RewardsDetailEvent event2 = (RewardsDetailEvent) obj;
        Intrinsics.checkNotNullParameter(this$022, "this$0");
        Intrinsics.checkNotNullParameter(event2, "event");
        RewardClaimStore.Action claimAction;
        // A purchase event asks to claim the view model's reward, a load event asks to fetch it,
        // and any other event throws.
        if (Intrinsics.areEqual(event2, RewardsDetailEvent.PurchaseEvent.INSTANCE)) {
          PurchasableProgressReward reward = this$022.reward;
          claimAction = new RewardClaimStore.Action.ClaimAction(reward);
        } else {
          if (!(event2 instanceof RewardsDetailEvent.LoadEvent)) {
            throw new NoWhenBranchMatchedException();
          }
          PurchasableProgressReward reward = this$022.reward;
          claimAction = new RewardClaimStore.Action.FetchAction(reward);
        }
        return claimAction;
    }
  }
}
