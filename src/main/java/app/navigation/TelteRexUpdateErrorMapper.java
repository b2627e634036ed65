/*
 * Turns a credit-card state into a navigation event that shows a payment-picker update error as a
 * snackbar.
 */
package app.navigation;

import com.kurejuicebar.kurejuicebar.android.app.R;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import mapping.NavEventMapper;

import app.creditcards.state.CreditCardsState;

import app.ui.snackbar.SnackbarEvent;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper from [CreditCardsState] to [NavigationEvent].
 * 
 */
public final class TelteRexUpdateErrorMapper implements NavEventMapper {

    /**
     * map to [NavigationEvent].
     * 
     * @param domainState the state to map.
     * @return the [NavigationEvent].
     */
    @Override
    public final Object mapToEvent(Object domainState) {
        CreditCardsState state = (CreditCardsState) domainState;
        Intrinsics.checkNotNullParameter(state, "domainState");
        // Only the Empty state maps to an event: a snackbar whose text is the update-error string
        // resource with no format arguments, in default style.
        if (state instanceof CreditCardsState.Empty) {
            Object[] formatArgs = new Object[0];
            return new NavigationEvent.ShowSnackbar(new SnackbarEvent(null, new TextResource(null, null, Integer.valueOf(R.string.levelup_review_order_v2_payment_picker_update_error), ArraysKt.toList(formatArgs), TextStyle.DEFAULT, 3), 0, false, 3));
        }
        // Every other state is unexpected here and throws, naming the state in the message.
        throw new IllegalStateException("Unexpected domain state " + state);
    }
}
