/*
 * Positive-button handler for the help dialog built by NavigationEventHandler. On click it asks
 * the NavigationHelper for a dial intent for the stored number and starts that intent.
 */
package ordercomplete;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class CallHelpClickListener implements DialogInterface.OnClickListener {
    public final DialogNavigation dialogNavigation;
    public final String phoneNumber;

    public CallHelpClickListener(DialogNavigation dialogNavigation, String str) {
        this.dialogNavigation = dialogNavigation;
        this.phoneNumber = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogNavigation dialogNavigation = this.dialogNavigation;
        String str = this.phoneNumber;
        // Both checks throw NullPointerException on a null field, so a null number fails at click
        // time, not at construction.
        Intrinsics.checkNotNullParameter(dialogNavigation, "this$0");
        Intrinsics.checkNotNullParameter(str, "$phoneNumber");
        Intent intentDialIntent = dialogNavigation.navigationHelper.dialIntent(str);
        dialogNavigation.navigationHelper.startActivity(intentDialIntent, null);
    }
}
