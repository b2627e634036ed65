/*
 * Checks which PaymentInfoEvent each card-option click listener hands to a PaymentInfoController.
 * Each test builds a controller whose dispatcher appends to the events list, clicks one listener
 * for the same card, and expects exactly one event of the expected type.
 */
package payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.info.PaymentInfoEvent;

/**
 * The payment-card option dialog's listeners: "Remove" must delete the card and "Default" must
 * promote it (PaymentNavigationHandler wires DeleteCardClickListener to the remove button).
 */
@RunWith(RobolectricTestRunner.class)
public final class CardOptionListenersTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with this list empty.
     */
    private final List<PaymentInfoEvent> events = new ArrayList<>();

    private final CreditCard card = new CreditCard(null, false, "Visa ending in 1111", "12", "2030", 7L, "1111",
            null, false, "Visa");

    private PaymentInfoController controller() {
        // The activity is built but not set up; the controller dispatches into events.
        return new PaymentInfoController(Robolectric.buildActivity(AppCompatActivity.class).get(), events::add);
    }

    @Test
    public void removeButtonListenerDispatchesDelete() {
        // -2 is the value of DialogInterface.BUTTON_NEGATIVE.
        new DeleteCardClickListener(controller(), card).onClick(null, -2);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof PaymentInfoEvent.Delete);
    }

    @Test
    public void defaultButtonListenerDispatchesPromote() {
        // RemoveCardClickListener is the listener expected to dispatch Promote; -1 is the value of
        // DialogInterface.BUTTON_POSITIVE.
        new RemoveCardClickListener(controller(), card).onClick(null, -1);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof PaymentInfoEvent.Promote);
    }
}
