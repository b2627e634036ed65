/*
 * Turns each NavigationEvent into a Navigator call. A finished tip closes the screen with a
 * TipResult that wraps the amount. An over-limit tip opens an alert whose message is resolved
 * against the held Context, with the maximum amount filled in. The Context is used only to look up
 * strings; every screen change goes through the Navigator.
 */
package navigation6;

import android.content.Context;

import app.dialog.AlertDialogArguments;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.navresult.TipResult;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

public final class NavigationEventHandler implements ResultHandler {
    public final Context context;
    public final Navigator navigator;

    public NavigationEventHandler(Context context2, Navigator navigator2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(navigator2, "navigator");
        this.context = context2;
        this.navigator = navigator2;
    }

    @Override
    public final void handle(Object obj) {
        // A non-NavigationEvent argument fails on this cast. A null passes the cast and is
        // rejected by the check on the next line.
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof NavigationEvent.FinishWithResult) {
            Navigator navigator2 = this.navigator;
            TipResult tipResult = new TipResult(((NavigationEvent.FinishWithResult) navigationEvent).tip);
            navigator2.finishWithResult(tipResult, -1);
        } else if (!(navigationEvent instanceof NavigationEvent.MaxTipExceeded)) {
            // Reached only by a NavigationEvent subtype other than the two handled, so a new
            // subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        } else {
            Navigator navigator3 = this.navigator;
            // The maximum tip amount, filled into the error message.
            Object[] formatArgs = {TextResource.Companion.fromMonetaryValue(new MonetaryValue(45000L))};
            // The message is resolved to a String here because the dialog arguments receive
            // already-formatted text rather than a resource id.
            String message = new TextResource(null, null, R.string.levelup_custom_tipping_exceed_qr_code_maximum, ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3).resolve(this.context).toString();
            String string = this.context.getString(R.string.levelup_generic_ok);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.levelup_generic_ok)");
            AlertDialogArguments alertDialogArguments = new AlertDialogArguments(null, message, string, null, null, null, null, null, false, 1017);
            navigator3.showDialog(alertDialogArguments);
        }
    }
}
