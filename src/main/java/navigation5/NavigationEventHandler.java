/*
 * Turns NavigationEvent objects into actions for one fragment. A map event opens directions in an
 * external maps app, or shows a generic error snackbar when no activity can take the intent. A
 * receipt event starts the order receipt flow through the navigator. No state is kept beyond the
 * references the constructor stores.
 */
package navigation5;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;

import text.TextStyle;
import app.navigation.events.ResultHandler;
import app.flow.OrderConfirmationReceiptFlow;
import kotlin.NoWhenBranchMatchedException;
import app.ordering.MapsIntents;
import app.navigation.navigator.Navigator;
import app.ui.snackbar.SnackbarEvent;
import app.ui.snackbar.SnackbarPresenter;
import text.TextResource;

import java.util.List;

public final class NavigationEventHandler  implements ResultHandler{
    public final Intent mapIntent;
    public final Navigator navigator;
    public final Fragment fragment;
    public final SnackbarPresenter eventSink;

    @Override
    public final void handle(Object event) {
        // The cast throws ClassCastException for anything that is not a NavigationEvent, and the
        // check after it throws on null.
        NavigationEvent navigationEvent = (NavigationEvent) event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof NavigationEvent.NavigateToMap) {
            NavigationEvent.NavigateToMap mapEvent = (NavigationEvent.NavigateToMap) navigationEvent;
            // The constructor always leaves mapIntent null, so on each call a directions URI is
            // built from the event's coordinates.
            Intent intent = this.mapIntent;
            if (intent == null) {
                Uri uri = MapsIntents.buildDirectionsUri(mapEvent.latitude, mapEvent.longitude, 3);
                intent = new Intent("android.intent.action.VIEW", uri);
            }
            // Pinning the package lets only that maps app handle the intent; resolveActivity
            // returns null when it cannot, which leads to the snackbar.
            intent.setPackage("com.google.android.apps.maps");
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            if (intent.resolveActivity(this.fragment.requireActivity().getPackageManager()) != null) {
                this.fragment.startActivity(intent);
            } else {
                SnackbarPresenter sink = this.eventSink;
                Object[] formatArgs = new Object[]{};
                TextStyle emptyArgs = TextStyle.DEFAULT;
                Integer messageRes = R.string.levelup_error_dialog_msg_generic;
                List formatArgList = kotlin.collections.ArraysKt.asList(formatArgs);
                // The generic message takes no format arguments, hence the empty list.
                sink.show(new SnackbarEvent(null, new TextResource(null, null, messageRes, formatArgList, emptyArgs, 3), -1, false, 19));
            }
        } else if (navigationEvent instanceof NavigationEvent.NavigateToReceipt) {
            NavigationEvent.NavigateToReceipt receiptEvent = (NavigationEvent.NavigateToReceipt) navigationEvent;
            this.navigator.startFlow(new OrderConfirmationReceiptFlow(receiptEvent.order), null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public NavigationEventHandler(Navigator navigator, Fragment fragment, SnackbarPresenter eventSink) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.fragment = fragment;
        this.eventSink = eventSink;
        this.mapIntent = null;
    }
}
