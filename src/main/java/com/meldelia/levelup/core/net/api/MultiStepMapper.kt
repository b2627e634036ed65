/*
 * Implements a second RxJava Function that chooses one of eight mappings by the kind passed at
 * construction. The fields dispatch and callback hold the two bound values, and update is the item
 * being mapped. Kind 0 converts a Retrofit Response into a Maybe that fails on a non-success
 * status. Kind 6 turns a Configured signal into a pickup location action. The other kinds turn
 * payment card states, delivery configurations, cart and user pairs, session status and app
 * constants into Observables of results or view states. Each branch casts without checks, so a
 * mismatch between kind and argument types only surfaces as a ClassCastException when apply runs.
 */
package com.meldelia.levelup.core.net.api

import account.AccountProcessor
import app.ixletra.checkout.ReviewOrderFields
import app.ixletra.checkout.ReviewOrderReducer
import app.ixletra.checkout.ReviewOrderStateProcessor
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.ixletra.Cart
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.ui.screen.map.navigation.SdkMapMenuNavigation
import composers.HandlerTransformer
import delivery.DeliveryAddressInteractor
import filters.ResultFilters
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import mappers.ConfigurationFunction
import operators.ProcessorTransformer
import predicates.ProcessorPredicate
import retrofit2.Response
import retrofit2.Retrofit
import rewards.RewardDetailsProcessor
import rewards.RewardUpdateFunction
import rewards.RewardsLoadFunction
import session.SessionEventHandler
import storage.PreferenceKeys
import transform.InteractorTransformer
import usecase.ActionMapper
import usecase.AddressSelectionUseCase
import usecase.AppConstantsUseCase
import app.checkout2.OrderConfigurator
import app.checkout2.PaymentCardsStore
import usecase.SessionStatusUseCase

/**
 * A [Function] whose work is chosen by [kind].
 *
 * @param dispatch The first value bound for the chosen kind.
 * @param callback The second value bound for the chosen kind.
 * @param kind Selects which mapping [apply] performs.
 */
class MultiStepMapper(
    @JvmField val dispatch: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function<Any?, Any?> {

    /**
     * Any kind above 6 takes the reward details branch. The value returned is a Maybe for kind 0,
     * an UpdateLocation action for kind 6, and an Observable for every other kind.
     */
    override fun apply(update: Any?): Any? {
        return when (kind) {
            0 -> {
                val adapterFactory = dispatch as ErrorHandlingCallAdapterFactory
                val retrofit = callback as Retrofit
                val response = update as Response<*>
                // Non-success responses become Maybe.error carrying the API exception built by the
                // factory. Successful responses pass through unchanged.
                if (!response.isSuccessful) {
                    val error = adapterFactory.httpErrorToApiException(response, retrofit)
                    Maybe.error<Response<*>>(error)
                } else {
                    Maybe.just(response)
                }
            }
            1 -> {
                val store = dispatch as PaymentCardsStore
                val action = callback as PaymentCardsStore.Action.PromoteCard
                val state = update as PaymentCardsStore.CardListState
                val sortAfterPromote = action.sortAfterPromote
                // Only a successful card list triggers a refresh, using the action's sort flag.
                // Any other state is re-emitted unchanged, so the caller still receives it.
                if (state is PaymentCardsStore.CardListState.Success) {
                    store.refreshCards(sortAfterPromote)
                } else {
                    Observable.just(state)
                }
            }
            2 -> {
                val userAddress = dispatch as UserAddress
                val interactor = callback as DeliveryAddressInteractor
                val configuration = update as IxleTraConfiguration
                // One AddressSelectionUseCase action pairs the new configuration with the chosen
                // address.
                val actions = Observable.just(AddressSelectionUseCase.Action(configuration, userAddress))
                val addressSelectionUseCase = interactor.addressSelectionUseCase
                // Only successful selection results pass the filter, and each one is mapped
                // through a function bound to the configuration. take(1) completes the stream
                // after the first mapped value, so any later results are ignored.
                actions.compose(InteractorTransformer(addressSelectionUseCase, 0))
                    .filter(ResultFilters.SUCCESS)
                    .map(ConfigurationFunction(configuration, 10))
                    .take(1L)
            }
            3 -> {
                val upstream = dispatch as Observable<Any>
                val processor = callback as ReviewOrderStateProcessor
                // The update is destructured into a cart and an optional user. A null user gives
                // an empty phone fallback below.
                val (cart, user) = update as Pair<Cart, User?>
                // Actions from upstream must pass a predicate bound to the processor before they
                // reach the reducer.
                val actions = upstream.filter(ProcessorPredicate(processor, 12))
                val curbsidePickupSelected = cart.configuration.curbsidePickupSelected
                val phoneVisible = wc.e_2.Q(processor.settings, user)
                // Vehicle color, make and model each pass the curbside flag as the second argument
                // of fieldState, while special instructions always pass true.
                val color = processor.fieldState(cart.configuration.vehicleDetails.color, curbsidePickupSelected)
                val make = processor.fieldState(cart.configuration.vehicleDetails.make, curbsidePickupSelected)
                val model = processor.fieldState(cart.configuration.vehicleDetails.model, curbsidePickupSelected)
                val specialInstructions = processor.fieldState(cart.configuration.specialInstructions, true)
                val context = processor.contextProvider.context
                // The preference file is opened with mode 0, Android's private mode.
                val phoneKey = PreferenceKeys.PHONE_NUMBER
                val phone = user?.phone ?: ""
                // A stored phone number wins over the one on the user's account.
                val phoneNumber = processor.fieldState(
                    context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0)
                        .getString(phoneKey, phone),
                    phoneVisible
                )
                val fields = ReviewOrderFields(color, make, model, phoneNumber, specialInstructions)
                // scan first emits the seed view state, built from the initial fields. It then
                // emits one new state per filtered action, as ReviewOrderReducer folds that action
                // into the previous state.
                val states = actions.scan(
                    processor.toViewState(processor.stateFactory.create(fields)),
                    ReviewOrderReducer(processor)
                )
                states.compose(StateTransformer(processor.stateHandler, 3))
            }
            4 -> {
                val event = dispatch as Observable<Any>
                val handler = callback as SessionEventHandler
                val statusResult = update as SessionStatusUseCase.Result
                // The session status decides which handler receives the same event stream.
                // Signed-in events go through a HandlerTransformer and signed-out events through a
                // ProcessorTransformer.
                when (statusResult) {
                    is SessionStatusUseCase.Result.LoggedIn ->
                        event.compose(HandlerTransformer(handler.signedInHandler, 1))
                    is SessionStatusUseCase.Result.LoggedOut ->
                        event.compose(ProcessorTransformer(handler.signedOutHandler, 1))
                }
            }
            5 -> {
                val processor = dispatch as AccountProcessor
                val source = callback as Observable<Any>
                val result = update as SessionStatusUseCase.Result
                // A signed-out session yields a single SignedOut result and never subscribes to
                // the source. A signed-in session emits Refresh(true) ahead of the source's
                // actions, and switchMap cancels the previous action's work when a new action
                // arrives.
                when (result) {
                    SessionStatusUseCase.Result.LoggedOut -> Observable.just(AccountProcessor.Result.SignedOut)
                    is SessionStatusUseCase.Result.LoggedIn ->
                        source.startWith(AccountProcessor.Refresh(true)).switchMap(ActionMapper(processor, 16))
                }
            }
            6 -> {
                dispatch as SdkMapMenuNavigation
                val location = callback as Location
                update as OrderConfigurator.Configured
                // Once the configurator reports Configured, this emits an action that sets the
                // bound location with PICKUP fulfillment.
                OrderConfigurator.ConfigurationAction.UpdateLocation(location, OrderConveyance.FulfillmentType.PICKUP)
            }
            else -> {
                val processor = dispatch as RewardDetailsProcessor
                val action = callback as RewardDetailsProcessor.Action
                val result = update as AppConstantsUseCase.Result
                // Each constants result becomes a stream of reward detail states, and every state
                // is mapped with the action at the end.
                val states = when (result) {
                    is AppConstantsUseCase.Result.Error -> Observable.just(processor.getErrorSate(action, result))
                    // While the constants load, the state depends on the action: Update shows
                    // Updating and Load shows Loading.
                    AppConstantsUseCase.Result.Loading -> when (action) {
                        is RewardDetailsProcessor.Action.Update ->
                            Observable.just(RewardDetailsProcessor.State.Updating())
                        RewardDetailsProcessor.Action.Load ->
                            Observable.just(RewardDetailsProcessor.State.Loading)
                    }
                    is AppConstantsUseCase.Result.Success -> {
                        val constants = result.constants
                        val displayMerchantIds = constants.displayMerchantIds
                        // The first display merchant id selects the merchant. A null or empty list
                        // reaches the elvis branch and becomes the error state for the missing
                        // merchant ID.
                        val merchantId = displayMerchantIds?.let { it.firstOrNull()?.toLong() }
                        merchantId?.let {
                            when (action) {
                                is RewardDetailsProcessor.Action.Load -> {
                                    val allowPromoCode = constants.allowPromoCode()
                                    // Load observes the reward source and switches to a fresh load
                                    // for each emission. The stream starts with Loading, and the
                                    // loader is bound to the promo code flag and the merchant id.
                                    processor.rewardSource.observe()
                                        .switchMap(RewardsLoadFunction(processor, allowPromoCode, it))
                                        .startWith(RewardDetailsProcessor.State.Loading)
                                }
                                is RewardDetailsProcessor.Action.Update -> {
                                    // Update sends the reward to the server with action.value
                                    // applied. The stream starts with Updating before the server's
                                    // answer is mapped with the promo code flag.
                                    val allowPromoCode = constants.allowPromoCode()
                                    val reward = action.reward
                                    // Only the seventh property is replaced; the others keep the reward's values.
                                    processor.rewardsRemoteRepository.update(
                                        it,
                                        reward.id,
                                        reward.copy(
                                            reward.component1(),
                                            reward.component2(),
                                            reward.component3(),
                                            reward.component4(),
                                            reward.component5(),
                                            reward.component6(),
                                            action.value
                                        )
                                    ).toObservable()
                                        .map(RewardUpdateFunction(processor, allowPromoCode))
                                        .startWith(RewardDetailsProcessor.State.Updating())
                                }
                            }
                        } ?: Observable.just(
                            processor.getErrorSate(
                                action,
                                AppConstantsUseCase.Result.Error(IllegalArgumentException("Missing merchant ID."))
                            )
                        )
                    }
                }
                // Every state from the branches above, including error states, is passed through
                // ActionMapper bound to the action.
                states.map(ActionMapper(action, 29))
            }
        }
    }
}
