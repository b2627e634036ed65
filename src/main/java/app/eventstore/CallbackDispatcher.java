/*
 * Bundles many small callbacks into one object: it holds a target and an integer kind, and
 * implements RxJava 1 (Func1, Func2, Observable.Transformer), RxJava 2 (Consumer, Predicate,
 * BiPredicate) and AndroidX Observer interfaces. Most interface methods switch on kind to choose a
 * branch, cast target to the type that branch expects, and act on it, often returning a new stream
 * or updating a view. The constructor must pair each kind with a target of the matching type, or
 * the cast inside the method throws ClassCastException when the callback fires. Beyond these two
 * final fields no state is shared, and no call order is needed after construction.
 */
package app.eventstore;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.lifecycle.Observer;

import address.state.AddressSaveState;
import address.viewmodel.AddressViewModel;

import api.request.ApiResponse;

import app.alertdialog.AlertDialogEvent;
import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import app.api2.ErrorType;
import app.cart2.CartEvent;
import app.cart2.CartUpdater;
import app.checkout2.AppConstantsResult;
import app.checkout2.CampaignRepresentationKey;
import app.checkout2.CampaignStatusLoader;
import app.checkout2.CampaignStatusState;
import app.checkout2.CreditCardsUseCase;
import app.checkout2.LocationStatusProvider;
import app.checkout2.MenuManager;
import app.checkout2.SpendBasedPointsStatusPublisher;
import app.checkout2.StatusSyncCallback;
import app.dialog.DialogArgument;
import app.dispatch.SwitchingHandler;
import app.effect.Effect;
import app.effect.UiEvent;
import app.feed.action.HomeAction;
import app.levelup.ActionRouter;
import app.levelup.DispatchFunctions;
import app.levelup.IxleTraFunctions;
import app.levelup.TimestampedAction;
import app.loader.ItemRequest;
import app.menu.item.FormState;
import app.menu.item.ItemDetailEvent;
import app.menu.item.ItemDetailViewModel;
import app.menu7.MenuSearchState;
import app.menu7.MenuSearchViewModel;
import app.navigation.events.ResultHandler;
import app.ixletra.checkout.ReviewOrderUseCases;
import app.ixletra.picker.NavigationEvent;
import app.ixletra.picker.PickerResult;
import app.jalnerio.CompletedOrdersSource;
import app.jalnerio.OrderSource;
import app.jalnerio.OrderStatusSource;
import app.rx.RxBridge;

import checkout2.CheckoutViewModel;
import checkout2.PollState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptActivity;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractSignUpFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment;
import com.meldelia.levelup.ui.fragment.rewards.VisitBasedGoalCountComparator;
import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;
import com.meldelia.levelup.ui.screen.checkout.revieworder.view.ReviewOrderFragment;
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;
import com.meldelia.levelup.ui.screen.selberen.view.SelbeRenFragment;
import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneFragment;

import common.StatusErrorMappers;

import dates.DateUtils;

import dispatch.FunctionDispatcher;

import fallbacks.StatusFallbacks;

import rx.functions.Func1;
import rx.functions.Func2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;
import operators.SampleOperator;

import ixletra.CartState;
import ixletra.OrderStateUpdate;
import ixletra.cart.MenuUrlMapper;
import ixletra.cart.IxleTraCart;

import rx.Observable;
import rx.Scheduler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.ObservableTransformer;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import rxconvert.RxConvert;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.internal.util.ScalarSynchronousObservable;

import rx.schedulers.Schedulers;

import status.PointsStatusMappers;



import text.StyledText;

import transformers.SchedulingTransformer;

import verify.phone.VerifyPhoneNavigationEvent;

/**
 * A dispatcher used for dispatching callbacks.
 */
public final class CallbackDispatcher implements Func1, Func2, Consumer, Predicate, Observer, BiPredicate, Observable.Transformer {
    /**
     * Branch selector read by test(Object), call(Object), test(Object, Object), onChanged and
     * call_1; a value no case lists falls to that method's default branch, so kind 9, for example,
     * means CartUpdater in test(Object) but CartState in call(Object).
     */
    public final int kind;
    /**
     * Receiver of the callback, stored untyped and cast by each branch to its own type, such as
     * CheckoutViewModel for kind 17 or CampaignStatusLoader for kind 7.
     */
    public final Object target;

    /**
     * Single-argument predicate: kind 17 checks poll states, kind 20 checks address save states,
     * and any other kind checks cart events against a CartUpdater target.
     */
    @Override
    public final boolean test(Object arg0) {
        switch (this.kind) {
            case 17:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.target;
                PollState pollState = (PollState) arg0;
                // Throws at once if the captured receiver is null, before the state is examined;
                // the same guard opens most branches below.
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                Intrinsics.checkNotNullParameter(pollState, "it");
                // Passes only a successful or idle poll state; any other PollState subclass yields
                // false and is dropped by a filter using this predicate.
                return pollState instanceof PollState.PollSuccess || pollState instanceof PollState.IdleState;
            case 20:
                AddressViewModel addressViewModel = (AddressViewModel) this.target;
                AddressSaveState addressSaveState = (AddressSaveState) arg0;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                Intrinsics.checkNotNullParameter(addressSaveState, "it");
                // True for the three outcomes that end a save (created or updated, dismissed,
                // error), so any other AddressSaveState, such as one still in progress, yields
                // false.
                return (addressSaveState instanceof AddressSaveState.SuccessfulCreateOrUpdate || addressSaveState instanceof AddressSaveState.Dismissed) || addressSaveState instanceof AddressSaveState.Error;
            default:
                CartUpdater cartUpdater = (CartUpdater) this.target;
                CartEvent cartEvent = (CartEvent) arg0;
                Intrinsics.checkNotNullParameter(cartUpdater, "this$0");
                Intrinsics.checkNotNullParameter(cartEvent, "it");
                // Rejects only ready-time updates; every other CartEvent subtype returns true.
                return !(cartEvent instanceof CartEvent.UpdateReadyTime);
        }
    }

    /**
     * Consumer with no kind switch: whatever kind was given, target is treated as an
     * AbstractSignUpFragment and the argument as a LocationStatus.
     */
    @Override
    public final void accept(Object obj) {
        AbstractSignUpFragment abstractSignUpFragment = (AbstractSignUpFragment) this.target;
        LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) obj;
        String str2 = AbstractSignUpFragment.EMAIL_ARG;
        // Fails fast with NullPointerException when the fragment reference is null.
        Objects.requireNonNull(abstractSignUpFragment);
        // Only a successful status replaces mLocation; any other status leaves the previously
        // stored location untouched.
        if (locationStatus instanceof LocationStatusProvider.LocationStatus.Success) {
            abstractSignUpFragment.mLocation = ((LocationStatusProvider.LocationStatus.Success) locationStatus).location;
        }
    }

    /**
     * Single-argument function for kinds 6, 7, 8, 10, 11, 13, 21 and 23, with CartState handling
     * as the default; kinds 10 and 21 take and return an Observable, which is how this class
     * serves as a Transformer.
     */
    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
          case 6:
            CreditCardsUseCase creditCardsUseCase = (CreditCardsUseCase) this.target;
            CreditCard card = (CreditCard) obj;
            Intrinsics.checkNotNullParameter(creditCardsUseCase, "this$0");
            // Answers each emitted card with a fresh load of the card list from the use case.
            return creditCardsUseCase.loadCards();
          case 7:
            CampaignStatusLoader statusLoader = (CampaignStatusLoader) this.target;
            CampaignRepresentationKey key = (CampaignRepresentationKey) obj;
            Intrinsics.checkNotNullParameter(statusLoader, "this$0");
            Observable result;
            // A key without a campaign id emits one Empty state synchronously and makes no network
            // call.
            if (key.campaignId == null) {
              result = ScalarSynchronousObservable.create(CampaignStatusState.Empty.INSTANCE);
            } else {
              CampaignRepresentationType type = key.representationType;
              Observable statusObservable;
              // Picks the service endpoint by representation type; each branch converts the
              // service result to an RxJava 1 Observable, publishes the raw response through
              // doOnNext, maps it to a status state, and turns a failure into an error state.
              switch (type) {
                case SPEND_BASED_STATUS_V1:
                  long campaignId = key.campaignId;
                  statusObservable = RxConvert.toObservable(statusLoader.repository.service.spendBasedStatus(campaignId))
                          .doOnNext(new TimestampedAction(statusLoader, campaignId))
                          .map(ActionRouter.CAMPAIGN_WRAPPER)
                          .onErrorReturn(FunctionDispatcher.SPEND_STATUS_ERROR);
                  break;
                case SPEND_BASED_POINTS_STATUS_V1:
                  long pointsId = key.campaignId;
                  statusObservable = RxConvert.toObservable(statusLoader.repository.service.spendBasedPointsStatus(pointsId))
                          .doOnNext(new SpendBasedPointsStatusPublisher(statusLoader, pointsId))
                          .map(PointsStatusMappers.TO_STATE)
                          .onErrorReturn(StatusErrorMappers.POINTS_STATUS_ERROR);
                  break;
                case VISIT_BASED_STATUS_V1:
                  long id = key.campaignId;
                  statusObservable = RxConvert.toObservable(statusLoader.repository.service.visitBasedStatus(id))
                          .doOnNext(new StatusSyncCallback(statusLoader, id))
                          .map(DispatchFunctions.VISIT_STATUS_MAPPER)
                          .onErrorReturn(StatusFallbacks.VISIT_STATUS_ERROR);
                  break;
                default:
                  // An unlisted representation type becomes a single Error state carrying an
                  // IllegalStateException instead of failing the stream; for example, a type
                  // outside the three cases yields an Error whose message names that type.
                  Throwable error = new IllegalStateException("Unknown status type: " + key.representationType);
                  CampaignStatusState.Error errorState = new CampaignStatusState.Error(String.valueOf(error.getMessage()), error);
                  statusObservable = ScalarSynchronousObservable.create(errorState);
                  break;
              }
              // Puts a general error fallback over whichever stream the switch chose, so an error
              // that gets past the branch's own handlers still ends as a state value rather than
              // onError.
              result = statusObservable.onErrorReturn(StatusFallbacks.STATUS_ERROR);
            }

            return result;
          case 8:
            CompletedOrdersSource completedOrdersSource = (CompletedOrdersSource) this.target;
            ApiResponse apiResponse = (ApiResponse) obj;
            Objects.requireNonNull(completedOrdersSource);
            // Returns a Boolean: true once the response status is anything but PROCESSING, false
            // while it is still processing.
            return apiResponse.status != ErrorType.PROCESSING;
          case 10:
            OrderStatusSource orderStatusSource = (OrderStatusSource) this.target;
            Observable observable = (Observable) obj;
            Objects.requireNonNull(orderStatusSource);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Objects.requireNonNull(observable);
            // Sampling runs on the computation scheduler, so downstream emissions arrive on that
            // scheduler's threads rather than the caller's.
            Scheduler scheduler = Schedulers.computation();
            SampleOperator sampleOperator = new SampleOperator<>(scheduler);
            // Wraps the incoming stream with the sampling operator through lift, leaving the
            // source untouched.
            return observable.lift(sampleOperator);
          case 11:
            NavigationBaseActivity secondActivity = (NavigationBaseActivity) this.target;
            AccessToken token = (AccessToken) obj;
            String str2 = NavigationBaseActivity.NAVIGATION_MODE_KEY;
            // Builds an API service whose requests get their access token from a provider bound to
            // this activity.
            ContextTokenProvider tokenProvider = new ContextTokenProvider(secondActivity, new AccountAccessTokenSource());
            EnvironmentApiService api = new EnvironmentApiService(secondActivity, tokenProvider);
            Context context = secondActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
            UserApi user = api.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(user, "user(dataSource)");
            ItemRequest itemRequest = new ItemRequest(context);
            // The first segment emits item request values, skipping consecutive repeats and
            // keeping only those that pass the userPresence filter.
            Observable items = RxBridge.toObservable(itemRequest).distinctUntilChanged().filter(IxleTraFunctions.userPresence);
            Observable userObservable = RxJavaInterop.toV1Single(user.getUser()).toObservable();
            // Empty stream used as the fallback when the user request fails.
            final Observable fallback = EmptyObservableHolder.instance();
            // concatWith subscribes to the user request only after the item stream completes, and
            // the resume operator swaps a failed user request for the empty stream, so the
            // combined stream completes instead of erroring.
            return items.concatWith(
                    userObservable.lift(OperatorOnErrorResumeNextViaFunction.withOther(fallback))
            );
          case 13:
            AbstractUserInfoFragment abstractUserInfoFragment = (AbstractUserInfoFragment) this.target;
            Throwable e = (Throwable) obj;
            // Maps the incoming Throwable to a new subscription to the user service, with
            // consecutive repeated users suppressed.
            return abstractUserInfoFragment.userService.getUser().distinctUntilChanged();
          case 21:
            SchedulingTransformer schedulingTransformer = (SchedulingTransformer) this.target;
            Observable observable2 = (Observable) obj;
            Intrinsics.checkNotNullParameter(schedulingTransformer, "this$0");
            Intrinsics.checkNotNullExpressionValue(observable2, "it");
            // Delegates entirely to the transformer's own scheduler setup for the given stream.
            return schedulingTransformer.applySchedulers(observable2);
          case 23:
            ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel) this.target;
            ItemDetailEvent.Started started = (ItemDetailEvent.Started) obj;
            Intrinsics.checkNotNullParameter(itemDetailViewModel, "this$0");
            IxleTraCart ixleTraCart = itemDetailViewModel.itemDataProvider;
            // forceRefresh from the Started event is passed into every menu request built below.
            boolean refresh = started.forceRefresh;
            // Each distinct repository value becomes a menu action through MenuUrlMapper, carrying
            // the refresh flag.
            Observable mapper = ixleTraCart.repository.observe()
                    .distinctUntilChanged()
                    .map(new MenuUrlMapper(ixleTraCart, refresh));
            // The menu cache store is an RxJava 2 transformer, so the RxJava 1 stream is converted
            // to version 2 before it is applied and converted back afterward.
            ObservableTransformer<MenuManager.Action, MenuManager.Result> store = ixleTraCart.menuCache.store();
            BackpressureStrategy backpressure = BackpressureStrategy.BUFFER;
            io.reactivex.Observable observable3 = RxJavaInterop.toV2Observable(mapper);
            // Converting back to RxJava 1 needs a backpressure strategy, and BUFFER keeps every
            // result instead of dropping any; the results are then filtered, deduplicated and
            // expanded by two handlers, and an initial FormState is emitted before any menu
            // result.
            return RxJavaInterop.toV1Observable(store.apply(observable3), backpressure)
                    .filter(DispatchFunctions.MENU_RESULT_FILTER)
                    .distinctUntilChanged()
                    .flatMap(new DispatchingHandler(ixleTraCart, 19))
                    .flatMap(new SwitchingHandler(itemDetailViewModel, 20))
                    .startWith(new FormState(null, 31));
          default:
            CartState cartState = (CartState) this.target;
            OrderStateUpdate orderStateUpdate = (OrderStateUpdate) obj;
            Intrinsics.checkNotNullParameter(cartState, "$refreshOrderResult");
            // Emits the captured CartState exactly once, whatever OrderStateUpdate arrived.
            return ScalarSynchronousObservable.create(cartState);
        }

    }

    /**
     * Two-argument predicate comparing a previous value with the current one: kind 19 compares
     * carts, and any other kind compares menu search states.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 19:
                ReviewOrderUseCases reviewOrderUseCases = (ReviewOrderUseCases) this.target;
                Cart cart = (Cart) obj;
                Cart cart2 = (Cart) obj2;
                Intrinsics.checkNotNullParameter(reviewOrderUseCases, "this$0");
                Intrinsics.checkNotNullParameter(cart, "previous");
                Intrinsics.checkNotNullParameter(cart2, "current");
                // Throws NullPointerException if the use case has no cart update checker, even
                // though the comparison below reads only the carts.
                Objects.requireNonNull(reviewOrderUseCases.cartUpdateChecker);
                // Two carts count as equal only when both their item lists and their tip amounts
                // are equal; for example, the same items with the tip moved from 2 to 3 dollars
                // returns false.
                return Intrinsics.areEqual(cart.getItems(), cart2.getItems()) && Intrinsics.areEqual(cart.getConfiguration().getTipDollars(), cart2.getConfiguration().getTipDollars());
            default:
                MenuSearchViewModel menuSearchViewModel = (MenuSearchViewModel) this.target;
                MenuSearchState menuSearchState = (MenuSearchState) obj;
                MenuSearchState menuSearchState2 = (MenuSearchState) obj2;
                Intrinsics.checkNotNullParameter(menuSearchViewModel, "this$0");
                Intrinsics.checkNotNullParameter(menuSearchState, "last");
                Intrinsics.checkNotNullParameter(menuSearchState2, "current");
                // True only when both states are Search states with equal queries; any other pair,
                // such as a Search followed by a non-search state, returns false and so counts as
                // a change.
                return (menuSearchState instanceof MenuSearchState.Search) && (menuSearchState2 instanceof MenuSearchState.Search) && Intrinsics.areEqual(((MenuSearchState.Search) menuSearchState).query, ((MenuSearchState.Search) menuSearchState2).query);
        }
    }

    /**
     * LiveData observer: kinds 18, 22 and 24 handle dialog results, and any other kind forwards
     * phone-verification navigation events.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 18:
                ReviewOrderFragment reviewOrderFragment = (ReviewOrderFragment) this.target;
                AlertDialogEvent dialog = (AlertDialogEvent) obj;
                int extraError = ReviewOrderFragment.EXTRA_ERROR;
                Intrinsics.checkNotNullParameter(reviewOrderFragment, "this$0");
                DialogArgument argument = dialog.argument;
                // Any argument that is not a HomeAction, including null, is reduced to null so the
                // next check ignores it.
                if (!(argument instanceof HomeAction)) {
                    argument = null;
                }
                HomeAction homeAction = (HomeAction) argument;
                // Routes the home action through the fragment's review-order router with no extra
                // data; other dialog results do nothing.
                if (homeAction != null) {
                    ((ReviewOrderActionRouter) reviewOrderFragment.actionRouter.getValue()).route(homeAction, null);
                    return;
                }
                return;
            case 22:
                MapActivity mapActivity = (MapActivity) this.target;
                AlertDialogEvent dialogEvent = (AlertDialogEvent) obj;
                String queryKey = MapActivity.queryStateKey;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                DialogArgument dialogArgument = dialogEvent.argument;
                // Only a Done result dispatches a retry effect to the activity's event store; any
                // other argument is ignored.
                if (dialogArgument != null && (dialogArgument instanceof UiEvent.Done)) {
                    mapActivity.getEventStore().dispatch(Effect.Retry.INSTANCE);
                    return;
                }
                return;
            case 24:
                SelbeRenFragment selbeRenFragment = (SelbeRenFragment) this.target;
                AlertDialogEvent landingEvent = (AlertDialogEvent) obj;
                int modalStateKey = SelbeRenFragment.BUNDLE_KEY_MODAL_STATE;
                Intrinsics.checkNotNullParameter(selbeRenFragment, "this$0");
                DialogArgument landingArgument = landingEvent.argument;
                // Maps each picker result to one navigation event: Cancelled and Reset go to the
                // cart store, while Dismissed, Confirmed and FulfillmentSelected go to the
                // clear-cart router; a null or unlisted result dispatches nothing.
                if (landingArgument != null) {
                    if (landingArgument instanceof PickerResult.Cancelled) {
                        selbeRenFragment.getCartStore().dispatch(NavigationEvent.ShowSelbeRen.INSTANCE);
                    } else if (landingArgument instanceof PickerResult.Reset) {
                        selbeRenFragment.getCartStore().dispatch(NavigationEvent.CloseDialog.INSTANCE);
                    } else if (landingArgument instanceof PickerResult.Dismissed) {
                        selbeRenFragment.getClearCartRouter().dispatch(NavigationEvent.ShowDefaultPicker.INSTANCE);
                    } else if (landingArgument instanceof PickerResult.Confirmed) {
                        selbeRenFragment.getClearCartRouter().dispatch(NavigationEvent.ShowLocationSelector.INSTANCE);
                    } else if (landingArgument instanceof PickerResult.FulfillmentSelected) {
                        // Carries the chosen fulfillment type into the new picker event.
                        selbeRenFragment.getClearCartRouter().dispatch(new NavigationEvent.FulfillmentPicker(((PickerResult.FulfillmentSelected) landingArgument).fulfillmentType));
                    }
                }
                return;
            default:
                VerifyPhoneFragment verifyPhoneFragment = (VerifyPhoneFragment) this.target;
                VerifyPhoneNavigationEvent event = (VerifyPhoneNavigationEvent) obj;
                Intrinsics.checkNotNullParameter(verifyPhoneFragment, "this$0");
                // Resolves the presenter from the fragment's holder each time and hands it the
                // event unchanged.
                ResultHandler handler = (ResultHandler) verifyPhoneFragment.presenter.getValue();
                Intrinsics.checkNotNullExpressionValue(event, "it");
                handler.handle(event);
                return;
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring or wrapping it, because the
     * cast to T is unchecked at runtime; the return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One-argument callback with no result: kind 12 reads campaign ids from app constants, kind 15
     * stores a spend-based status, and any other kind renders the visit-based status screen.
     */
    public final void call_1(Object obj) {
        // Any exception from a branch is rethrown unchanged through rethrow.
        try {
        switch (this.kind) {
            case 12:
                ScanReceiptActivity receiptActivity = (ScanReceiptActivity) this.target;
                AppConstantsResult result = (AppConstantsResult) obj;
                String str2 = ScanReceiptActivity.IMAGE_URL_KEY;
                Intrinsics.checkNotNullParameter(receiptActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // Only a successful constants result is read; a failure, a null attribute map or
                // missing keys add nothing.
                if (result instanceof AppConstantsResult.ConstantsSuccess) {
                    Map<String, String> map = ((AppConstantsResult.ConstantsSuccess) result).appConstants.getCustomAttributes();
                    if (map != null) {
                        // Each id present is parsed with Integer.parseInt and appended, so a map
                        // holding both keys with values 12 and 40 adds 12 and then 40; a
                        // non-numeric value throws NumberFormatException.
                        String str3 = map.get("loyalty_campaign_id");
                        if (str3 != null) {
                            receiptActivity.campaignIds.add(Integer.parseInt(str3));
                        }
                        String str4 = map.get("status_campaign_id");
                        if (str4 != null) {
                            receiptActivity.campaignIds.add(Integer.parseInt(str4));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ModularLoyaltyProgressFragment loyaltyProgressFragment = (ModularLoyaltyProgressFragment) this.target;
                CampaignRepresentationSpendBasedStatusV1 spend = (CampaignRepresentationSpendBasedStatusV1) obj;
                KProperty<Object>[] arr = ModularLoyaltyProgressFragment.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(loyaltyProgressFragment, "this$0");
                // Keeps the latest status on the fragment; no view is updated here.
                loyaltyProgressFragment.spendBasedStatus = spend;
                return;
            default:
                ModularStatusLevelFragment statusLevelFragment = (ModularStatusLevelFragment) this.target;
                CampaignRepresentationVisitBasedStatusV1 visitBasedStatus = (CampaignRepresentationVisitBasedStatusV1) obj;
                KProperty<Object>[] arr2 = ModularStatusLevelFragment.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(statusLevelFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(visitBasedStatus, "it");
                // Renders the status screen: current step text, remaining-visit text, expiry text
                // and one view per goal, in that order.
                List<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> visitBasedGoals = visitBasedStatus.getVisitBasedGoals();
                Intrinsics.checkNotNullParameter(visitBasedGoals, "goals");
                // Sorts a copy of the goals and uses the sorted copy from here on.
                visitBasedGoals = CollectionsKt.toMutableList(visitBasedGoals);
                // Ordering is decided by VisitBasedGoalCountComparator, and every index computed
                // below refers to positions in this sorted copy.
                CollectionsKt.sortWith(visitBasedGoals, VisitBasedGoalCountComparator.INSTANCE);
                // Walks the sorted list from its end, so the first accomplished goal met is the
                // last one in list order.
                ListIterator<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> iterator = visitBasedGoals.listIterator(visitBasedGoals.size());
                // Stays null when no goal in the list is accomplished.
                CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal lastAccomplished = null;

                // Finds the last accomplished goal, searching from the end.
                while (iterator.hasPrevious()) {
                    CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal previous = iterator.previous();
                    if (previous.accomplished()) {
                        lastAccomplished = previous;
                        break;
                    }
                }

                // With no accomplished goal, the baseline goal is taken as the current one, and it
                // may itself be null.
                CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal accomplished =
                        (lastAccomplished != null ? lastAccomplished : visitBasedStatus.getBaselineGoal());
                // CollectionsKt.last throws NoSuchElementException on an empty list; otherwise
                // this is true only when the current goal is the last sorted goal.
                boolean visitingMax = (accomplished == CollectionsKt.last(visitBasedGoals));
                // Stays -1 when the current goal is the baseline or null, since neither is in the
                // sorted list.
                int lastVisitedIndex = (CollectionsKt.contains(visitBasedGoals, accomplished) ? visitBasedGoals.indexOf(accomplished) : -1);
                CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal nextGoal;
                Long needVisits;
                int nextIndex;
                // Example: for sorted goals A, B, C with B accomplished, lastVisitedIndex is 1,
                // the next goal is C at index 2, and with C requiring 10 visits and 7 made,
                // needVisits is 3.
                if (!visitingMax) {
                    nextIndex = lastVisitedIndex + 1;
                    // getOrNull returns null rather than throwing when nextIndex is past the end
                    // of the list.
                    nextGoal = (CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) CollectionsKt.getOrNull(visitBasedGoals, nextIndex);
                    if (nextGoal != null) {
                        needVisits = Long.valueOf(nextGoal.getRequiredVisitCount() - visitBasedStatus.getProgressVisitCount());
                    } else {
                        // Without a next goal there is no visit count to show.
                        needVisits = null;
                    }
                } else {
                    // At the top goal there is no next goal, so the remaining-progress text below
                    // takes its finished branch.
                    nextIndex = -1;
                    nextGoal = null;
                    needVisits = null;
                }
                // Non-null only when the formatted step text was set, so a null current goal falls
                // back to the default text.
                Unit unit = null;
                if (accomplished != null) {
                    Context context = statusLevelFragment.requireContext();
                    // Fills the current-step format with the goal's article, modifier and type.
                    statusLevelFragment.getCurrentStepView().setText(StyledText.format(context,
                            R.string.levelup_rewards_status_current_step_format,
                            new String[]{accomplished.getConceptArticle(), accomplished.getConceptModifier(), accomplished.getConceptType()}));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    statusLevelFragment.getCurrentStepView().setText(R.string.levelup_rewards_status_current_step_format_default);
                }
                // The finished message wins at the top goal; otherwise text is set only when both
                // a next goal and a visit count exist, so neither text is written when both are
                // missing.
                if (visitingMax) {
                    statusLevelFragment.getRemainingProgressView().setText(R.string.levelup_rewards_visit_based_status_remaining_progress_finished);
                } else if (nextGoal != null && needVisits != null) {
                    SpannableString stepName = new SpannableString(statusLevelFragment.getString(
                            R.string.levelup_rewards_status_step_name_format,
                            nextGoal.getConceptArticle(),
                            nextGoal.getConceptModifier(),
                            nextGoal.getConceptType()));

                    // Passes nextIndex + 1 as a 1-based position, so the goal at index 2 is given
                    // 3.
                    ModularStatusLevelFragment.StepLabel teaser = new ModularStatusLevelFragment.StepLabel(
                            stepName, nextGoal.getColor(), nextIndex + 1, R.style.levelup_status_levels_next_status_teaser_step_name, false
                    );
                    Context context3 = statusLevelFragment.requireContext();
                    // The format receives the remaining visit count followed by the styled label
                    // of the next goal.
                    CharSequence[] visitPhrase = new CharSequence[]{
                            needVisits.toString(),
                            statusLevelFragment.buildStepLabel(teaser)
                    };

                    statusLevelFragment.getRemainingProgressView().setText(StyledText.format(
                            context3,
                            R.string.levelup_rewards_visit_based_status_step_visit_requirement_format,
                            visitPhrase));
                }
                if (accomplished != null) {
                    String str7 = accomplished.getAccomplishmentExpiresAt();
                    // Without an expiry string, the expiration view's visibility and text are left
                    // as they were.
                    if (str7 != null) {
                        statusLevelFragment.getExpirationView().setVisibility(View.VISIBLE);
                        Date date = DateUtils.parseIsoDate(str7);
                        Intrinsics.checkNotNullExpressionValue(date, "parseIsoDate(it)");
                        // Formats the parsed ISO date as month/day/two-digit year in the US
                        // locale, with no leading zeros.
                        String str5 = new SimpleDateFormat("M/d/yy", Locale.US).format(date);
                        statusLevelFragment.getExpirationView().setText(statusLevelFragment.getString(R.string.levelup_rewards_status_expiration_format,
                                accomplished.getConceptModifier(),
                                accomplished.getConceptType(),
                                str5));
                    }
                }
                // Clears the existing goal views first, so a repeated callback rebuilds the list
                // instead of appending duplicates.
                statusLevelFragment.getGoalsContainer().removeAllViews();
                CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal baselineGoal = visitBasedStatus.getBaselineGoal();
                if (baselineGoal != null) {
                    // The baseline goal is added with position -1 before the sorted goals, and
                    // every view receives lastVisitedIndex to compare with its own position.
                    statusLevelFragment.addGoalView(baselineGoal, -1, lastVisitedIndex, "baseline_goals");
                }
                int size = visitBasedGoals.size();
                for (int i = 0; i < size; i++) {
                    // Adds each sorted goal with its index in the sorted order.
                    statusLevelFragment.addGoalView(visitBasedGoals.get(i), i, lastVisitedIndex, "visit_based_goals");
                }
                // Shows the content only after every view above has been filled.
                statusLevelFragment.showContent(true);
                return;
        }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The caller must pair kind with a target of the type that kind's branch casts to, or the
     * later callback fails with ClassCastException.
     */
    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 18, the branch in onChanged that routes HomeAction dialog results.
     */
    public CallbackDispatcher(final ReviewOrderFragment target) {
        this(target, 18);
    }

    /**
     * Two-argument function with no kind switch: combines a configuration and a list into an order
     * request, passing true and the source's forceRefresh flag.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        OrderSource orderSource = (OrderSource) this.target;
        IxleTraConfiguration ixleTraConfiguration = (IxleTraConfiguration) obj;
        List list = (List) obj2;
        return ixleTraConfiguration.getOrder(list, true, orderSource.forceRefresh);
    }
}
