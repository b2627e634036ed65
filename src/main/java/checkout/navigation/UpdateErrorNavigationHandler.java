/*
 * Shows the update-error alert when it receives UpdateNavigationEvent.ShowUpdateError. The header,
 * body and button text come from string resources of the supplied Context. Any other event is
 * ignored.
 */
package checkout.navigation;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.dialog.AlertDialogArguments;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateErrorNavigationHandler implements ResultHandler {
    /**
     * Used only to resolve the dialog's string resources.
     */
    public final Context context;
    public final Navigator navigator;

    public UpdateErrorNavigationHandler(Context context, Navigator navigator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final void handle(Object event) {
        // An argument that is not an UpdateNavigationEvent throws ClassCastException here. Null
        // passes the cast and fails the following check.
        UpdateNavigationEvent updateNavigationEvent = (UpdateNavigationEvent) event;
        Intrinsics.checkNotNullParameter(updateNavigationEvent, "navigationEvent");
        if(updateNavigationEvent instanceof UpdateNavigationEvent.ShowUpdateError) {
            Navigator navigator = this.navigator;
            String s = this.context.getString(R.string.levelup_pay_screen_bottom_sheet_update_error_dialog_header);
            // Each getString result is checked for null before it reaches AlertDialogArguments, so
            // a null lookup throws at that step.
            Intrinsics.checkNotNullExpressionValue(s, "context.getString(R.stri\u2026date_error_dialog_header)");
            String s1 = this.context.getString(R.string.levelup_pay_screen_bottom_sheet_update_error_dialog_body);
            Intrinsics.checkNotNullExpressionValue(s1, "context.getString(R.stri\u2026update_error_dialog_body)");
            String s2 = this.context.getString(R.string.levelup_generic_abort);
            Intrinsics.checkNotNullExpressionValue(s2, "context.getString(R.string.levelup_generic_abort)");
            // The abort text is the third argument. The other text arguments are left null, and
            // the flag is false.
            navigator.showDialog(new AlertDialogArguments(s, s1, s2, null, null, null, null, null, false, 1016));
            return;
        }
    }
}
