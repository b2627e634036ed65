package app.ixletra.checkout;

import java.util.Collections;
import java.util.List;

import app.checkout.CartMenuRepository;
import app.checkout.CheckoutError;
import app.checkout.CheckoutState;
import app.checkout.StartOrderInteractor;
import app.checkout.StartOrderError;
import app.checkout2.PaymentCardsStore;
import app.checkout2.UserStateProvider;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Cart;
import io.reactivex.functions.Function6;

/**
 * Combines the review screen's six sources (cart updates and submits, the edited fields, the
 * payment cards, the server pricing of the order, the user and the cart with its menu info) into
 * the domain state the reducers and DomainStateMerger read.
 */
public final class CheckoutStateCombiner implements Function6<Object, ReviewOrderFields, PaymentCardsStore.CardListResult, StartOrderState, UserStateProvider.Result, CartMenuRepository.Result, CheckoutState> {

    @Override
    public CheckoutState apply(Object cartUpdate, ReviewOrderFields fields, PaymentCardsStore.CardListResult cards, StartOrderState startOrder, UserStateProvider.Result userResult, CartMenuRepository.Result cartAndMenu) {
        Cart cart = cartAndMenu.cart;
        // Nothing is left to review once the cart is empty: Initial navigates back.
        if (cart.isEmpty()) {
            return CheckoutState.Initial.instance;
        }
        User user = userResult instanceof UserStateProvider.Result.Success ? ((UserStateProvider.Result.Success) userResult).user : null;
        List<CreditCard> paymentCards = cards.getCardList() != null ? cards.getCardList() : Collections.<CreditCard>emptyList();
        StartOrderInteractor.StartOrderResult result = startOrder.startOrderResult;

        if (result instanceof StartOrderInteractor.StartOrderResult.ErrorState) {
            List<CheckoutError> errors = Collections.<CheckoutError>singletonList(new CheckoutError.ApiError(((StartOrderInteractor.StartOrderResult.ErrorState) result).exception, StartOrderError.toStartOrderResult(((StartOrderInteractor.StartOrderResult.ErrorState) result).exception).getMessage()));
            return new CheckoutState.ErrorState(cart, errors, fields, paymentCards, user, null);
        }
        if (cards instanceof PaymentCardsStore.CardListResult.RefreshError) {
            List<CheckoutError> errors = Collections.<CheckoutError>singletonList(new CheckoutError.ApiError(((PaymentCardsStore.CardListResult.RefreshError) cards).getException()));
            return new CheckoutState.ErrorState(cart, errors, fields, paymentCards, user, null);
        }
        if (cards instanceof PaymentCardsStore.CardListResult.UpdateError) {
            List<CheckoutError> errors = Collections.<CheckoutError>singletonList(new CheckoutError.ApiError(((PaymentCardsStore.CardListResult.UpdateError) cards).getException()));
            return new CheckoutState.ErrorState(cart, errors, fields, paymentCards, user, null);
        }
        if (!(result instanceof StartOrderInteractor.StartOrderResult.SuccessState)) {
            // The server is still pricing the order (or has not started).
            return new CheckoutState.Updating(cart, fields, paymentCards, user, null, false);
        }
        if (cards instanceof PaymentCardsStore.CardListResult.Updating) {
            return new CheckoutState.Updating(cart, fields, paymentCards, user, ((StartOrderInteractor.StartOrderResult.SuccessState) result).viewableOrder, true);
        }
        StartOrderInteractor.StartOrderResult.SuccessState priced = (StartOrderInteractor.StartOrderResult.SuccessState) result;
        // A submit with valid fields on a priced order goes on to order processing (Loading).
        if (cartUpdate instanceof ReviewOrderViewEvent.Submit && !((Boolean) fields.hasInvalidFields$delegate.getValue())) {
            return CheckoutState.Loading.instance;
        }
        boolean initialize = startOrder.tipState != null && startOrder.tipState.initialize;
        return new CheckoutState.Success(cart, Collections.<CheckoutError>emptyList(), fields, cartAndMenu.menuItemInfo, paymentCards, user, priced.viewableOrder, initialize);
    }
}
