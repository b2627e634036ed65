/*
 * Handles a support-call navigation event. It tries to start the event's phone Intent from the
 * stored Context, and if that throws, it shows an alert through the Navigator with a message
 * naming the phone number and an OK button.
 */
package app.orderconfirmation8;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.dialog.AlertDialogArguments;

import app.navigation.events.ResultHandler;

import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationSupportNavigationHandler implements ResultHandler {
    public final Context context;
    public final Navigator navigator;

    @Override
    public final void handle(Object o) {
        // The cast requires an OrderConfirmationSupportNavigationEvent, so any other event type
        // raises ClassCastException.
        OrderConfirmationSupportNavigationEvent navigationEvent = (OrderConfirmationSupportNavigationEvent) o;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        try {
            context.startActivity(navigationEvent.phoneIntent);
        } catch (Exception exception) {
            String message = context.getString(R.string.levelup_order_confirmation_support_unable_to_call, navigationEvent.phoneNumber);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     \u2026eNumber\n                )");
            String okText = context.getString(R.string.levelup_generic_ok);
            Intrinsics.checkNotNullExpressionValue(okText, "context.getString(R.string.levelup_generic_ok)");

            AlertDialogArguments dialogArguments = new AlertDialogArguments(null, message, okText, null, null, null, null, null, false, 1017);

            navigator.showDialog(dialogArguments);
        }
    }

    public OrderConfirmationSupportNavigationHandler(Context context, Navigator navigator) {
        // The navigator is required at construction, so a null one fails here and not later, when
        // a call has already failed.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.navigator = navigator;
    }
}
