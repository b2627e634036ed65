/*
 * Builds the payment info view state for each CreditCardListState. A refresh error gives an
 * embedded message with a retry action and no list. Idle gives no list and is the only state with
 * the second flag set. The four states that carry cards build the same item list from their
 * allowMultipleCards, cards and payment method. buildItems joins the card items and the payment
 * method items from two providers, and the stored preferences go to the second provider.
 */
package app.payment.cards;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.core.net.api.ApiException;

import app.creditcard.CreditCardListState;
import app.message.EmbeddedMessageViewState;
import app.payment3.CardPaymentItems;
import app.payment3.PaymentMethodItems;
import settings2.PaymentPreferences;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import listing.ItemsProvider;
import mapping.ViewStateMapper;
import payment.info.PaymentInfoViewState;
import text.TextResource;
import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsMapper implements ViewStateMapper {
    /**
     * Used only when building PaymentMethodItems.
     */
    public final PaymentPreferences configuration;

    public PaymentMethodsMapper(PaymentPreferences configuration) {
        this.configuration = configuration;
    }

    /**
     * Map the current domain state to a view state.
     */
    @Override
    public final Object mapToViewState(final Object object) {
        // Input that is not a CreditCardListState fails here with ClassCastException.
        CreditCardListState state = (CreditCardListState) object;

        PaymentInfoViewState viewPager;
        if (state instanceof CreditCardListState.RefreshError) {
            CreditCardListState.RefreshError refreshList = (CreditCardListState.RefreshError) state;
            TextResource retryText = new TextResource(null, null,
                            R.string.levelup_generic_retry,
                            ArraysKt.asList(new Object[0]),
                            TextStyle.DEFAULT,
                            3);
            // Prefer the server's error message when the failure carries one.
            com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(refreshList.error);
            String errorMessage;
            TextResource messageText;
            // Falls back to the fixed refresh-error string when no error can be extracted or the
            // error has no message.
            if (error != null && (errorMessage = error.getMessage()) != null) {
                // The server message is used as a literal string, not as a resource id.
                messageText = new TextResource(null, errorMessage, null, null, null, 29);
            } else {
                messageText = new TextResource(null, null,
                            R.string.levelup_payment_info_payment_cards_refresh_error,
                            ArraysKt.asList(new Object[0]),
                            TextStyle.DEFAULT,
                            3);
            }
            // Pairs the message with the retry label; no list items are built for this state.
            EmbeddedMessageViewState state2 = new EmbeddedMessageViewState(null, retryText,
                            messageText,
                            true, true, 33);
            viewPager = new PaymentInfoViewState(null, false,
                    state2, 3);

        } else if (state instanceof CreditCardListState.Idle) {
            // Idle is the only branch that passes true as the second argument, and it has no items
            // and no message.
            viewPager = new PaymentInfoViewState(null, true,
                    null, 5);

        } else if (state instanceof CreditCardListState.Updating) {
            CreditCardListState.Updating updating = (CreditCardListState.Updating) state;
            // Updating, Success, DeleteConfirmation and UpdateError all render the same way from
            // their own fields, so the card list stays visible while updating and after a delete
            // or a failed update.
            PaymentInfoViewState state3 = new PaymentInfoViewState(buildItems(updating.allowMultipleCards,
                    updating.cards, updating.paymentMethod),
                    false, null, 6);
            viewPager = state3;

        } else if (state instanceof CreditCardListState.Success) {
            CreditCardListState.Success success = (CreditCardListState.Success) state;
            PaymentInfoViewState viewState = new PaymentInfoViewState(buildItems(success.allowMultipleCards,
                    success.cards, success.paymentMethod),
                    false, null, 6);
            viewPager = viewState;

        } else if (state instanceof CreditCardListState.DeleteConfirmation) {
            CreditCardListState.DeleteConfirmation confirmation = (CreditCardListState.DeleteConfirmation) state;
            PaymentInfoViewState state4 = new PaymentInfoViewState(buildItems(confirmation.allowMultipleCards, confirmation.cards, confirmation.paymentMethod),
                    false, null, 6);
            viewPager = state4;

        } else if (state instanceof CreditCardListState.UpdateError) {
            CreditCardListState.UpdateError updateError = (CreditCardListState.UpdateError) state;
            PaymentInfoViewState viewPager1 = new PaymentInfoViewState(buildItems(updateError.allowMultipleCards, updateError.cards, updateError.paymentMethod),
                    false, null, 6);
            viewPager = viewPager1;

        } else {
            // Reached only by a CreditCardListState subtype not handled above.
            throw new NoWhenBranchMatchedException();
        }

        return viewPager;
    }

    public final List<ListItem> buildItems(boolean allowMultipleCards,
            List<CreditCard> cards,
            AbstractPaymentMethod paymentMethod) {
        // Provider order sets list order: every card item comes before any payment method item.
        Iterable<ItemsProvider> providers = kotlin.collections.CollectionsKt.listOf(new ItemsProvider[]{
                new CardPaymentItems(allowMultipleCards, cards),
                new PaymentMethodItems(allowMultipleCards, cards, configuration, paymentMethod)});
        ArrayList<ListItem> items = new ArrayList<>();
        for (ItemsProvider provider : providers) {
            // Appends each provider's items in turn; for example, two card items and then one
            // payment method item give a list of three in that order.
            CollectionsKt.addAll(items, provider.items());
        }
        return items;
    }
}
