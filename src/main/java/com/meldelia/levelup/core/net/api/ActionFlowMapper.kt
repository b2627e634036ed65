/*
 * Implements one RxJava Function that performs one of several unrelated mappings, chosen by the
 * integer kind given at construction. The fields dispatch and callback hold the two values each
 * mapping needs, and the function's input arrives as outcome. Kind 0 turns a Retrofit Response
 * into a Single that fails on a non-success status. Kinds 2 and 3 map one result object to
 * another, while kinds 1, 4, 5 and the default branch build Observables from use cases,
 * interactors and stores. Every branch casts its inputs without checks, so each kind must be built
 * with exactly the types its branch expects, or apply throws ClassCastException.
 */
package com.meldelia.levelup.core.net.api

import cart.CartStatusUseCase
import combiners.ResultCombiner
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.PurchasableProgressReward
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.ixletra.Cart
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import functions.ResolverTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import mapping.RewardFunction
import menu.CartLocationProcessor
import checkout.ixletra.AddressInteractor
import checkout.ixletra.LocationResolver
import checkout.ixletra.SelbeRenResult
import app.rewards10.ClaimFetchErrorMapper
import app.rewards10.FetchErrorMapper
import app.rewards10.FetchResultCombiner
import app.rewards10.RewardClaimStore
import repository.RewardRowMappers
import results.ResultMappers
import retrofit2.Response
import retrofit2.Retrofit
import app.telbelio.RewardsTransferManager
import rxutil.mapErrors
import usecase.AddressSelectionUseCase
import usecase.AppConstantsUseCase
import usecase.BoundFunction
import usecase.CartOptionsUseCase
import usecase.LocationUseCase
import app.checkout2.OrderConfigurator
import app.checkout.PendingAddressInteractor
import usecase.SessionStatusUseCase
import usecase.UseCaseTransformer

/**
 * A [Function] whose work is chosen by [kind].
 *
 * @param dispatch The first value bound for the chosen kind.
 * @param callback The second value bound for the chosen kind.
 * @param kind Selects which mapping [apply] performs.
 */
class ActionFlowMapper(
    @JvmField val dispatch: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function<Any?, Any?> {

    /**
     * Casts dispatch, callback and outcome to the types of the branch chosen by kind and returns
     * that branch's value. Any kind outside 0 to 5 takes the reward claim branch at the end. The
     * return type depends on the kind: a Single for 0, plain result objects for 2 and 3, and an
     * Observable for the rest.
     */
    override fun apply(outcome: Any?): Any? {
        return when (kind) {
            0 -> {
                val adapterFactory = dispatch as ErrorHandlingCallAdapterFactory
                val retrofit = callback as Retrofit
                val response = outcome as Response<*>
                // Retrofit's isSuccessful covers status codes 200 to 299, so a 200 response passes
                // through as Single.just, while a 404 response is turned by the adapter factory
                // into an API exception and emitted as Single.error.
                if (!response.isSuccessful) {
                    val error = adapterFactory.httpErrorToApiException(response, retrofit)
                    Single.error<Response<*>>(error)
                } else {
                    Single.just(response)
                }
            }
            1 -> {
                val useCase = dispatch as AddressSelectionUseCase
                val action = callback as AddressSelectionUseCase.Action
                val address = outcome as UserAddress
                // Only delivery orders push the chosen address into the cart configuration. For
                // other orders, Configured is emitted directly so that combineLatest still
                // receives an item from this side.
                val updateCart = if (action.configuration.isDeliveryOrder()) {
                    Observable.just(OrderConfigurator.ConfigurationAction.UpdateDeliveryAddress(address))
                        .compose(useCase.cartUpdater.transformer())
                } else {
                    Observable.just(OrderConfigurator.Configured)
                }
                // The pending address is cleared whether or not the order is a delivery.
                val clearPendingAddress = Observable.just(PendingAddressInteractor.Action.ClearPendingAddress)
                    .compose(useCase.pendingAddressInteractor.transformer())
                // combineLatest emits nothing until both streams have produced an item, then
                // re-emits the ResultCombiner output whenever either side emits again.
                Observable.combineLatest(updateCart, clearPendingAddress, ResultCombiner())
            }
            2 -> {
                dispatch as LocationResolver
                // A null delivery location leaves the freshly loaded location unchanged.
                val deliveryLocation = callback as Location?
                val result = outcome as LocationUseCase.Result
                // Each LocationUseCase result is mapped to the matching LocationResolver result,
                // and the exception is carried over for errors.
                when (result) {
                    is LocationUseCase.Result.Error -> LocationResolver.Result.Error(result.exception)
                    is LocationUseCase.Result.Loading -> LocationResolver.Result.Loading
                    is LocationUseCase.Result.Success -> {
                        var location = result.location
                        // Keep the delivery details of the location already known.
                        if (deliveryLocation != null) {
                            // copy keeps every other field of the loaded location, so only the
                            // minimum amount, the fee and the time estimate are taken from
                            // deliveryLocation.
                            location = location.copy(
                                deliveryMinimumAmount = deliveryLocation.deliveryMinimumAmount,
                                deliveryFeeAmount = deliveryLocation.deliveryFeeAmount,
                                deliveryTimeEstimateInMinutes = deliveryLocation.deliveryTimeEstimateInMinutes
                            )
                        }
                        LocationResolver.Result.Success(location)
                    }
                }
            }
            3 -> {
                val domainState = dispatch as SelbeRenResult.PickUpSuccess
                val cartStatus = callback as CartStatusUseCase.CartOptions
                val cartOptionsResult = outcome as CartOptionsUseCase.CartOptionsResult
                // copy is called with positional arguments, so the session and the cart status
                // fill the first two constructor parameters of PickUpSuccess, and every later
                // field keeps its current value.
                domainState.copy(cartOptionsResult.session, cartStatus)
            }
            4 -> {
                val cart = dispatch as Cart
                val processor = callback as CartLocationProcessor
                val sessionResult = outcome as SessionStatusUseCase.Result
                // The fulfillment type selects the stream. Delivery depends on the login status,
                // pickup loads the last pickup location, and UNKNOWN fails the stream.
                val fulfillmentType = cart.configuration.fulfillmentType
                when (fulfillmentType) {
                    // For delivery, a signed-in user has the cart configuration run through the
                    // address interactor, while a signed-out user has the pending address reset.
                    // In both cases the result is passed to switchMap with a function bound to the
                    // processor and the cart.
                    OrderConveyance.FulfillmentType.DELIVERY -> when (sessionResult) {
                        is SessionStatusUseCase.Result.LoggedIn -> {
                            val configActions = Observable.just(AddressInteractor.ConfigAction(cart.configuration))
                            val addressInteractor = processor.addressInteractor
                            // switchMap drops the inner stream of an earlier item when a new one
                            // arrives. Here only one ConfigAction is ever emitted, so only one
                            // inner stream runs.
                            configActions.compose(UseCaseTransformer(addressInteractor, 4))
                                .switchMap(BoundFunction(processor, cart, 6))
                        }
                        is SessionStatusUseCase.Result.LoggedOut ->
                            Observable.just(PendingAddressInteractor.Action.Reset)
                                .compose(processor.pendingAddressInteractor.transformer())
                                .switchMap(com.mparticle.internal.q_2(processor, cart, 3))
                    }
                    OrderConveyance.FulfillmentType.PICKUP -> {
                        // The action carries the cart's last pickup location id, and the location
                        // resolver is asked to load that location.
                        val locationActions = Observable.just(
                            LocationResolver.Action.LoadLocation(cart.configuration.lastPickupLocationId)
                        )
                        val locationResolver = processor.locationResolver
                        locationActions.compose(ResolverTransformer(locationResolver, 8))
                            .switchMap(LocationResultFunction(processor, cart, 3))
                    }
                    // UNKNOWN is treated as an error, so subscribers receive an
                    // IllegalStateException instead of an empty stream.
                    OrderConveyance.FulfillmentType.UNKNOWN ->
                        Observable.error<Any>(IllegalStateException("Unknown fulfillment type"))
                }
            }
            5 -> {
                val action = dispatch as RewardsTransferManager.Action.Update
                val manager = callback as RewardsTransferManager
                val result = outcome as AppConstantsUseCase.Result
                // Error and Loading results from the constants use case are reported without any
                // network call. Loading already carries the reward returned by predictedReward.
                when (result) {
                    is AppConstantsUseCase.Result.Error ->
                        Observable.just(RewardsTransferManager.Result.UpdateError(result.exception, action.reward))
                    AppConstantsUseCase.Result.Loading ->
                        Observable.just(RewardsTransferManager.Result.Updating(manager.predictedReward(action)))
                    is AppConstantsUseCase.Result.Success -> {
                        val displayMerchantIds = result.constants.displayMerchantIds
                        // Only the first display merchant id is used. For example, ids 42 and 7
                        // give 42. A null or empty list gives null, which falls through to the
                        // Missing merchant ID error below.
                        val merchantId = displayMerchantIds?.let { it.firstOrNull()?.toLong() }
                        merchantId?.let {
                            val originalReward = action.reward
                            val reward = manager.predictedReward(action)
                            // The predicted reward is sent to the server. startWith makes Updating
                            // the first item, and the server's answer follows, mapped by a
                            // function bound to the manager and the original reward.
                            manager.rewardsRemoteRepository.update(it, reward.id, reward)
                                .toObservable()
                                .map(BoundFunction(manager, originalReward, 9))
                                .startWith(RewardsTransferManager.Result.Updating(reward))
                        } ?: Observable.just(
                            RewardsTransferManager.Result.UpdateError(
                                IllegalArgumentException("Missing merchant ID."),
                                action.reward
                            )
                        )
                    }
                }
            }
            else -> {
                // Reached for every kind not matched above. Once a campaign id is known, this
                // branch fetches one reward from local storage and from the server.
                val reward = dispatch as PurchasableProgressReward
                val store = callback as RewardClaimStore
                val result = outcome as AppConstantsUseCase.Result
                when (result) {
                    is AppConstantsUseCase.Result.Error ->
                        Observable.just(RewardClaimStore.Result.FetchError(result.exception, reward))
                    AppConstantsUseCase.Result.Loading ->
                        Observable.just(RewardClaimStore.Result.InProgress(reward))
                    is AppConstantsUseCase.Result.Success -> {
                        val constants = result.constants
                        // If the provider returns a null campaign id, the result is a single
                        // FetchError and no fetch is made.
                        val campaignId = store.campaignIdProvider.campaignId(constants)
                        if (campaignId != null) {
                            val longValue = campaignId.toLong()
                            val localRepository = store.localRepository
                            val id = reward.id
                            // The local row is looked up by the reward's id, and the io scheduler
                            // from the same repository is passed along with the query.
                            val query = localRepository.queries.getById(id)
                            val scheduler = localRepository.schedulers.io()
                            val localRewards = androidx.navigation.s_2.m0(androidx.navigation.s_2.H0(query, scheduler))
                                .map(RewardRowMappers.FROM_ROW)
                            val purchasableRewards = localRewards.map(RewardFunction(reward, 4))
                            // Each side passes its errors through its own mapper, bound to the
                            // reward, before the two streams are combined.
                            val localResults = purchasableRewards.mapErrors(FetchErrorMapper(reward))
                            val remoteRepository = store.remoteRepository
                            val rewardId = reward.id
                            val remoteResults = remoteRepository.rewardService.getRewardDetails(longValue, rewardId)
                                .toObservable()
                                .map(ResultMappers.FETCH_SUCCESS)
                            // combineLatest waits for one item from each side, so nothing is
                            // emitted until both the local lookup and the remote call have
                            // produced a value. FetchResultCombiner, bound to the store, merges
                            // each pair.
                            Observable.combineLatest(
                                localResults,
                                remoteResults.mapErrors(ClaimFetchErrorMapper(reward)),
                                FetchResultCombiner(store)
                            )
                        } else {
                            Observable.just(
                                RewardClaimStore.Result.FetchError(IllegalArgumentException("Missing campaign id."), reward)
                            )
                        }
                    }
                }
            }
        }
    }
}
