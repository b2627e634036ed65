package app.checkout2

import app.zalvevel.CardRepository
import com.meldelia.levelup.core.model.CreditCard
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single

class PaymentCardsStore(
  private val paymentRemoteRepository: CardRepository,
  private val deletePaymentCardUseCase: PaymentManager) {

  /**
   * RefreshError carries an empty list, so once it is emitted the next optimistic update starts
   * from no cards.
   */
  sealed class CardListResult(open val cardList: List<CreditCard> = emptyList()) {
    /**
     * Data is updating now
     */
    internal data class Updating(override val cardList: List<CreditCard>) : CardListResult(cardList)

    internal data class Success(
      override val cardList: List<CreditCard>,
      val fromPromote: Boolean = false) : CardListResult(cardList)

    internal data class DeleteSuccess(
      val cardDeleted: CreditCard, override val cardList: List<CreditCard>) :
      CardListResult(cardList)

    internal data class UpdateError(val exception: Throwable, override val cardList: List<CreditCard>) :
      CardListResult(cardList)

    internal data class RefreshError(val exception: Throwable) : CardListResult()

    internal object Idle : CardListResult(emptyList())
  }

  sealed class Action {
    data class PromoteCard(
      val card: CreditCard, val sortAfterPromote: Boolean = true) : Action()
    data class DeleteCard(val card: CreditCard) : Action()
    data class RefreshCards(val sortAfterRefresh: Boolean = true) : Action()
  }

  sealed class CardListState(open val cards: List<CreditCard> = emptyList()) {

    object Idle : CardListState()

    /**
     * The cardlist is updating
     * @param predictedCards optimistic results to show s soon the user wants to update the cards
     * @param currentCards the current values of the cards
     */
    data class Updating(
      val predictedCards: List<CreditCard> = emptyList(),
      private val currentCards: List<CreditCard> = emptyList()) : CardListState(currentCards)

    data class Success(override val cards: List<CreditCard>) :
      CardListState(cards)

    data class RefreshError(private val error: Throwable) : CardListState()

    data class UpdateError(
      override val cards: List<CreditCard>, private val error: Throwable) :
      CardListState(cards)
  }

  internal data class ActionState(val action: Action, val state: CardListState)

  /**
   * Actions observable builder
   */
  fun actionsTransformer(): ObservableTransformer<Action, CardListResult> =
    ObservableTransformer<Action, CardListResult> { actions ->
      Observable.defer<CardListResult> {
        //Last emitted card list, used as the base for optimistic updates
        var cardList: List<CreditCard> = emptyList()
        // switchMap drops the pending network result of the previous action once a new action
        // arrives, so only the latest action's results are emitted. Each optimistic update starts
        // from the last emitted list; defer gives every subscription its own copy of that list.
        actions
          .switchMap { action -> predictNewState(action, cardList) }
          .doOnNext { result -> cardList = result.cardList }
      }
    }

  /**
   * Internal switching handler for action mapper
   * @param action the incoming [Action]
   * @param cardList the current cards
   */
  private fun predictNewState(
    action: Action,
    cardList: List<CreditCard>
  ): Observable<CardListResult> = when (action) {
    is Action.PromoteCard -> {
      //Notify inflight changes
      val optimisticResults = Observable.just<CardListResult>(
        CardListResult.Updating(markCardPromoted(action.card, cardList)))

      //Now call the request
      val networkRequest =
        paymentRemoteRepository.promoteCard(action.card)
          .flatMap { unwrap(it) }
          .flatMapObservable { refreshCards(action.sortAfterPromote).map<CardListResult> { CardListResult.Success(it.cardList, fromPromote = true) } }
          .onErrorReturn { CardListResult.UpdateError(it, cardList) }

      //Optimistic Updates + Request
      optimisticResults.mergeWith(networkRequest)
    }
    is Action.DeleteCard -> {
      //Predict new card list
      val cardsAfterRemoval = cardList - action.card

      //Optimistic update
      val optimisticResults = Observable.just<CardListResult>(CardListResult.Updating(cardsAfterRemoval))

      //Delete post result
      val networkRequest = deletePaymentCardUseCase.deleteCard(action.card)
        .andThen(refreshCards(true).map<CardListResult> { result ->
          CardListResult.DeleteSuccess(action.card, result.cardList)
        }).onErrorReturn { CardListResult.UpdateError(it, cardList) }

      //Combine Inflight updating + Final Result
      optimisticResults.mergeWith(networkRequest)
    }
    is Action.RefreshCards -> refreshCards(action.sortAfterRefresh).onErrorReturn { CardListResult.RefreshError(it) }
  }

  /**
   * Every card matching both bin and last4 is marked promoted, and all others are unmarked, so
   * more than one card can end up promoted.
   */
  private fun markCardPromoted(
    cardToPromote: CreditCard,
    cardList: List<CreditCard>
  ): List<CreditCard> =
    cardList.map { card ->
      card.copy(
        //if the bin and last 4 matches
        isPromoted = (card.bin == cardToPromote.bin
            && card.last4 == cardToPromote.last4))
    }

  /**
   * Refreshes cardlist state
   * @param sort whether the cards should be sorted
   * @return a [Observable] of [CardListResult]
   */
  private fun refreshCards(sort: Boolean): Observable<CardListResult> {
    return paymentRemoteRepository.fetchCards()
      .flatMap { unwrap(it) }
      .toObservable()
      .map<CardListResult> { cards ->
        CardListResult.Success(if (sort) {
          sortCards(cards)
        } else {
          cards
        })
      }
  }

  /** A failed [CardRepository.CardResult] fails the stream, so the onErrorReturn handlers above see it. */
  private fun <T> unwrap(result: CardRepository.CardResult<T>): Single<T> =
    if (result is CardRepository.CardResult.Error) Single.error(result.exception)
    else Single.just((result as CardRepository.CardResult.Success).value)

  /**
   * Stable sorting for cards:
   * Promoted card always first
   * Cards are sorted by descending id
   */
  fun sortCards(cards: List<CreditCard>): List<CreditCard> {
    // Promoted cards sort first because false sorts before true and the order is reversed; ties
    // sort by descending id. For example, promoted id 3 with ids 5 and 7 gives 3, 7, 5. sortedWith
    // is stable, so equal keys keep their input order.
    val comparator = compareBy<CreditCard> { it.isPromoted }
      .reversed()
      .thenComparing(compareBy<CreditCard> { it.id }.reversed())
    return cards.sortedWith(comparator)
  }
}
