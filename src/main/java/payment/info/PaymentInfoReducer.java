/*
 * Combines the latest app constants, payment method result and card list result into one
 * CreditCardListState. The view model passes an instance to combineLatest, so apply runs again
 * whenever any of the three streams emits. The order of the if-else chain sets priority: loading,
 * then updating, delete confirmation, success, payment method error, card refresh error and
 * finally update error. The generic arguments are cast inside apply, so callers must supply them
 * in the order constants, payment method, cards.
 */
package payment.info;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;

import app.checkout2.AppConstantsResult;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentMethodsUseCase;
import app.creditcard.CreditCardListState;

import text.TextStyle;

import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;

import io.reactivex.functions.Function3;

import settings2.PaymentPreferences;

import text.TextResource;

public final class PaymentInfoReducer<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final PaymentInfoViewModel viewModel;

    public PaymentInfoReducer(PaymentInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // These casts match the order in which loadCardListState hands its streams to
        // combineLatest; any other order fails with ClassCastException.
        PaymentCardsStore.CardListResult cardsResult = (PaymentCardsStore.CardListResult) t3;
        PaymentMethodsUseCase.PaymentMethodResult paymentMethodResult = (PaymentMethodsUseCase.PaymentMethodResult) t2;
        AppConstantsResult constantsResult = (AppConstantsResult) t1;
        CreditCardListState.MultipleCardsPolicy policy = CreditCardListState.multipleCardsPolicy;
        PaymentPreferences configuration = viewModel.configuration;

        // An Idle card result also counts as loading, so the state stays Idle until the card store
        // reports something else, whatever the payment method result is.
        boolean isLoading = paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoading
                || cardsResult instanceof PaymentCardsStore.CardListResult.Idle;
        boolean isUpdating = cardsResult instanceof PaymentCardsStore.CardListResult.Updating;
        boolean isDeleteSuccess = cardsResult instanceof PaymentCardsStore.CardListResult.DeleteSuccess;

        // There should only be a delete confirmation card if the promoted card was deleted
        boolean hasDeleteConfirmation = false;
        // Example: the deleted card was promoted and the remaining list has a promoted card, so
        // the flag is true. If the deleted card was not promoted, or no remaining card is
        // promoted, the flag stays false.
        if (isDeleteSuccess && ((PaymentCardsStore.CardListResult.DeleteSuccess) cardsResult).getCardDeleted().isPromoted()) {
            for (CreditCard card : cardsResult.getCardList()) {
                if (card.isPromoted()) {
                    hasDeleteConfirmation = true;
                    break;
                }
            }
        }

        // There should be only one success confirmation dialog at a time
        boolean isSuccess = !hasDeleteConfirmation
                && (cardsResult instanceof PaymentCardsStore.CardListResult.Success || isDeleteSuccess);

        // With the payment method loaded, success is always available. With a payment method
        // error, it is available only when preference selection is off or there are no cards.
        // Example: error, selection on, two cards gives false, so the chain falls through to the
        // RefreshError branch.
        boolean isSuccessDialogAvailable = false;
        if (isSuccess) {
            if (paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded) {
                isSuccessDialogAvailable = true;
            } else {
                List<CreditCard> cardList = cardsResult.getCardList();
                isSuccessDialogAvailable =
                        paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodError
                                && (!configuration.paymentPreferenceSelectionEnabled || cardList.isEmpty());
            }
        }

        CreditCardListState cardListState;
        // The first matching branch wins, so a loading result hides any update error in the same
        // emission.
        if (isLoading) {
            cardListState = CreditCardListState.Idle.INSTANCE;
        } else if (isUpdating) {
            // loadedPaymentMethod yields null unless the payment method has loaded.
            cardListState = new CreditCardListState.Updating(
                    policy.allowsMultipleCards(constantsResult),
                    cardsResult.getCardList(),
                    loadedPaymentMethod(paymentMethodResult));
        } else if (hasDeleteConfirmation) {
            // The message shows the last four digits of the deleted card first, then those of the
            // card that is now promoted.
            boolean allowsMultipleCards = policy.allowsMultipleCards(constantsResult);
            List<CreditCard> cardList = cardsResult.getCardList();
            CreditCard promotedCard = ((PaymentCardsStore.CardListResult.DeleteSuccess) cardsResult).getCardDeleted();
            CreditCard defaultCard = null;
            for (CreditCard card : cardsResult.getCardList()) {
                if (card.isPromoted()) {
                    defaultCard = card;
                    break;
                }
            }
            Object[] formatArgs = new Object[2];
            formatArgs[0] = promotedCard.getLast4();
            // hasDeleteConfirmation was set only when the same search over the card list found a
            // promoted card, so defaultCard is expected to be set here.
            Objects.requireNonNull(defaultCard);
            formatArgs[1] = defaultCard.getLast4();
            Integer messageRes = com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_multicard_dialog_body_payment_method_updated;
            List formatArgList = ArraysKt.asList(formatArgs);
            TextResource message = new TextResource(null, null, messageRes, formatArgList, TextStyle.DEFAULT, 3);
            // This branch returns straight away instead of assigning cardListState.
            return (R) new CreditCardListState.DeleteConfirmation(
                    allowsMultipleCards,
                    cardList,
                    message,
                    loadedPaymentMethod(paymentMethodResult));
        } else if (isSuccessDialogAvailable) {
            // Success and DeleteSuccess both give a Success state. DeleteSuccess reaches this
            // point when the deleted card was not promoted or no promoted card remains.
            if (cardsResult instanceof PaymentCardsStore.CardListResult.Success) {
                cardListState = new CreditCardListState.Success(
                        policy.allowsMultipleCards(constantsResult),
                        cardsResult.getCardList(),
                        loadedPaymentMethod(paymentMethodResult));
            } else {
                // isSuccess already limits the card result to Success or DeleteSuccess; this check
                // guards that rule.
                if (!isDeleteSuccess) {
                    throw new IllegalStateException("Invalid PaymentCardResult");
                }
                cardListState = new CreditCardListState.Success(
                        policy.allowsMultipleCards(constantsResult),
                        cardsResult.getCardList(),
                        loadedPaymentMethod(paymentMethodResult));
            }
        } else if (paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodError) {
            // A payment method error is tested before a card refresh error, so when both are
            // present the payment method error is the one shown.
            cardListState = new CreditCardListState.RefreshError(
                    ((PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodError) paymentMethodResult).error);
        } else if (cardsResult instanceof PaymentCardsStore.CardListResult.RefreshError) {
            cardListState = new CreditCardListState.RefreshError(
                    ((PaymentCardsStore.CardListResult.RefreshError) cardsResult).getException());
        } else {
            // Only UpdateError remains valid here; any other card result is rejected.
            if (!(cardsResult instanceof PaymentCardsStore.CardListResult.UpdateError)) {
                throw new IllegalStateException("Unknown error in PaymentInfo");
            }
            // Uses the card list and exception carried by the UpdateError result.
            cardListState = new CreditCardListState.UpdateError(
                    policy.allowsMultipleCards(constantsResult),
                    cardsResult.getCardList(),
                    ((PaymentCardsStore.CardListResult.UpdateError) cardsResult).getException(),
                    ((PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded) paymentMethodResult).paymentMethod);
        }

        return (R) cardListState;
    }

    /**
     * Returns the payment method only for a loaded result; loading and error results give null.
     */
    private static AbstractPaymentMethod loadedPaymentMethod(
            PaymentMethodsUseCase.PaymentMethodResult paymentMethodResult) {
        PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded loaded =
                paymentMethodResult instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded
                        ? (PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded) paymentMethodResult
                        : null;
        return loaded != null ? loaded.paymentMethod : null;
    }
}
