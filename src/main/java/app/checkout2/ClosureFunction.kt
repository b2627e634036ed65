/*
 * Implements a family of RxJava mapping functions behind one Function, picking the mapping by type
 * and reading captured inputs from value and factory, whose meaning changes with each type. Most
 * branches turn an upstream result into a state for cards, payments, cart, promo codes or rewards.
 * Several branches return a stream themselves (an Observable or a Completable) instead of a plain
 * value. Each branch casts its inputs unchecked, so the constructor arguments must match the
 * chosen type. Sealed results are matched by hand, and a subtype not listed throws.
 */
package app.checkout2

import app.ixletra.IxleTraViewModel
import app.analytics.AnalyticsBridge
import app.cart2.CartActions
import app.cart2.CartEvent
import app.cart2.CartLocationSource
import app.cart.domain.DeliveryAddressSource
import checkout.ixletra.SelbeRenResult
import app.checkout.CartMenuRepository
import app.cart.menu.TimescopeAvailability
import app.levelup.DispatchingCallback
import app.levelup.FunctionDispatch
import app.handlers.DelegatingHandler
import app.location.CartLocationUpdater
import app.integrations.CrashReporter
import app.zalvevel.PreferredCardSource
import app.zalvevel.RewardSource
import app.telterex.domain.TelteRexDomainState
import app.profile.ProfileUpdater
import app.promo.PromoCodeClaimer
import promo.code.PromoCodeState
import app.telbelio.RewardsTransferManager
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.Reward
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.ixletra.Cart
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.core.net.api.SwitchFunction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.NoWhenBranchMatchedException

/** Shared implementation of several mapping functions; [type] selects which one runs. */
class ClosureFunction(
    @JvmField val value: Any?,
    @JvmField val factory: Any?,
    @JvmField val type: Int
) : Function<Any, Any> {

    /**
     * Only the captured fields a branch needs are read, e.g. type 4 uses factory alone and ignores
     * o.
     */
    override fun apply(o: Any): Any {
        return when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cardList = factory as List<CreditCard>
                // factory holds the current cards; on success each card is copied with preferred
                // set only when both bin and last4 match the selected card, e.g. selecting bin
                // 411111/1234 marks that card true and bin 411111/9999 false.
                val result = o as PreferredCardSource.Result<*>
                if (result is PreferredCardSource.Result.Success<*>) {
                    val selectedCard = result.value as CreditCard
                    // Mark only the card matching the selected one as preferred
                    val updatedCards = cardList.map { card ->
                        card.copy(preferred = card.bin == selectedCard.bin && card.last4 == selectedCard.last4)
                    }
                    // The updated list is reordered by CardComparator before it is emitted.
                    CardPreferenceUpdater.UpdateState.Updated(updatedCards.sortedWith(CardComparator()))
                } else {
                    if (result !is PreferredCardSource.Result.Failure) throw NoWhenBranchMatchedException()
                    // A failure keeps the unchanged card list next to the exception.
                    CardPreferenceUpdater.UpdateState.Failed(result.exception, cardList)
                }
            }
            1 -> {
                val profileUpdater = value as ProfileUpdater
                // factory is the entered phone; null or a number equal to the user's current one
                // skips the update and completes at once.
                val phone = factory as String?
                val user = (o as CurrentUserSource.UserResult.Success).user
                if (phone != null && phone != user.phone) {
                    // ignoreElements drops the updated user, so only completion or an error
                    // reaches the caller.
                    profileUpdater.userUpdater.updateUser(user.copy(phone = phone)).observe().ignoreElements()
                } else {
                    Completable.complete()
                }
            }
            2 -> {
                val paymentResult = factory as PaymentCardsStore.CardListResult
                val constantsResult = o as AppConstantsLoader.ConstantsResult
                val state: Observable<TelteRexDomainState>
                // Constants are checked first, so the card result matters only once constants have
                // loaded.
                if (constantsResult is AppConstantsLoader.ConstantsResult.ConstantsSuccess) {
                    // A missing flag defaults to allowing multiple cards.
                    val allowMultipleCreditCards = constantsResult.constants.allowMultipleCreditCards() ?: true
                    if (paymentResult is PaymentCardsStore.CardListResult.RefreshError) {
                        state = Observable.just(TelteRexDomainState.RefreshError)
                    } else if (paymentResult is PaymentCardsStore.CardListResult.InProgress) {
                        state = Observable.just(TelteRexDomainState.InProgress)
                    } else if (paymentResult is PaymentCardsStore.CardListResult.Success) {
                        // A success that comes from a promote reports UpdateSuccess without cards;
                        // any other success carries the card list.
                        if (paymentResult.fromPromote) {
                            state = Observable.just(TelteRexDomainState.UpdateSuccess)
                        } else {
                            state = Observable.just(
                                TelteRexDomainState.RefreshSuccess(paymentResult.cards, allowMultipleCreditCards)
                            )
                        }
                    } else if (paymentResult is PaymentCardsStore.CardListResult.UpdateError) {
                        state = Observable.just(TelteRexDomainState.UpdateError)
                    } else {
                        if (paymentResult !is PaymentCardsStore.CardListResult.Updating) {
                            // Any other card result subtype throws, naming the result.
                            throw IllegalStateException("Invalid payment card result $paymentResult")
                        }
                        state = Observable.just(
                            TelteRexDomainState.Updating(paymentResult.cardList, allowMultipleCreditCards)
                        )
                    }
                } else if (constantsResult is AppConstantsLoader.ConstantsResult.ConstantsLoading) {
                    // While constants load, InProgress is reported whatever the card result is.
                    state = Observable.just(TelteRexDomainState.InProgress)
                } else {
                    if (constantsResult !is AppConstantsLoader.ConstantsResult.ConstantsError) {
                        throw NoWhenBranchMatchedException()
                    }
                    state = Observable.just(TelteRexDomainState.RefreshError)
                }
                state
            }
            3 -> {
                val cartState = value as CartSource.CartState
                val menuResult = o as MenuSource.MenuResult
                val cart = cartState.cart
                // A non-success menu gives null timescopes instead of an empty map; if an item id
                // appears in two categories, toMap keeps the later category's entry.
                val menu = (menuResult as? MenuSource.MenuResult.Success)?.menu
                // Timescopes of every menu item, keyed by item id
                val itemTimescopes = menu?.categories?.map { category ->
                    category.items.map { item -> Pair(item.id, TimescopeAvailability(item.timescopes)) }
                }?.flatten()?.toMap()
                CartMenuRepository.Result(cart, itemTimescopes)
            }
            4 -> {
                val action = factory as CartLocationUpdater.LocationAction
                // The pickup fulfillment type is fixed here and does not depend on o.
                OrderConfigurationStore.ConfigurationAction.UpdateLocation(
                    action.location,
                    OrderConveyance.FulfillmentType.PICKUP
                )
            }
            5 -> {
                val cartActions = value as CartActions
                val domainState = factory as SelbeRenResult
                val viewEvent = o as CartEvent
                // Only a ready-time event on a delivery or pickup success triggers an update; any
                // other event or state re-emits the current state unchanged.
                if (viewEvent is CartEvent.UpdateReadyTime) {
                    if (domainState is SelbeRenResult.DeliverySuccess) {
                        // Each success kind maps the update through its own function, with the
                        // current state captured.
                        cartActions.updateReadyTime(viewEvent).map(SingleArgAction(domainState, 23))
                    } else if (domainState is SelbeRenResult.PickUpSuccess) {
                        cartActions.updateReadyTime(viewEvent).map(SwitchFunction(domainState, 14))
                    } else {
                        Observable.just(domainState)
                    }
                } else {
                    Observable.just(domainState)
                }
            }
            6 -> {
                val cartLocationSource = value as CartLocationSource
                val cart = factory as Cart
                val addressResult = o as DeliveryAddressSource.AddressResult
                // Empty and loading are matched by equality and passed on as their singletons;
                // only a success result goes to resolveLocation.
                if (addressResult == DeliveryAddressSource.AddressResult.EmptyResult) {
                    cartLocationSource.createResult(cart, DeliveryAddressSource.AddressResult.EmptyResult)
                } else if (addressResult == DeliveryAddressSource.AddressResult.Loading) {
                    cartLocationSource.createResult(cart, DeliveryAddressSource.AddressResult.Loading)
                } else if (addressResult is DeliveryAddressSource.AddressResult.ErrorResult) {
                    cartLocationSource.createResult(cart, addressResult)
                } else {
                    if (addressResult !is DeliveryAddressSource.AddressResult.SuccessResult) {
                        throw NoWhenBranchMatchedException()
                    }
                    cartLocationSource.resolveLocation(cart, addressResult)
                }
            }
            7 -> {
                val code = factory as String
                val result = o as PromoCodeClaimer.PromoCodeResult
                if (result is PromoCodeClaimer.PromoCodeResult.Failure) {
                    val message = result.exception.message
                    // A null exception message is replaced with fixed fallback text before the
                    // event is sent.
                    val attributes = mapOf("Error Message" to (message ?: "Promo Code Claim Failed"))
                    // A null kit skips the event, and any exception thrown while reporting is
                    // logged to the crash reporter without changing the returned state.
                    try {
                        val kit = AnalyticsBridge.kit
                        if (kit != null) {
                            kit.U("add promo code failed", 1, AnalyticsBridge.convertAttributes(attributes))
                        }
                    } catch (e: Throwable) {
                        CrashReporter.log(e)
                    }
                    PromoCodeState.Error(code, result.exception)
                } else if (result == PromoCodeClaimer.PromoCodeResult.InProgress) {
                    PromoCodeState.Loading
                } else {
                    if (result != PromoCodeClaimer.PromoCodeResult.Claimed) throw NoWhenBranchMatchedException()
                    // The completed event records the claimed code itself as its attribute.
                    val attributes = mapOf("Promo Code" to code)
                    try {
                        val kit = AnalyticsBridge.kit
                        if (kit != null) {
                            kit.U("add promo code completed", 1, AnalyticsBridge.convertAttributes(attributes))
                        }
                    } catch (e: Throwable) {
                        CrashReporter.log(e)
                    }
                    PromoCodeState.Claimed
                }
            }
            8 -> {
                val userAddress = value as UserAddress
                val viewModel = factory as IxleTraViewModel
                val configuration = o as IxleTraConfiguration
                // Wraps configuration and address in a one-item stream, runs it through the commit
                // use case, filters and maps the output, and take(1) completes after the first
                // item that passes, or emits nothing if none pass.
                val update = Observable.just(CommitPendingAddressUseCase.ConfigurationUpdate(configuration, userAddress))
                val useCase = viewModel.commitPendingAddressUseCase
                update.compose(DispatchingCallback(useCase, 0))
                    .filter(FunctionDispatch.INSTANCE_18)
                    .map(DelegatingHandler(configuration, 4))
                    .take(1L)
            }
            else -> {
                // Any type not matched above, such as 9, treats o as a reward result; on error the
                // previous reward from factory is kept with the exception.
                val currentReward = factory as Reward
                val result = o as RewardSource.RewardResult<*>
                if (result is RewardSource.RewardResult.RewardSuccess<*>) {
                    RewardsTransferManager.TransferState.UpdateSuccess(result.value as Reward)
                } else {
                    if (result !is RewardSource.RewardResult.RewardError) throw NoWhenBranchMatchedException()
                    RewardsTransferManager.TransferState.UpdateError(result.exception, currentReward)
                }
            }
        }
    }
}
