/*
 * Routes one captured object and an integer kind through the Rx, RxJava 1, LiveData, Play Services
 * task, Braze and Crashlytics callback interfaces, so a single class stands in for many small
 * lambdas. Each interface method dispatches on kind to a branch that casts target to the type it
 * expects and then maps, filters, reduces or forwards the incoming value. The kind numbers are
 * local to each method: kind 12 means a cart-result filter in test and an order-status poll in
 * apply. A handler built with a kind and target that do not match the method it is used through
 * fails with ClassCastException at the first call. Unhandled input mostly ends in
 * NoWhenBranchMatchedException or IllegalStateException rather than being ignored.
 */
package com.meldelia.levelup.core.net.api

import addfunds.AddFundsEffect
import addfunds.AddFundsNavigation
import addresses.AddressEvent
import addresses.AddressProcessor
import address.viewmodel.AddressViewModel
import adapters.MenuConverters
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import callbacks.CallbackLambda
import callbacks.MenuCombiners
import callbacks.MenuMappers
import callbacks.MenuSelectors
import campaign.CampaignViewState
import cart.CartEvent
import app.cart2.CartViewModel
import cart.ConveyanceUpdater
import cart.NotesUpdater
import cart.TipUpdater
import cartstate.CartResult
import app.checkout.CheckoutState
import checkoutflow.CheckoutEvent
import checkoutflow.CheckoutResult
import checkoutui.CheckoutStateComparator
import checkoutui.CheckoutViewState
import checkoutv1.CheckoutFunction
import checkoutv1.CheckoutPresenter
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.listeners.IWebViewClientStateListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.Utils
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.DeliveryStatus
import com.meldelia.levelup.core.model.LocationList
import com.meldelia.levelup.core.model.OrdersList
import com.meldelia.levelup.core.model.Ticket
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex
import com.meldelia.levelup.core.model.ixletra.CompletedOrder
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.OrderStatus
import com.meldelia.levelup.ui.activity.LevelUpCodeActivityB
import com.meldelia.levelup.ui.databinding.LevelupFragmentSelbeRenBinding
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment
import com.meldelia.levelup.ui.fragment.ReachableCallback
import com.meldelia.levelup.ui.fragment.rewards.DialogClickListener
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment
import com.meldelia.levelup.ui.screen.checkout.revieworder.view.ReviewOrderFragment
import com.meldelia.levelup.ui.screen.paymentinformation.view.PaymentInfoFragment
import com.meldelia.levelup.ui.screen.promocode.view.PromoCodeFragment
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity
import com.meldelia.levelup.ui.screen.wallet.views.AddFundsFragment
import confirmation.ConfirmationNavigation
import converters.MenuTransforms
import dashboard.DashboardViewModel
import dashboard.DashboardViewState
import database.AddressEntity
import database.ConveyanceConfigurationEntity
import dialogs.RetryClickListener
import dispatch.DispatchingLambda
import domain.AddressInteractor
import domain.CampaignStatusResult
import domain.CartInteractor
import domain.CartItemInteractor
import domain.CartItemsInteractor
import domain.CartLoadInteractor
import domain.CartUpdateInteractor
import domain.CodeRefreshInteractor
import domain.DeliveryStatusInteractor
import domain.InteractorTransformer
import domain.LocationCheckInteractor
import domain.LocationsInteractor
import domain.LoginInteractor
import domain.LoyaltyCampaignInteractor
import domain.MenuInteractor
import domain.ModifierInteractor
import domain.PaymentStatusInteractor
import domain.ResultAccumulator
import errors.ErrorHandlers
import events.ConsumableEvent
import extensions.Conversions
import favorites.FavoritesInteractor
import feedback.FeedbackEvent
import feedback.FeedbackViewModel
import feedbackstate.FeedbackResult
import home.HomeScreenInteractor
import homefeed.HomeFeedProcessor
import http.HttpStatus
import interactor.CartFunctions
import interactor.ClearCartInteractor
import interactor.FavoritesSyncInteractor
import interactor.FulfillmentDayResolver
import interactor.LastAddressInteractor
import interactor.LoginStatusInteractor
import interactor.MappingFunctions
import interactor.OrderAheadConfigurationInteractor
import interactor.OrderStatusInteractor
import interactor.RepeatFunction
import interactor.SwitchMapFunction
import java.util.concurrent.TimeUnit
import locator.LocatorViewModel
import locator.LocatorViewState
import loyalty.LoyaltyRefresher
import menu.MenuItemLoader
import menu.MenuItemsPresenter
import menuscreen.MenuScreenPresenter
import menuui.FeaturedItemsFilter
import menuui.MenuStateFunctions
import menuui.SyncTask
import navigation.ClearCartNavigator
import navigation.RequestCode
import api.request.ApiResponse
import ordering.OrderSubmissionInteractor
import ordering.SuggestedOrderInteractor
import orderstatus.OrderStatusPoller
import orderstatus.PollingEvent
import orderstatus.PollingResult
import payment.PaymentInteractor
import payment.PaymentState
import paymentinfo.PaymentInfoNavigation
import paymentmethods.PaymentMethodsViewModel
import polling.PollingPredicates
import promocode.PromoCodeAction
import promocode.PromoCodeEffect
import push.PushTokenSource
import app.bottomsheet.PeekHeightLayoutListener
import reducer.ViewStateReducer
import reorder.ReorderResult
import repository.OrderFunctions
import repository.OrderRepository
import repository.ResultFunctions
import repository.ResultTransformers
import repository.TickFunctions
import retrofit2.Response
import revieworder.ReviewOrderNavigation
import revieworderflow.NavigatorParameters
import revieworderflow.ReviewOrderAction
import revieworderstate.ReviewOrderState
import rewards.RewardStatusInteractor
import rewardshome.RewardsResult
import rewards3.RewardsViewModel
import routing.NavigationRouter
import support.SupportViewModel
import toggle.ToggleAction
import toggle.ToggleEvent
import toggle.ToggleResult
import tracking.TrackingDelayTransformer
import tracking.TrackingInteractor
import util.Intents

/**
 * One callback object for many listener and stream interfaces; [kind] picks the behaviour and [target] is the
 * captured object it works on.
 */
class DispatchingHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    io.reactivex.functions.Function<Any, Any>, io.reactivex.ObservableTransformer<Any, Any>, IWebViewClientStateListener, AnalyticsEventLogger, com.google.android.gms.tasks.OnCompleteListener<Any>,
    com.google.android.gms.tasks.Continuation<Any, Any>, rx.functions.Func1<Any, Any>, io.reactivex.SingleOnSubscribe<Any>, io.reactivex.functions.Consumer<Any>, rx.functions.Action1<Any>, Observer<Any>, io.reactivex.functions.Predicate<Any>,
    qc.g_2.b_2, rx.functions.Func2<Any, Any, Any>, rx.Observable.Transformer<Any, Any>, io.reactivex.functions.BiPredicate<Any, Any> {

    /**
     * Filter predicate: each kind lets through only the result subtypes listed for it, so
     * intermediate states such as loading never pass.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            12 -> value is CartResult.Added || value is CartResult.Removed || value is CartResult.Updated ||
                value is CartResult.Cleared
            14 -> value is RewardsResult.Error || value is RewardsResult.Refreshed
            // Drops a LoggedIn result only while it is still refreshing; every other value,
            // including other login results, passes.
            15 -> value !is LoginInteractor.Result.LoggedIn || !value.isRefreshing
            17 -> value is ToggleResult.Enabled || value is ToggleResult.Disabled || value is ToggleResult.Failed
            else -> value is FeedbackResult.Submitted || value is FeedbackResult.Error ||
                value is FeedbackResult.Skipped
        }
    }

    /**
     * Side-effect consumer; kind 8 drives the code screen's login check, and every other kind acts
     * on feedback events.
     */
    override fun accept(value: Any) {
        when (kind) {
            8 -> {
                val activity = target as LevelUpCodeActivityB
                // A logged-out user is sent to the logged-out landing screen for a result, keyed
                // by LOGGED_OUT_LANDING, instead of refreshing the code.
                if (value is LoginStatusInteractor.Result.LoggedOut) {
                    activity.startActivityForResult(
                        Intents.getLoggedOutIntent(
                            activity,
                            activity.getString(R.string.levelup_activity_logged_out_landing)
                        ),
                        RequestCode.LOGGED_OUT_LANDING.code
                    )
                } else {
                    // Logged in: emits one Refresh action, bound to the activity lifecycle, run on
                    // the io scheduler and delivered on the main thread to CallbackLambda kind 6.
                    val disposable = io.reactivex.Observable.just(CodeRefreshInteractor.Action.Refresh)
                        .compose(activity.activityLifecycleProvider.bindToLifecycle())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(CallbackLambda(activity, 6))
                    // The subscription is kept in the activity's disposables so it can be cleaned
                    // up with the activity.
                    activity.disposables.b(disposable)
                }
            }
            else -> {
                // Only Close is acted on; every other feedback event is ignored here.
                val viewModel = target as FeedbackViewModel
                if (value is FeedbackEvent.Close) {
                    viewModel.screenProvider.get().close()
                }
            }
        }
    }

    /**
     * Mapping function for io.reactivex streams; kind picks which conversion applies and some
     * kinds return a whole Observable for use with switchMap.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            // Hands the error and the captured resume function to ErrorHandlers.resumeOnError and
            // returns whatever that produces.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val resumeFunction = target as (Throwable) -> Any
                ErrorHandlers.resumeOnError(value as Throwable, resumeFunction)
            }
            1 -> {
                // Builds one page of orders from an HTTP response: the body is the list and the
                // next-page link is read from the response's link headers.
                val response = value as Response<*>
                @Suppress("UNCHECKED_CAST")
                val orders = response.body() as List<Nothing>?
                val nextPageLink = LinkHeaders.getNextLink(response)
                // A null body becomes an empty page, so callers never see a null list.
                OrdersList(orders ?: emptyList(), nextPageLink)
            }
            2 -> {
                // Turns the stored conveyance configuration rows into one configuration; only the
                // first row is used and the rest are ignored.
                val interactor = target as OrderAheadConfigurationInteractor
                val entity = (value as List<*>).firstOrNull() as ConveyanceConfigurationEntity?
                val configuration = if (entity != null) {
                    Conversions.toIxleTraConfiguration(
                        entity,
                        interactor.fulfillmentTypeProvider.fulfillmentType(),
                        FulfillmentDayResolver(interactor)
                    )
                } else {
                    // No stored row: falls back to a configuration that carries only the current
                    // fulfillment type and the day of week resolved for it.
                    val fulfillmentType = interactor.fulfillmentTypeProvider.fulfillmentType()
                    val fulfillmentDayOfWeek = interactor.fulfillmentDayProvider
                        .dayOfWeekFor(interactor.fulfillmentTypeProvider.fulfillmentType())
                    IxleTraConfiguration(
                        fulfillmentType = fulfillmentType,
                        fulfillmentDayOfWeek = fulfillmentDayOfWeek
                    )
                }
                configuration
            }
            3 -> {
                // Uses the last address row in the list, so with several rows the most recently
                // listed one wins; an empty list yields None.
                val entity = (value as List<*>).lastOrNull() as AddressEntity?
                if (entity != null) {
                    // The locality must be non-null; a null locality throws NullPointerException
                    // here and errors the stream.
                    val address = UserAddress(
                        entity.addressType,
                        entity.extendedAddress,
                        entity.id,
                        entity.latitude,
                        entity.locality!!,
                        entity.longitude,
                        entity.name,
                        entity.postalCode,
                        entity.region,
                        entity.streetAddress,
                        entity.label,
                        entity.phone
                    )
                    LastAddressInteractor.Result.Found(address)
                } else {
                    LastAddressInteractor.Result.None
                }
            }
            4 -> {
                val response = value as Response<*>
                // The body is only trusted when the response is successful and non-null; a
                // successful response with no body falls through to the status checks.
                val status = response.body() as OrderStatus?
                val httpStatus = HttpStatus.fromCode(response.code(), null)
                // Example: a 500 with no body is not PROCESSING, so it becomes an Error whose
                // message ends in "HTTP Code: 500".
                if (response.isSuccessful && status != null) {
                    OrderStatusInteractor.Result.Loaded(status)
                } else if (httpStatus == HttpStatus.PROCESSING) {
                    OrderStatusInteractor.Result.Processing
                } else {
                    val message = "Unexpected viewable order response. HTTP Code: ${response.code()}"
                    OrderStatusInteractor.Result.Error(IllegalStateException(message))
                }
            }
            // Clearing the cart maps to a cart-items result: success means the cart is now an
            // empty list and failure carries the same throwable.
            5 -> when (value) {
                is ClearCartInteractor.Result.Success -> CartItemsInteractor.Result.Loaded(emptyList())
                is ClearCartInteractor.Result.Failure -> CartItemsInteractor.Result.Error(value.throwable)
                else -> throw NoWhenBranchMatchedException()
            }
            // Repository result to delivery status; the success value is cast to DeliveryStatus
            // and fails with ClassCastException if it is anything else.
            6 -> when (value) {
                is OrderRepository.Result.Success ->
                    DeliveryStatusInteractor.Result.Loaded(value.value as DeliveryStatus)
                is OrderRepository.Result.Failure -> DeliveryStatusInteractor.Result.Error(value.throwable)
                else -> throw NoWhenBranchMatchedException()
            }
            7 -> {
                // Besides mapping, records the next page link on the interactor; a missing link is
                // stored as an empty string, which the next load will see.
                val interactor = target as LocationsInteractor
                val locationList = value as LocationList
                val nextPageLink = locationList.nextPageLink
                interactor.nextPageLink = nextPageLink ?: ""
                LocationsInteractor.Result.Loaded(locationList)
            }
            // Pairs the captured action with the loaded data, so each result remembers which
            // action produced it.
            8 -> ModifierInteractor.Result(target as ModifierInteractor.Action, value as ModifierInteractor.Data)
            9 -> {
                val interactor = target as LoyaltyCampaignInteractor
                // A campaign id of 0 means no campaign is configured: one NoCampaign is emitted
                // and the repository is never observed.
                if (interactor.campaignId == 0L) {
                    io.reactivex.Observable.just(LoyaltyCampaignInteractor.Result.NoCampaign)
                } else {
                    // Otherwise emits Loading first, then each campaign update mapped by
                    // FunctionDispatcher kind 7; switchMap drops work for an older update when a
                    // newer one arrives.
                    interactor.campaignRepository.observeCampaign()
                        .switchMap(FunctionDispatcher(interactor, 7))
                        .startWith(LoyaltyCampaignInteractor.Result.Loading)
                }
            }
            // All three campaign kinds give the same Loaded result with their status; any other
            // result type is a programming error and throws.
            10 -> when (value) {
                is CampaignStatusResult.SpendBased ->
                    io.reactivex.Observable.just(RewardStatusInteractor.StatusResult.Loaded(value.status))
                is CampaignStatusResult.SpendBasedPoints ->
                    io.reactivex.Observable.just(RewardStatusInteractor.StatusResult.Loaded(value.status))
                is CampaignStatusResult.VisitBased ->
                    io.reactivex.Observable.just(RewardStatusInteractor.StatusResult.Loaded(value.status))
                is CampaignStatusResult.Error ->
                    io.reactivex.Observable.just(RewardStatusInteractor.StatusResult.Error(value.throwable))
                else -> throw IllegalStateException("Invalid status campaign result type.")
            }
            11 -> {
                // Delays every emission of the stream by 500 ms on the computation scheduler taken
                // from the transformer.
                val transformer = target as TrackingDelayTransformer
                (value as io.reactivex.Observable<*>).delay(500L, TimeUnit.MILLISECONDS, transformer.schedulerProvider.computation())
            }
            12 -> {
                val poller = target as OrderStatusPoller
                // Start begins polling for the poller's order; Stop ends it, and any other event
                // throws NoWhenBranchMatchedException.
                if (value == PollingEvent.Start) {
                    val loadActions = io.reactivex.Observable.just(TrackingInteractor.Load(poller.orderId))
                    val trackingInteractor = poller.trackingInteractor
                    // The initial tracking load runs through the tracking interactor, then
                    // SwitchMapFunction kind 10 maps its results.
                    val trackingResults = loadActions.compose(DispatchingLambda(trackingInteractor, 3))
                        .switchMap(SwitchMapFunction(poller, 10))
                    // Tick stream: startWith puts Unit before the Any value, and both are delayed
                    // by pollIntervalMillis, so each round gives two ticks about one interval
                    // after subscription.
                    val ticks = io.reactivex.Observable.just(Any()).startWith(Unit)
                    // Tracking results and refresh ticks are merged, turned into poll states and
                    // folded by ResultAccumulator kind 1 into a running result.
                    trackingResults.mergeWith(
                        ticks.delay(
                            poller.config.pollIntervalMillis,
                            TimeUnit.MILLISECONDS,
                            poller.schedulerProvider.computation()
                        ).repeatWhen(RepeatFunction(poller, 7)).map(TickFunctions.TO_REFRESH)
                    ).map(MappingFunctions.POLL_STATE)
                        .scan(ResultAccumulator(poller, 1))
                        .map(ResultFunctions.TO_POLL_RESULT)
                        .takeUntil(PollingPredicates.IS_FINISHED)
                        .distinctUntilChanged()
                } else {
                    if (value != PollingEvent.Stop) {
                        throw NoWhenBranchMatchedException()
                    }
                    io.reactivex.Observable.just(PollingResult.Stopped)
                }
            }
            // Ignores the value and always returns the captured object; kind 21 below does the
            // same.
            13 -> target
            14 -> {
                val viewModel = target as CartViewModel
                // Load and RemoveItem go through their own interactors; the four update events all
                // go through updateCart with a different action.
                if (value == CartEvent.Load) {
                    io.reactivex.Observable.just(CartLoadInteractor.Action())
                        .compose(viewModel.cartLoadInteractor.transformer())
                        .map(CartFunctions.TO_CART_RESULT)
                } else if (value is CartEvent.RemoveItem) {
                    val removeActions = io.reactivex.Observable.just(CartItemInteractor.Action.Remove(value.item))
                    val cartItemInteractor = viewModel.cartItemInteractor
                    removeActions.compose(InteractorTransformer(cartItemInteractor, 0))
                        .map(ResultFunctions.TO_ITEM_RESULT)
                } else if (value is CartEvent.UpdateTip) {
                    // Tip, notes and conveyance changes wrap the event in an updater passed to a
                    // generic Update action; SelectLocation passes only the location id.
                    viewModel.updateCart(CartUpdateInteractor.Action.Update(TipUpdater(value)))
                } else if (value is CartEvent.SelectLocation) {
                    viewModel.updateCart(CartUpdateInteractor.Action.SelectLocation(value.locationId))
                } else if (value is CartEvent.UpdateNotes) {
                    viewModel.updateCart(CartUpdateInteractor.Action.Update(NotesUpdater(value)))
                } else if (value is CartEvent.UpdateConveyance) {
                    viewModel.updateCart(CartUpdateInteractor.Action.Update(ConveyanceUpdater(value)))
                } else {
                    // These events are handled elsewhere and must never reach this processor.
                    val isUnsupported = value == CartEvent.Dismiss || value is CartEvent.Checkout ||
                        value is CartEvent.EditItem || value is CartEvent.OpenMenu ||
                        value is CartEvent.ApplyPromo || value is CartEvent.ShowDetails
                    // The listed events throw IllegalStateException naming the event; any other
                    // unhandled event throws NoWhenBranchMatchedException.
                    if (isUnsupported && value !is CartEvent.Retry) {
                        throw IllegalStateException("Invalid event type: $value")
                    }
                    throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val viewModel = target as PaymentMethodsViewModel
                val result = value as PaymentInteractor.Result
                // A successful payment result is handed to the view model; every other result
                // becomes one payment state built from the result alone.
                if (result is PaymentInteractor.Result.Success) {
                    viewModel.handleSuccess(result)
                } else {
                    io.reactivex.Observable.just(PaymentState.Factory.create(result, null, 30))
                }
            }
            // Ignores the value and starts a refresh of the loyalty repository, returning what the
            // refresh call returns.
            16 -> (target as LoyaltyRefresher).repository.refresh()
            17 -> {
                var state = value as CampaignViewState
                // Only a Loaded state can be replaced; every other state passes through unchanged.
                if (state is CampaignViewState.Loaded) {
                    val loaded = state
                    // SUCCESS wins over ERROR: campaigns with states [ERROR, SUCCESS] give
                    // OptInSucceeded; with only [ERROR] they give OptInFailed; with neither the
                    // Loaded state stays.
                    if (loaded.campaigns.any { it.optInState == CustomGalnoVex.OptInState.SUCCESS }) {
                        state = CampaignViewState.OptInSucceeded
                    } else if (loaded.campaigns.any { it.optInState == CustomGalnoVex.OptInState.ERROR }) {
                        state = CampaignViewState.OptInFailed
                    }
                }
                state
            }
            // Delegates to the locator's reducer and casts the outcome to the locator view state.
            18 -> (target as LocatorViewModel).reducer.reduce(value) as LocatorViewState
            19 -> {
                val viewModel = target as RewardsViewModel
                // Loaded and Cached both load rewards from their reward list; the remaining home
                // results map to one fixed rewards result each.
                if (value is HomeScreenInteractor.Result.Loaded) {
                    viewModel.loadRewards(value.rewards)
                } else if (value is HomeScreenInteractor.Result.Cached) {
                    viewModel.loadRewards(value.rewards)
                } else if (value == HomeScreenInteractor.Result.Loading) {
                    io.reactivex.Observable.just(RewardsResult.Loading)
                } else if (value == HomeScreenInteractor.Result.LoggedOut ||
                    value == HomeScreenInteractor.Result.Empty
                ) {
                    io.reactivex.Observable.just(RewardsResult.Empty)
                } else {
                    if (value != HomeScreenInteractor.Result.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    io.reactivex.Observable.just(RewardsResult.Error)
                }
            }
            // Delegates to the dashboard reducer; the final else branch does the same for checkout
            // view state.
            20 -> (target as DashboardViewModel).reducer.reduce(value) as DashboardViewState
            21 -> target
            22 -> {
                val processor = target as AddressProcessor
                val event = value as AddressEvent
                // Each address event becomes one matching interactor action run through the same
                // interactor transformer; an unknown event throws.
                val results = if (event is AddressEvent.Load) {
                    io.reactivex.Observable.just(AddressInteractor.Action.Load(event.conveyance))
                        .compose(processor.addressInteractor.transformer())
                } else if (event is AddressEvent.Select) {
                    io.reactivex.Observable.just(AddressInteractor.Action.Select(event.address, event.conveyance))
                        .compose(processor.addressInteractor.transformer())
                } else {
                    if (event !is AddressEvent.Delete) {
                        throw NoWhenBranchMatchedException()
                    }
                    io.reactivex.Observable.just(AddressInteractor.Action.Delete(event.addressId))
                        .compose(processor.addressInteractor.transformer())
                }
                // All three paths share this final mapping to address results.
                results.map(MappingFunctions.ADDRESS_RESULT)
            }
            23 -> {
                val viewModel = target as AddressViewModel
                val events = io.reactivex.Observable.just(value)
                // Takes only the first user emission, so later user changes do not rerun the
                // event; ObservableSwitchMapper kind 4 combines that user with the event.
                viewModel.userRepository.observeUser().take(1L).switchMap(ObservableSwitchMapper(events, viewModel, 4))
            }
            24 -> {
                val viewModel = target as SupportViewModel
                // Wraps the submitted message in a ticket and sends it to the ticket API; the
                // call's result is turned into a result stream.
                val ticket = Ticket((value as SupportViewModel.Submit).message)
                val ticketRepository = viewModel.ticketRepository
                val result = ticketRepository.api.createTicket(ticket).c(ResultTransformers.TO_RESULT)
                // Submitting is emitted first, then the API outcome mapped by FunctionDispatcher
                // kind 12.
                result.i().switchMap(FunctionDispatcher(viewModel, 12)).startWith(SupportViewModel.Result.Submitting)
            }
            25 -> {
                // Here target is a past-order result captured earlier and value is the current
                // cart state; the two are combined into a reorder result.
                val pastOrderResult = target as SuggestedOrderInteractor.PastOrderResult
                val cartState = value as CartInteractor.State
                if (pastOrderResult is SuggestedOrderInteractor.PastOrderResult.Loading) {
                    ReorderResult.Loading
                } else if (pastOrderResult is SuggestedOrderInteractor.PastOrderResult.Error) {
                    ReorderResult.Error(pastOrderResult.throwable)
                } else {
                    if (pastOrderResult !is SuggestedOrderInteractor.PastOrderResult.Loaded) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Only a Loaded past order carries the cart state; Loading and Error drop it.
                    ReorderResult.Loaded(cartState, pastOrderResult)
                }
            }
            26 -> {
                val processor = target as HomeFeedProcessor
                // The value is a pair of home screen result and reward status result, in that
                // order.
                val (first, second) = value as Pair<*, *>
                val homeScreenResult = first as HomeScreenInteractor.Result
                val rewardStatusResult = second as RewardStatusInteractor.Result
                // Loaded and Cached home results build the rewards state from their rewards; any
                // other result is mapped directly with no rewards.
                if (homeScreenResult is HomeScreenInteractor.Result.Loaded) {
                    processor.buildRewardsState(homeScreenResult.rewards, homeScreenResult, rewardStatusResult)
                } else if (homeScreenResult is HomeScreenInteractor.Result.Cached) {
                    processor.buildRewardsState(homeScreenResult.rewards, homeScreenResult, rewardStatusResult)
                } else {
                    val stateMapper = processor.stateMapper
                    io.reactivex.Observable.just(stateMapper.map(homeScreenResult, rewardStatusResult, null))
                }
            }
            27 -> {
                val interactor = target as FavoritesInteractor
                if (value is FavoritesSyncInteractor.Result.Success) {
                    // Successful sync is reduced to the set of favorite ids the interactor derives
                    // from the favorites list.
                    val favoriteIds = interactor.toFavoriteIds(value.favorites)
                    io.reactivex.Observable.just(FavoritesInteractor.Result.Updated(favoriteIds))
                } else {
                    if (value !is FavoritesSyncInteractor.Result.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    io.reactivex.Observable.just(FavoritesInteractor.Result.Error)
                }
            }
            28 -> {
                // Enable and Disable map one to one to actions; any other toggle event throws.
                if (value == ToggleEvent.Enable) {
                    ToggleAction.Enable
                } else {
                    if (value != ToggleEvent.Disable) {
                        throw NoWhenBranchMatchedException()
                    }
                    ToggleAction.Disable
                }
            }
            else -> (target as ViewStateReducer).reduce(value) as CheckoutViewState
        }
    }

    /**
     * Creates a Single from a push token fetch: the emitter is handed to CallbackLambda kind 5
     * with the fetch, and nothing here calls the emitter directly.
     */
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any>) {
        val source = target as PushTokenSource
        source.tokenProvider.fetchToken().c(CallbackLambda(emitter, 5))
    }

    /**
     * RxJava 1 single-argument function; as with apply, the kind picks the conversion and some
     * kinds return a boolean or a stream.
     */
    override fun call(value: Any?): Any? {
        return when (kind) {
            4 -> {
                val interactor = target as OrderSubmissionInteractor
                val response = value as ApiResponse<*>?
                if (response != null && response.isSuccessful) {
                    // The body is cast to CompletedOrder, so a successful response with another
                    // body type throws ClassCastException.
                    val order = response.body as CompletedOrder
                    val orderHandler = interactor.orderHandler
                    val handled = orderHandler.handleOrder(order).l(response)
                    // The handler's result is turned back into an RxJava 1 observable so it fits
                    // this stream.
                    Conversions.toV1Observable(handled)
                } else {
                    rx.internal.util.ScalarSynchronousObservable.create(response)
                }
            }
            // Returns false only while the status is PROCESSING, so it can act as a stop condition
            // for polling.
            5 -> (value as ApiResponse<*>).status != HttpStatus.PROCESSING
            18 -> {
                val presenter = target as MenuItemsPresenter
                (value as rx.Observable<*>).j(MenuItemLoader(presenter)).l(MenuMappers.TO_MENU_VIEW_STATE)
            }
            19 -> {
                val presenter = target as MenuScreenPresenter
                // An error becomes one screen error result; Loading must never reach this point
                // and throws, and any other non-Loaded result throws NoWhenBranchMatchedException.
                if (value is MenuInteractor.Result.Error) {
                    rx.internal.util.ScalarSynchronousObservable.create(MenuScreenPresenter.Result.Error(value.error))
                } else {
                    if (value !is MenuInteractor.Result.Loaded) {
                        if (value == MenuInteractor.Result.Loading) {
                            throw IllegalStateException("Invalid menu result: $value")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    val menu = value.menu
                    val menuItems = presenter.menuItems(menu)
                    val headerTitles = presenter.configuration.s(MenuMappers.TO_HEADER_TITLE).g("")
                    val headerSubtitles = presenter.configuration.s(MenuSelectors.TO_HEADER_SUBTITLE).g("")
                    val quantities = presenter.configuration.s(MenuConverters.TO_QUANTITY).g(1)
                    // Featured items come from the menu's items and are then filtered against the
                    // configuration by FeaturedItemsFilter.
                    val featuredItems = presenter.menuItems(menu).s(MenuTransforms.TO_FEATURED_ITEMS)
                    val filteredItems = presenter.configuration.n(FeaturedItemsFilter(featuredItems, presenter))
                        .G(featuredItems)
                    val showNutrition = presenter.settings.showNutrition
                    val nutritionFlag = rx.internal.util.ScalarSynchronousObservable.create(showNutrition)
                    val userFlags = presenter.accountRepository.observeAccount().m().s(MenuConverters.TO_USER_FLAGS)
                    val categoryItems = presenter.menuItems(menu)
                    val categoriesSelector = MenuSelectors.TO_CATEGORIES
                    // zip emits only once all four sources have emitted, combining nutrition
                    // display, user flags, categories and cart updates.
                    val nutritionState = rx.Observable.zip(
                        nutritionFlag,
                        userFlags,
                        categoryItems.s(categoriesSelector),
                        presenter.cartUpdates(),
                        MenuCombiners.COMBINE_NUTRITION
                    )
                    // The footer needs categories, cart updates, the account's location name and a
                    // logged-in flag, all zipped together.
                    val footerState = rx.Observable.zip(
                        presenter.menuItems(menu).s(categoriesSelector),
                        presenter.cartUpdates(),
                        presenter.accountRepository.observeAccount().m().s(MenuTransforms.TO_LOCATION_NAME),
                        presenter.cartUpdates().H(MenuStateFunctions.IS_LOGGED_IN),
                        MenuMappers.COMBINE_FOOTER
                    )
                    // The seven sources are passed as one array with DispatchingLambda kind 21 as
                    // the combiner, so their positions are what that combiner works with.
                    val combiner = DispatchingLambda(presenter, 21)
                    val sources = arrayOf<rx.Observable<*>>(
                        menuItems,
                        headerTitles,
                        headerSubtitles,
                        quantities,
                        filteredItems,
                        nutritionState,
                        footerState
                    )
                    rx.internal.util.ScalarSynchronousObservable.create(sources).r(t20.z1_2(combiner)).s(MenuStateFunctions.TO_SCREEN_STATE)
                }
            }
            else -> {
                // Remaining kinds hand the stream to CheckoutFunction kind 0.
                val presenter = target as CheckoutPresenter
                (value as rx.Observable<*>).n(CheckoutFunction(presenter, 0))
            }
        }
    }

    /**
     * Two checkout states count as equal when they map to the same screen, so a comparer using
     * this treats them as duplicates even when other fields differ.
     */
    override fun test(last: Any, current: Any): Boolean {
        val comparator = target as CheckoutStateComparator
        return comparator.screenOf(last as CheckoutState) == comparator.screenOf(current as CheckoutState)
    }

    /**
     * Transformer: each kind switchMaps every upstream action to the matching SwitchMapFunction or
     * DispatchingLambda kind, so a new action cancels the work for the previous one.
     */
    override fun apply(source: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> {
        return when (kind) {
            0 -> source.switchMap(DispatchingLambda(target, 3))
            // Checking is emitted once on subscription, before any location check result.
            1 -> source.switchMap(SwitchMapFunction(target, 5)).startWith(LocationCheckInteractor.Result.Checking)
            // Past orders are mapped to a past-order result, with Loading emitted first.
            2 -> source.switchMap(SwitchMapFunction(target, 6)).map(OrderFunctions.TO_PAST_ORDER_RESULT)
                .startWith(SuggestedOrderInteractor.PastOrderResult.Loading)
            3 -> source.switchMap(SwitchMapFunction(target, 11))
            4 -> source.switchMap(SwitchMapFunction(target, 24))
            else -> source.switchMap(SwitchMapFunction(target, 25))
                .startWith(orderdetails.OrderDetailsInteractor.Result.Loading)
        }
    }

    /**
     * Combines cart state and payment status with the captured checkout event into a Ready result,
     * so each checkout attempt carries its event.
     */
    override fun call(state: Any, status: Any): Any {
        val event = target as CheckoutEvent
        val cart = (state as CartInteractor.State).cart
        return CheckoutResult.Ready(cart, event, status as PaymentStatusInteractor.Status)
    }

    /**
     * LiveData observer; navigation kinds forward the value to a router, and the rest react to
     * state or effects.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            11 -> {
                val fragment = target as ReviewOrderFragment
                val navigationRouter = fragment.navigationRouter
                navigationRouter.navigate(value as ReviewOrderNavigation)
            }
            20 -> {
                val binding = target as LevelupFragmentSelbeRenBinding
                val favoriteOrdersContainer: FrameLayout = binding.recentOrdersBottomSheet
                val height = value as Int
                // The peek height can be applied directly only after the sheet has been laid out
                // and has no layout pending; otherwise a layout listener applies it later.
                if (androidx.core.view.ViewCompat.isLaidOut(favoriteOrdersContainer) && !favoriteOrdersContainer.isLayoutRequested) {
                    // The behaviour is looked up from the container, which must be a child of a
                    // CoordinatorLayout with a bottom sheet behaviour.
                    val behavior = BottomSheetBehavior.from(favoriteOrdersContainer)
                    behavior.E(height)
                } else {
                    favoriteOrdersContainer.addOnLayoutChangeListener(
                        PeekHeightLayoutListener(favoriteOrdersContainer, height)
                    )
                }
            }
            22 -> {
                val fragment = target as PaymentInfoFragment
                val navigationRouter = fragment.navigationRouter
                navigationRouter.navigate(value as PaymentInfoNavigation)
            }
            23 -> {
                val fragment = target as PromoCodeFragment
                val effect = (value as ConsumableEvent<*>).content
                // Only the Applied effect closes the promo screen; a null content or any other
                // effect is ignored.
                if (effect != null && effect == PromoCodeEffect.Applied) {
                    fragment.viewModel.dispatch(PromoCodeAction.Close)
                }
            }
            24 -> {
                val activity = target as ReviewOrderActivity
                val state = value as ReviewOrderState
                if (state is ReviewOrderState.Failed) {
                    // A failed review shows a dialog with the API error message, or a generic
                    // message when there is none.
                    val builder = AlertDialog.Builder(activity)
                    val errorMessage = ApiException.errorFrom(state.throwable)?.message
                    val message = if (errorMessage.isNullOrEmpty()) {
                        activity.getString(R.string.levelup_pending_address_error_generic)
                    } else {
                        activity.getString(R.string.levelup_pending_address_error_with_message_format, errorMessage)
                    }
                    builder.a.f = message
                    // Retry and clear-cart buttons use listeners that keep the activity.
                    builder.d(R.string.levelup_order_ahead_error_clear_cart_retry, RetryClickListener(activity, 3))
                    builder.c(
                        R.string.levelup_order_ahead_error_clear_cart_message,
                        DialogClickListener(activity, 1)
                    )
                    builder.a.m = false // modal
                    builder.i()
                } else if (state == ReviewOrderState.CartCleared) {
                    // Cart cleared: a ClearCartNavigator is resolved from Koin with the activity
                    // as parameter, and all its routes are navigated to in one call.
                    val parameters = NavigatorParameters(activity)
                    val clearCartNavigator =
                        Intents.getKoin(activity).a(ClearCartNavigator::class, null, parameters) as ClearCartNavigator
                    val navigator = clearCartNavigator.navigator
                    val routes = clearCartNavigator.routesProvider.routes(null).toTypedArray()
                    navigator.navigate(*routes)
                } else if (state == ReviewOrderState.Ready || state == ReviewOrderState.Updated) {
                    // Each Ready or Updated state attaches these observers again to the activity.
                    activity.presentationModel.eulaAction.g(activity, CallbackLambda(activity, 23))
                    activity.presentationModel.fulfillmentAction.g(activity, DispatchingLambda(activity, 26))
                    val pin = activity.pin
                    // A pending PIN is submitted once and then cleared, so a later Ready or
                    // Updated state does not submit it again.
                    if (pin != null) {
                        activity.presentationModel.completeOrderPinCommand(ReviewOrderAction.SubmitPin(pin))
                        activity.pin = null
                    }
                }
            }
            26 -> {
                // The lazy router is resolved on the first change delivered, not when the observer
                // is created.
                val navigationRouter = (target as Lazy<*>).value as NavigationRouter
                navigationRouter.navigate(value as ConfirmationNavigation)
            }
            else -> {
                val fragment = target as AddFundsFragment
                val effect = (value as ConsumableEvent<*>).content
                // Only the ShowConfirmation effect navigates, passing its amount to the
                // confirmation screen.
                if (effect != null && effect is AddFundsEffect.ShowConfirmation) {
                    fragment.navigationRouter.navigate(AddFundsNavigation.Confirmation(effect.amount))
                }
            }
        }
    }

    /**
     * RxJava 1 action; kind 9 fills the user info form and any other kind stores loyalty progress.
     */
    override fun call(value: Any) {
        when (kind) {
            9 -> {
                val fragment = target as AbstractUserInfoFragment
                // A null user is passed on to populateUIFromUser as is.
                val user = value as User?
                fragment.setupUIValues(true)
                fragment.populateUIFromUser(user)
                // The fragment must have a view here; a null view throws NullPointerException.
                val phoneView = fragment.view!!.findViewById<View>(R.id.levelup_user_phone)
                // The phone reachability loader is started only while the phone field is visible.
                if (phoneView != null && phoneView.visibility == View.VISIBLE) {
                    androidx.loader.app.LoaderManager.getInstance(fragment).initLoader(
                        AbstractUserInfoFragment.LOADER_PHONE_CHECKER,
                        null,
                        ReachableCallback(fragment, fragment.requireContext())
                    )
                }
            }
            else -> {
                val fragment = target as ModularLoyaltyProgressFragment
                // The loyalty progress is set as given and may be null.
                fragment.progress = value as CampaignRepresentationVisitBasedLoyaltyV1?
            }
        }
    }

    /**
     * Braze web view state callback: forwards to a static helper with the captured manager.
     */
    override fun c() {
        AppboyInAppMessageManager.b(target as AppboyInAppMessageManager)
    }

    /**
     * Analytics events are forwarded, with name and params, to the deferred Crashlytics proxy held
     * as target.
     */
    override fun logEvent(name: String, params: Bundle?) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, name, params)
    }

    /**
     * Notifies the listener when the task completes, whether it succeeded or failed; the task's
     * result is not read.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any>) {
        (target as SyncTask.CompletionListener).notifyComplete()
    }

    /**
     * Continuation that forwards the task and the captured completion source to a Crashlytics
     * helper and returns its result.
     */
    override fun then(task: com.google.android.gms.tasks.Task<Any>): Any? {
        return Utils.b(target as com.google.android.gms.tasks.TaskCompletionSource<*>, task)
    }
}
