/*
 * Opens the receipt form with the intent ScanReceiptFlow uses: the activity action plus a
 * ScanReceiptFlow carrying a location parsed from JSON and a reason text. It checks that the form
 * shows the location's name and keeps submit disabled when only an order id has been typed.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.Button;

import app.flow.NavigationFlowIntents;
import app.flow.ScanReceiptFlow;

import com.google.gson.Gson;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The receipt form, opened the way ScanReceiptFlow opens it (its action plus the flow extra): it
 * names the flow's location and keeps submit off until the receipt is complete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ScanReceiptActivityTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void formShowsTheFlowLocationAndWaitsForTheReceipt() {
        // Gson fills only id and name; the address line is expected to show that name.
        Location location = new Gson().fromJson("{\"id\":7,\"name\":\"Kure Downtown\"}", Location.class);
        Intent intent = new Intent("com.meldelia.levelup.ui.activity.ScanReceiptActivity")
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new ScanReceiptFlow(location, "I forgot to scan"));
        ScanReceiptActivity activity = Robolectric.buildActivity(ScanReceiptActivity.class, intent).setup().get();

        assertEquals("Kure Downtown", activity.getAddressText().getText().toString());
        // Only the order id is filled, so the rest of the receipt stays empty and submit must
        // still be off.
        activity.getOrderIdText().setText("A12");
        Button submit = activity.findViewById(R.id.levelup_scan_receipt_submit_button);
        assertFalse(submit.isEnabled());
    }
}
