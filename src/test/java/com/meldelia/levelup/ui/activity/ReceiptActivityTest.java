/*
 * Checks the receipt screen's order load against a PayTestSession. The first test places and
 * completes an order through the session, runs the same GET that
 * ReceiptActivity.OrderRefreshCallback parses, and compares both the parsed order and the one
 * OrderLoader reads back with what the server reports. The second test swaps RxJava's io scheduler
 * for a TestScheduler so the started activity can be checked before any answer is handled. setUp
 * and tearDown bracket each test with its own session.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.loader.OrderLoader;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import pay.PayTestSession;

/**
 * The receipt screen's order load: the request ReceiptActivity makes, its callback's parse (which
 * stores the order) and the receipt fragment's OrderLoader reading it back.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReceiptActivityTest {
    /**
     * A new session is created before each test and stopped after it. Both tests send their HTTP
     * calls through it and use its context.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("receipt@example.com");
    }

    @After
    public void tearDown() {
        // An @After method runs even when an assertion fails, so a failed test still stops its
        // session.
        session.stop();
    }

    @Test
    public void receiptLoadsTheOrderFromTheServer() throws Exception {
        // Registers a card on the session's account before the order is placed and completed.
        session.addCard("4111111111111111");
        // Two Citrus Sunrise at location 101, placed and paid as checkout does.
        final String uuid = JsonParser.parseString(session.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        // Completes the order by its uuid before the receipt request below, so that request reads
        // an order that checkout has finished.
        session.send("POST", "v15/order_ahead/orders/" + uuid + "/complete", "{}");

        // Builds the same GET of orders/<uuid> that the receipt screen makes, with the account's
        // access token source. The path matches the direct server GET used later as the reference.
        final ApiRequest request = new ApiRequest(session.context, HttpMethod.GET, "v15",
                String.format("orders/%s", uuid), null, null, new AccountAccessTokenSource());
        // RequestExecutor.execute returns the raw result directly, and ApiResponse wraps it.
        // parseResponse therefore gets the input the activity's callback would get.
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(session.context, request));
        // The "order" argument names the JSON key to parse. The parse also stores the order, and
        // the loader below reads that stored row.
        final Order parsed = (Order) new ReceiptActivity.OrderRefreshCallback(request, "order")
                .parseResponse(session.context, response);

        // Fetches the order straight from the server as the reference. total_amount is read as a
        // long to match getTotalAmount().getAmount().
        final JsonObject server = JsonParser.parseString(session.send("GET", "v15/orders/" + uuid, null))
                .getAsJsonObject().getAsJsonObject("order");
        assertEquals(uuid, parsed.getUuid());
        assertEquals(server.get("total_amount").getAsLong(), parsed.getTotalAmount().getAmount());

        // What the receipt fragment shows comes from the stored row.
        final Order shown = new OrderLoader(session.context, uuid).loadFromQuery();
        // Checking both the uuid and the total shows that the loader returns the same order the
        // parse handled.
        assertEquals(uuid, shown.getUuid());
        assertEquals(server.get("total_amount").getAsLong(), shown.getTotalAmount().getAmount());
    }

    @Test
    @Config(application = pay.GiftCardOrderTest.VolleyApplication.class)
    public void loadsCountAsDoneOnlyWhenTheirAnswersArrive() throws Exception {
        final String uuid = JsonParser.parseString(session.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        // The requests wait on a test scheduler, so the screen is seen while both are in flight.
        final TestScheduler io = new TestScheduler();
        // Every scheduler RxJava would use for io is replaced by the TestScheduler, whose queued
        // actions run only when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            // setup() runs the activity through create, start and resume, which starts both loads.
            final ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class,
                    new Intent(session.context, ReceiptActivity.class).putExtra(ReceiptActivity.orderUuidExtra, uuid))
                    .setup().get();
            // The order and interstitial loads have started; neither has finished.
            assertEquals(0, activity.mCallbackCount);

            // Runs the work queued so far. Answers may queue more work later, so the wait below
            // keeps triggering actions until both callbacks have counted.
            io.triggerActions();
            PayTestSession.await(() -> {
                io.triggerActions();
                return activity.mCallbackCount >= 2;
            }, "both answers");
        } finally {
            // The reset is in finally so the replaced io scheduler doesn't carry into later tests,
            // even when the wait fails.
            RxJavaPlugins.reset();
        }
    }
}
