package rewardspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.checkout2.CardPromotionComparator;
import app.checkout2.PromotedCardComparator;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.net.api.ActivateCardUpdate;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Payment cards and the payment token through the app's API services and rules against the stand-in server: list,
 * promote and delete payment cards and fetch the payment token the pay screen's QR code
 * shows. Adding the card itself goes through the add-card screen, which is not in the
 * build yet, so the test posts the cards the way that screen's request does.
 */
public final class PaymentCardsTokenServerTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession("pay@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void addCard(final String number) throws Exception {
        session.post("v15/credit_cards", "{\"credit_card\": {\"number\": \"" + number + "\","
                + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}");
    }

    @Test
    public void paymentTokenFollowsThePromotedCard() throws Exception {
        final PaymentTokenApi tokens = session.api(PaymentTokenApi.class);
        final PaymentToken none = tokens.getPaymentToken().blockingGet();
        assertFalse(none.getPaymentSourceAvailable());
        assertEquals("Add a card to pay.", none.getMessage());

        addCard("4111111111111111");
        final PaymentToken token = tokens.getPaymentToken().blockingGet();
        assertTrue(token.getPaymentSourceAvailable());
        assertTrue(token.getData().startsWith("LU02"));
        assertTrue(token.getData().contains("1111"));
    }

    @Test
    public void listPromoteAndDeleteCards() throws Exception {
        addCard("4111111111111111");
        addCard("5555555555554444");
        final PaymentCardApi api = session.api(PaymentCardApi.class);
        List<CreditCard> cards = api.getCreditCards().blockingGet();
        assertEquals(2, cards.size());
        final CreditCard master = cards.stream().filter(c -> c.getLast4().equals("4444")).findFirst().get();
        assertFalse(master.isPromoted());

        // Set as default: the v14 update with the default body promotes the card on the server.
        final CreditCard promoted = api.updateCreditCard(master.getId(), new ActivateCardUpdate(true)).blockingGet();
        assertTrue(promoted.isPromoted());
        cards = new ArrayList<>(api.getCreditCards().blockingGet());
        cards.sort(new PromotedCardComparator<CreditCard>());
        assertEquals("4444", cards.get(0).getLast4());
        assertFalse(cards.get(1).isPromoted());

        // Deleting the promoted card promotes the one left.
        api.deleteCreditCard(master.getId()).blockingGet();
        cards = api.getCreditCards().blockingGet();
        assertEquals(1, cards.size());
        assertEquals("1111", cards.get(0).getLast4());
        assertTrue(cards.get(0).isPromoted());
    }

    @Test
    public void promotedCardSortsFirstAndOrderIsOtherwiseKept() {
        final CreditCard a = card(1, "0001", false);
        final CreditCard b = card(2, "0002", true);
        final CreditCard c = card(3, "0003", false);
        final List<CreditCard> list = new ArrayList<>(List.of(a, b, c));
        list.sort(new CardPromotionComparator<CreditCard>());
        assertEquals(List.of(b, a, c), list);
        assertEquals(0, new PromotedCardComparator<CreditCard>().compare(a, c));
        assertTrue(new PromotedCardComparator<CreditCard>().compare(b, a) < 0);
    }

    private static CreditCard card(final long id, final String last4, final boolean promoted) {
        return new CreditCard(null, false, "Visa ending in " + last4, "12", "2030", id, last4, null, promoted, "Visa");
    }
}
