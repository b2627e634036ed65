/*
 * Turns each NavigationEvent into an Android action. Directions open a maps intent, a phone event
 * starts a dial intent, and a help event shows a dialog whose OK button dials through
 * CallHelpClickListener and whose Cancel button only cancels. Any other event type is ignored.
 */
package ordercomplete;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.ordering.MapsIntents;
import menu.BundleKeys;
import app.navigation.NavigationHelper;
import app.navigation.events.ResultHandler;

public final class NavigationEventHandler implements ResultHandler {
    public final DialogNavigation dialogNavigation;
    public final NavigationHelper navigationHelper;

    public NavigationEventHandler(DialogNavigation dialogNavigation, NavigationHelper navigationHelper) {
        Intrinsics.checkNotNullParameter(dialogNavigation, "dialogNavigation");
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        this.dialogNavigation = dialogNavigation;
        this.navigationHelper = navigationHelper;
    }

    @Override
    public final void handle(Object obj) {
        // An argument that is not a NavigationEvent fails the cast, and null fails the check
        // below.
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof NavigationEvent.DirectionClicked) {
            NavigationHelper navigationHelper = this.navigationHelper;
            NavigationEvent.DirectionClicked directionClicked = (NavigationEvent.DirectionClicked) navigationEvent;
            // The travel mode is read from the helper's context on each event and combined with
            // the coordinates into a directions URI.
            Intent intentCreateMapsIntent = MapsIntents.createMapsIntent(MapsIntents.buildDirectionsUri(directionClicked.latitude, directionClicked.longitude, BundleKeys.getTravelMode(navigationHelper.context)));
            navigationHelper.startActivity(intentCreateMapsIntent, null);
            return;
        }
        // The test is inverted: help events skip this block and fall through to the dialog code,
        // phone events dial at once, and anything else returns.
        if (!(navigationEvent instanceof NavigationEvent.GrubhubHelpClicked)) {
            if (navigationEvent instanceof NavigationEvent.PhoneClicked) {
                NavigationHelper navigationHelper2 = this.navigationHelper;
                Intent intentDialIntent = navigationHelper2.dialIntent(((NavigationEvent.PhoneClicked) navigationEvent).phoneNumber);
                navigationHelper2.startActivity(intentDialIntent, null);
                return;
            }
            return;
        }
        DialogNavigation dialogNavigation = this.dialogNavigation;
        String str = ((NavigationEvent.GrubhubHelpClicked) navigationEvent).phoneNumber;
        Objects.requireNonNull(dialogNavigation);
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        // The dialog uses the context of the DialogNavigation's helper, not this handler's own
        // helper field.
        Context context = dialogNavigation.navigationHelper.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.levelup_completed_order_grubhub_help_title);
        // The phone number fills the format string's argument, so the message shows the same
        // number the OK button dials.
        String strString = context.getString(R.string.levelup_completed_order_grubhub_help_message_format, str);
        Intrinsics.checkNotNullExpressionValue(strString, "activity.getString(\n    …phoneNumber\n            )");
        builder.setMessage(strString);
        builder.setNegativeButton(R.string.levelup_generic_cancel, CancelClickListener.instance);
        builder.setPositiveButton(R.string.levelup_generic_ok, new CallHelpClickListener(dialogNavigation, str));
        builder.create().show();
    }
}
