/*
 * Builds a successful checkout state around one phone field, runs it through ButtonStateReducer
 * and checks the primary button's action. A whitespace-only phone must give the expand action. A
 * filled phone must give a navigation to the processing-order flow that carries that number.
 */
package app.checkout3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.checkout.CheckoutState;
import app.feed.action.HomeAction;
import app.flow.ProcessingOrderFlow;
import app.ixletra.checkout.ReviewOrderButtonState;
import app.ixletra.checkout.ReviewOrderFieldState;
import app.ixletra.checkout.ReviewOrderFieldValidator;
import app.ixletra.checkout.ReviewOrderFields;
import app.navigation6.NavigationEvent;
import text.TextBinder;

/** The submit button expands the form while the phone is blank, and places the order with it once filled. */
@RunWith(RobolectricTestRunner.class)
public class ButtonStateReducerTest {

    private static ReviewOrderButtonState buttonFor(String phone) {
        // Every other field shares one instance with an empty value, and only the phone field gets
        // its own text. The two calls below therefore differ in nothing but the phone value.
        ReviewOrderFieldState off = new ReviewOrderFieldState("", false, true, false, TextBinder.EMPTY);
        ReviewOrderFieldState phoneField = new ReviewOrderFieldState(phone, true, true, false, TextBinder.EMPTY);
        // The fields pass through the real validator before the state is built, so the reducer
        // sees validated fields rather than raw constructor values.
        ReviewOrderFields fields = new ReviewOrderFieldValidator().validateFields(new ReviewOrderFields(off, off, off, phoneField, off));
        CheckoutState state = new CheckoutState.Success(new Cart(new IxleTraConfiguration(), Collections.emptyList()),
                Collections.emptyList(), fields, Collections.emptyMap(), Collections.emptyList(), null, null, true);
        // The cast holds only if the reducer returns a ReviewOrderButtonState for a Success state;
        // any other view state fails the test with a ClassCastException.
        return (ReviewOrderButtonState) new ButtonStateReducer().mapToViewState(state);
    }

    @Test
    public void blankPhoneExpandsTheFormAndFilledPhoneSubmits() {
        // A single space is used as the blank phone, not an empty string, so whitespace-only input
        // must also lead to the expand action while the button stays enabled.
        ReviewOrderButtonState blank = buttonFor(" ");
        assertTrue(blank.enablePrimaryButton);
        assertSame(HomeAction.Expand.INSTANCE, blank.primaryButtonAction);

        ReviewOrderButtonState filled = buttonFor("5551234567");
        // The two casts require the action to be a Navigate whose event is a NavigateToFlow. The
        // flow must carry the typed number unchanged, and shouldFinish must be true.
        NavigationEvent.NavigateToFlow toFlow = (NavigationEvent.NavigateToFlow) ((HomeAction.Navigate) filled.primaryButtonAction).navigationEvent;
        assertEquals("5551234567", ((ProcessingOrderFlow) toFlow.flow).phoneNumber);
        assertTrue(toFlow.shouldFinish);
    }
}
