/*
 * Turns share navigation events into a flow start, a confirmation dialog or a snackbar. handle
 * casts its argument to ShareNavigationEvent, so other types throw ClassCastException. It then
 * checks singleton events by equality and payload events by type, and an event that matches
 * nothing is ignored. The Context supplies the dialog strings and the chooser title, which are
 * looked up each time handle runs.
 */
package navigation7;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.dialog.AlertDialogArguments;

import app.flow.ExternalSharesheetFlow;
import app.flow.SelbeRenFlow;

import app.navigation.events.ResultHandler;

import app.navigation.navigator.Navigator;

import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for the events that navigation through the sharesheet.
 */
public final class ShareNavigationHandler implements ResultHandler {

    /**
     * the context to get the strings references
     */
    public final Context context;
    /**
     * the navigator used to start flows and show dialogs.
     */
    public final Navigator navigator;
    /**
     * the snackbar to show the alert messages
     */
    public final SnackbarPresenter snackbarPresenter;

    /**
     * Only context and navigator are null-checked; snackbarPresenter is read solely on the
     * snackbar branch.
     */
    public ShareNavigationHandler(Context context, Navigator navigator, SnackbarPresenter snackbarPresenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.navigator = navigator;
        this.snackbarPresenter = snackbarPresenter;
    }

    /**
     * Handle a navigation result.
     *
     * @param navigationEvent the result to handle.
     */
    @Override
    public final void handle(Object navigationEvent) {
        Intrinsics.checkNotNullParameter((ShareNavigationEvent) navigationEvent, "navigationEvent");
        if (Intrinsics.areEqual(navigationEvent, ShareNavigationEvent.CloseEvent.INSTANCE)) {
            // Closing starts SelbeRenFlow with a null argument and a null request code.
            navigator.startFlow(new SelbeRenFlow(null), null);
        } else if (Intrinsics.areEqual(navigationEvent, ShareNavigationEvent.ShowShareDialogEvent.INSTANCE)) {
            String title = context.getString(R.string.levelup_rewards_available_share_sheet_dialog_title);
            String body = context.getString(R.string.levelup_rewards_available_share_sheet_dialog_body);
            DialogEvent.ConfirmEvent event = DialogEvent.ConfirmEvent.INSTANCE;
            // negative holds the share-sheet button_positive string, and positive holds the
            // generic cancel string.
            String negative = context.getString(R.string.levelup_rewards_available_share_sheet_dialog_button_positive);
            String positive = context.getString(R.string.levelup_generic_cancel);
            // Each looked-up string is checked for null, and a null fails with the resource name
            // in the message.
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.level…share_sheet_dialog_title)");
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.level…_share_sheet_dialog_body)");
            Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.level…t_dialog_button_positive)");
            Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.levelup_generic_cancel)");
            // The arguments go in as title, body, the share-sheet button string,
            // ConfirmEvent.INSTANCE, then the cancel string; the remaining values are passed as
            // given.
            AlertDialogArguments arguments = new AlertDialogArguments(title, body, negative, event, positive, null, null, null, false, 480);
            navigator.showDialog(arguments);
        } else if (navigationEvent instanceof ShareNavigationEvent.ShareEvent) {
            // Only the chooser flow gets a request code, so only its result comes back.
            // SelbeRenFlow starts with none.
            navigator.startFlow(new ExternalSharesheetFlow(((ShareNavigationEvent.ShareEvent) navigationEvent).urlTransfer, this.context.getString(R.string.levelup_share_chooser_title_text)), NavigationRequestCodes.requestCodeChooser);
        } else if (navigationEvent instanceof ShareNavigationEvent.ShowShareSnackbarEvent) {
            // The payload is shown as received.
            snackbarPresenter.show(((ShareNavigationEvent.ShowShareSnackbarEvent) navigationEvent).snackbarEvent);
        }
    }
}
