/*
 * Routes each navigation event from the order ahead screen to the action that presents it, testing
 * the event's class in turn. The three alert kinds become AlertDialogArguments, with their
 * TextResources resolved against the stored context, and the navigator shows them. The picker and
 * open hours kinds are forwarded to IxleTraNavigation. The menu and close kinds start flows
 * directly on the navigator.
 */
package app.ixletra.picker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.dialog.AlertDialogArguments;
import app.flow.DismissFlow;
import app.flow.IxleTraMenuFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

/**
 * Handles the {@link NavigationEvent}s of the order ahead screen.
 */
public final class PickerEventHandler implements ResultHandler {

    @NonNull
    public final Context context;

    @NonNull
    public final Navigator navigator;

    @NonNull
    public final IxleTraNavigation pickerNavigation;

    public PickerEventHandler(@NonNull final Context context,
                              @NonNull final Navigator navigator,
                              @NonNull final IxleTraNavigation pickerNavigation) {
        this.context = context;
        this.navigator = navigator;
        this.pickerNavigation = pickerNavigation;
    }

    @Override
    public void handle(final Object object) {
        // The cast requires every object delivered here to be a NavigationEvent, and any other
        // type throws ClassCastException. A null passes the cast, matches no branch and is
        // ignored.
        final NavigationEvent navigationEvent = (NavigationEvent) object;

        // The event classes are final and none extends another, so at most one branch matches and
        // the order of the branches does not change the outcome.
        if (navigationEvent instanceof NavigationEvent.ShowDefaultPicker) {
            pickerNavigation.showOptionDialog();

        } else if (navigationEvent instanceof NavigationEvent.ClearCartErrorDialog) {
            final NavigationEvent.ClearCartErrorDialog event =
                    (NavigationEvent.ClearCartErrorDialog) navigationEvent;
            // Header, body and constructive texts are resolved to plain strings now. No argument
            // or destructive text is set, and the boolean is false. Each alert kind passes its own
            // last value: 504 here, 481 and 480 below.
            final AlertDialogArguments arguments =
                    new AlertDialogArguments(event.headerText.resolve(context).toString(),
                            event.bodyText.resolve(context).toString(),
                            event.constructiveText.resolve(context).toString(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            504);
            navigator.showDialog(arguments);

        } else if (navigationEvent instanceof NavigationEvent.ClearCartOptionDialog) {
            final NavigationEvent.ClearCartOptionDialog event =
                    (NavigationEvent.ClearCartOptionDialog) navigationEvent;
            // Body, constructive and destructive texts are resolved, and the constructive argument
            // is passed through. The header position gets null, so the event's headerText is not
            // used. The boolean is true, as for the time warning.
            final AlertDialogArguments arguments =
                    new AlertDialogArguments(null,
                            event.bodyText.resolve(context).toString(),
                            event.constructiveText.resolve(context).toString(),
                            event.constructiveArgument,
                            event.destructiveText.resolve(context).toString(),
                            null,
                            null,
                            null,
                            true,
                            481);
            navigator.showDialog(arguments);

        } else if (navigationEvent instanceof NavigationEvent.FulfillmentPicker) {
            final OrderConveyance.FulfillmentType currentType =
                    ((NavigationEvent.FulfillmentPicker) navigationEvent).currentType;
            pickerNavigation.showFulfillmentPicker(currentType);

        } else if (navigationEvent instanceof NavigationEvent.ShowLocationSelector) {
            // ShowLocationSelector is routed to showErrorDialog, which IxleTraNavigator answers
            // by starting a MapFlow.
            pickerNavigation.showErrorDialog();

        } else if (navigationEvent instanceof NavigationEvent.ShowSelbeRen) {
            // Starts the flow with null as the second argument, unlike the flows IxleTraNavigator
            // starts with codes from IxleTraMessages.
            navigator.startFlow(IxleTraMenuFlow.INSTANCE, null);

        } else if (navigationEvent instanceof NavigationEvent.ReadyTimePicker) {
            final NavigationEvent.ReadyTimePicker event =
                    (NavigationEvent.ReadyTimePicker) navigationEvent;
            pickerNavigation.showReadyTimePicker(event.locationOpenState,
                    event.readyTimes,
                    event.selectedReadyTime,
                    event.timeZone);

        } else if (navigationEvent instanceof NavigationEvent.TimeWarningDialog) {
            final NavigationEvent.TimeWarningDialog event =
                    (NavigationEvent.TimeWarningDialog) navigationEvent;
            // Same layout as the option dialog, except that the resolved header fills the first
            // position. constructiveArgument may be null here, as TimeWarningDialog allows.
            final AlertDialogArguments arguments =
                    new AlertDialogArguments(event.headerText.resolve(context).toString(),
                            event.bodyText.resolve(context).toString(),
                            event.constructiveText.resolve(context).toString(),
                            event.constructiveArgument,
                            event.destructiveText.resolve(context).toString(),
                            null,
                            null,
                            null,
                            true,
                            480);
            navigator.showDialog(arguments);

        } else if (navigationEvent instanceof NavigationEvent.OpenHoursDialog) {
            final NavigationEvent.OpenHoursDialog event =
                    (NavigationEvent.OpenHoursDialog) navigationEvent;
            pickerNavigation.showOpenHours(event.openHours);

        } else if (navigationEvent == NavigationEvent.CloseDialog.INSTANCE) {
            // Closing is done by starting DismissFlow, not by calling IxleTraNavigation.
            navigator.startFlow(DismissFlow.INSTANCE, null);
        }
    }
}
