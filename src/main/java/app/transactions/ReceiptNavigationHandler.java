/*
 * Opens the receipt screen for a transaction-history event. handle casts the incoming object,
 * builds an intent for the activity named by a string resource through NavigationHelper, puts the
 * event's uuid under ReceiptActivity.orderUuidExtra, and starts the activity with null options.
 */
package app.transactions;

import android.content.Intent;

import app.navigation.events.ResultHandler;
import app.navigation.NavigationHelper;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ReceiptActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptNavigationHandler implements ResultHandler {
    public final NavigationHelper navigationHelper;

    @Override
    public void handle(Object obj) {
        // A non-event object throws ClassCastException here, while a null passes the cast and then
        // fails the check below.
        TransactionHistoryNavigationEvent navigationEvent = (TransactionHistoryNavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        Intent intent = this.navigationHelper.createIntent(R.string.levelup_activity_receipt);
        intent.putExtra(ReceiptActivity.orderUuidExtra, navigationEvent.uuid);
        this.navigationHelper.startActivity(intent, null);
    }

    public ReceiptNavigationHandler(NavigationHelper navigationHelper) {
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        this.navigationHelper = navigationHelper;
    }
}
