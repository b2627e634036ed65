/*
 * Robolectric tests of the review screen over the priced order from ReviewOrderSubmitTest's
 * set-up, which is reused as a fixture, with the location's menu loaded first. The tests drive the
 * screen by clicking views or by calling dispatchEvent with view events. They then poll with
 * ReviewOrderSubmitTest.await until adapter rows, the submit button's text or the server's state
 * match. Server state is read and changed directly through ServerUser.request with a token fetched
 * for the fixture's user. The tests cover the upsell row, picking a ready day, promoting a card
 * and adding a card through an activity result.
 */
package app.revieworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.api.MenuRepository;
import app.checkout.OrderScreenSetup;
import app.checkout2.MenuManager;
import app.zalvovio.ZalvoVioListViewHolder;
import pay.ServerUser;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The legacy review screen over the stand-in server's priced order (ReviewOrderSubmitTest's set-up: the seeded
 * menu's Green Machine and two Citrus Sunrise at location 101): the order's upsell row, the ready-day pick and the
 * card promotion, as the first commit's review handler does them.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderPricedTest {

    /**
     * The fixture's standIn field gives these tests the server's base URL; its set-up and
     * tear-down are called by hand.
     */
    private final ReviewOrderSubmitTest screen = new ReviewOrderSubmitTest();

    @Before
    public void setUp() throws Exception {
        screen.setUp();
        // The location's menu, as the menu screen loaded it before the cart was reviewed (the upsell rows show its items).
        final MenuManager menus = new MenuManager(new MenuRepository(OrderScreenSetup.plainRetrofit(screen.standIn.base).create(MenuApi.class)));
        // blockingFirst blocks until MenuManager emits a Menu2 result, so the menu has finished
        // loading before any test opens the review.
        io.reactivex.Observable.just(new MenuManager.Action(screen.standIn.base + "v15/menus/1", false)).compose(menus.transformer())
                .filter(result -> result instanceof MenuManager.Result.Menu2).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        screen.tearDown();
    }

    /**
     * Returns the first entry of the given type, or null when there is none. Callers use it inside
     * await conditions, where null means the row has not appeared yet.
     */
    private static <T extends OrderListEntry> T row(final ReviewOrderActivity review, final Class<T> type) {
        for (final OrderListEntry entry : review.adapter.items) {
            if (type.isInstance(entry)) {
                return type.cast(entry);
            }
        }
        return null;
    }

    /** The upsell offers the menu's Berry Blast (8.99); tapping it puts it in the cart and the order is priced again (32.96 + 2.64 tax). */
    @Test
    public void anUpsellRowShowsAndAddingItRepricesTheOrder() throws Exception {
        final ReviewOrderActivity review = screen.openReview();
        ReviewOrderSubmitTest.await(() -> row(review, OrderListEntry.UpsellList.class) != null);
        final int position = review.adapter.items.indexOf(row(review, OrderListEntry.UpsellList.class));
        final RecyclerView list = review.getRecyclerView();
        // Scrolling to the row and then laying the list out binds the upsell row's holder. The
        // nested list is then laid out at 1080x600 so that its own items are bound and searchable
        // by text.
        list.scrollToPosition(position);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        final RecyclerView upsells = ((ZalvoVioListViewHolder) list.findViewHolderForAdapterPosition(position)).recyclerView;
        upsells.measure(1080, 600);
        upsells.layout(0, 0, 1080, 600);
        final ArrayList<View> titles = new ArrayList<>();
        upsells.findViewsWithText(titles, "Berry Blast", View.FIND_VIEWS_WITH_TEXT);
        final ArrayList<View> prices = new ArrayList<>();
        upsells.findViewsWithText(prices, "$8.99", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view shows the price, so the item is offered once.
        assertEquals(1, prices.size());

        // findContainingItemView climbs from the title's text view to the upsell item's root view.
        // performClick returns true only when a click listener handled the click.
        assertTrue(upsells.findContainingItemView(titles.get(0)).performClick());
        final Button submit = review.getSubmitButton();
        // The old subtotal of 2397 cents plus the 899 added gives 3296. Adding 264 of tax gives
        // 3560, which is $35.60 formatted the way the screen formats totals.
        final String repriced = review.getString(R.string.levelup_order_ahead_review_order_submit_button_format,
                new MonetaryValue(3296L + 264L).getFormattedAmountWithCurrencySymbol(review));
        ReviewOrderSubmitTest.await(() -> repriced.equals(submit.getText().toString()));
        assertEquals(repriced, submit.getText().toString());
    }

    /** The selector's times once this day is picked (waiting for the rows to follow). */
    private static List<Date> pick(final ReviewOrderActivity review, final Date day, final List<Date> expected) throws Exception {
        // Sends the same event a day pick in the UI would send. The rows update asynchronously, so
        // the method waits until the selector's times equal the expected list.
        review.dispatchEvent(new ViewEvent.ReadyDaySelected(day));
        ReviewOrderSubmitTest.await(() -> expected.equals(row(review, OrderListEntry.ReadyTimeSelectorItem.class).readyTimes));
        return row(review, OrderListEntry.ReadyTimeSelectorItem.class).readyTimes;
    }

    /** Picking a day shows the order's times on that day: none on the day after the last one offered, all of the last day's. */
    @Test
    public void aPickedReadyDayShowsItsTimes() throws Exception {
        final ReviewOrderActivity review = screen.openReview();
        ReviewOrderSubmitTest.await(() -> row(review, OrderListEntry.ReadyTimeSelectorItem.class) != null);
        final OrderListEntry.ReadyTimeSelectorItem offered = row(review, OrderListEntry.ReadyTimeSelectorItem.class);
        final Calendar last = Calendar.getInstance();
        // The last day the selector offers; the times below are filtered against it.
        last.setTime(offered.readyDays.get(offered.readyDays.size() - 1));
        final List<Date> lastDayTimes = new ArrayList<>();
        for (final Date time : offered.readyTimes) {
            final Calendar day = Calendar.getInstance();
            day.setTime(time);
            // Keeps each offered time that falls on the last day, compared by DAY_OF_YEAR in the
            // default Calendar time zone, and skips duplicates.
            if (day.get(Calendar.DAY_OF_YEAR) == last.get(Calendar.DAY_OF_YEAR) && !lastDayTimes.contains(time)) {
                lastDayTimes.add(time);
            }
        }

        // A day 86,400,000 ms (24 h) after the last offered day has no times, so an empty list is
        // expected.
        assertEquals(new ArrayList<Date>(), pick(review, new Date(last.getTimeInMillis() + 86_400_000L), new ArrayList<Date>()));
        assertEquals(lastDayTimes, pick(review, last.getTime(), lastDayTimes));
        // Picking the last day selects the last index; with three days offered, for example,
        // readyDayIndex is 2.
        assertEquals(offered.readyDays.size() - 1, row(review, OrderListEntry.ReadyTimeSelectorItem.class).readyDayIndex);
    }

    /** Promoting the user's second card from the screen makes it the card the server charges. */
    @Test
    public void aPromotedCardBecomesTheUsersCard() throws Exception {
        // Signs in as the fixture's user to get a token for direct server calls.
        final String token = JsonParser.parseString(ServerUser.request(screen.standIn.base, "POST", "v15/access_tokens",
                "{\"access_token\":{\"username\":\"review-submit@example.com\",\"password\":\"secret1\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
        // Adds another card for the user on the server and keeps the id the server gave it.
        final long id = JsonParser.parseString(ServerUser.request(screen.standIn.base, "POST", "v15/credit_cards", "{\"credit_card\":{\"number\":"
                + "\"5555555555554444\",\"expiration_month\":\"11\",\"expiration_year\":\"2031\",\"cvv\":\"123\"}}", token))
                .getAsJsonObject().getAsJsonObject("credit_card").get("id").getAsLong();
        final ReviewOrderActivity review = screen.openReview();

        // Only the id has to match the server's card; the other arguments mirror the posted card's
        // expiry and last four digits.
        review.dispatchEvent(new ViewEvent.CardPromoted(new CreditCard(555555L, false, "", "11", "2031", id, "4444", null, false, "MasterCard")));
        // Polls the server until the card it marks as promoted is the new one.
        ReviewOrderSubmitTest.await(() -> promotedCardId(token) == id);
        assertEquals(id, promotedCardId(token));
    }

    /**
     * A user without a card is asked to add one; the card the add-card screen adds on the server comes back as the
     * activity's result and the screen offers to place the order.
     */
    @Test
    public void aCardAddedFromTheReviewLetsTheOrderBePlaced() throws Exception {
        final String token = JsonParser.parseString(ServerUser.request(screen.standIn.base, "POST", "v15/access_tokens",
                "{\"access_token\":{\"username\":\"review-submit@example.com\",\"password\":\"secret1\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
        // Deletes the user's promoted card so that the screen offers to add a card.
        ServerUser.request(screen.standIn.base, "DELETE", "v15/credit_cards/" + promotedCardId(token), null, token);
        final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The activity is built directly instead of through openReview, because openReview waits
        // for the "Place order" text, which a user without a card never sees.
        final org.robolectric.android.controller.ActivityController<ReviewOrderActivity> controller = org.robolectric.Robolectric.buildActivity(
                ReviewOrderActivity.class, new android.content.Intent("com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity").setPackage(context.getPackageName()));
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final ReviewOrderActivity review = controller.setup().get();
        final Button submit = review.getSubmitButton();
        final String addCard = review.getString(R.string.levelup_order_ahead_add_card_to_checkout);
        ReviewOrderSubmitTest.await(() -> addCard.equals(submit.getText().toString()));
        assertEquals(addCard, submit.getText().toString());

        // The click starts the add-card screen for a result; idling makes sure it has been started
        // before it is looked up below.
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test posts the card itself, as the add-card screen would. It builds the CreditCard
        // from the response's description, id and promoted flag.
        final JsonObject added = JsonParser.parseString(ServerUser.request(screen.standIn.base, "POST", "v15/credit_cards", "{\"credit_card\":{\"number\":"
                + "\"5555555555554444\",\"expiration_month\":\"11\",\"expiration_year\":\"2031\",\"cvv\":\"123\"}}", token))
                .getAsJsonObject().getAsJsonObject("credit_card");
        final CreditCard card = new CreditCard(555555L, false, added.get("description").getAsString(), "11", "2031", added.get("id").getAsLong(), "4444", null,
                added.get("promoted").getAsBoolean(), "MasterCard");
        // Delivers RESULT_OK with the card extra back to the review screen, answering the intent
        // it started for a result.
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra(ReviewOrderActivity.EXTRA_CARD, card));
        // 999 + 1398 + 192 = 2589 cents, so the button is expected to show $25.89 again once a
        // card exists.
        final String placeOrder = review.getString(R.string.levelup_order_ahead_review_order_submit_button_format,
                new MonetaryValue(999L + 1398L + 192L).getFormattedAmountWithCurrencySymbol(review));
        ReviewOrderSubmitTest.await(() -> placeOrder.equals(submit.getText().toString()));
        assertEquals(placeOrder, submit.getText().toString());
    }

    /** The id of the user's promoted card on the server (-1 for none). */
    private long promotedCardId(final String token) {
        // An IOException is turned into an AssertionError. The await conditions are
        // BooleanSupplier lambdas, which cannot throw checked exceptions, and this method is
        // called inside them.
        try {
            // Each array element wraps its fields under "credit_card". The first promoted card's
            // id is returned, or -1 when no card is promoted.
            for (final JsonElement card : JsonParser.parseString(ServerUser.request(screen.standIn.base, "GET", "v15/credit_cards", null, token)).getAsJsonArray()) {
                final JsonObject fields = card.getAsJsonObject().getAsJsonObject("credit_card");
                if (fields.get("promoted").getAsBoolean()) {
                    return fields.get("id").getAsLong();
                }
            }
            return -1L;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
