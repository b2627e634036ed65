/*
 * Turns each NavigationEvent into one navigator call. An API error shows an alert with the error's
 * message, and Dismissed finishes the request with no result. BackPressed shows a dialog with
 * constructive and cancel texts, and Checkout finishes with a PromoCodeResult. Dialog texts come
 * from the given context's string resources, and a subtype outside these four throws
 * NoWhenBranchMatchedException.
 */
package app.navigation4;

import android.content.Context;

import app.dialog.AlertDialogArguments;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.navresult.PromoCodeResult;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHandler implements ResultHandler {
    public final Context context;
    public final Navigator navigator;

    @Override
    public void handle(Object navigationEvent) {
        NavigationEvent navigationEvent1 = (NavigationEvent) navigationEvent;
        Intrinsics.checkNotNullParameter(navigationEvent1, "navigationEvent");
        if (navigationEvent1 instanceof NavigationEvent.ApiErrorEvent) {
            Navigator navigator1 = this.navigator;
            Context context1 = this.context;
            Throwable error = ((NavigationEvent.ApiErrorEvent) navigationEvent1).error;
            Intrinsics.checkNotNullParameter(context1, "context");
            // extractError reads an API error model out of the throwable and may return null,
            // which the next check tolerates.
            com.meldelia.levelup.core.model.Error apiError = ApiException.ErrorExtractor.extractError(error);
            String message;
            // Fall back to the generic message when the error carries none
            if (apiError == null || (message = apiError.getMessage()) == null) {
                message = context1.getString(R.string.levelup_error_dialog_msg_generic);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(fallbackResId)");
            }
            // The OK text is paired with the Confirm singleton as the dialog's positive action.
            ParcelableAction.Confirm positiveAction = ParcelableAction.Confirm.INSTANCE;
            String okText = context1.getString(R.string.levelup_generic_ok);
            String title = context1.getString(R.string.levelup_error_dialog_title_default);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.level\u2026ror_dialog_title_default)");
            Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.levelup_generic_ok)");
            navigator1.showDialog(new AlertDialogArguments(title, message, okText, positiveAction, null, null, null, null, false, 1008));
        } else if (Intrinsics.areEqual(navigationEvent1, NavigationEvent.Dismissed.INSTANCE)) {
            // Finishes the request with a null result.
            this.navigator.finishRequest(null);
        } else if (Intrinsics.areEqual(navigationEvent1, NavigationEvent.BackPressed.INSTANCE)) {
            Navigator navigator1 = this.navigator;
            Context context1 = this.context;
            Intrinsics.checkNotNullParameter(context1, "context");
            String body = context1.getString(R.string.levelup_promocode_dialog_back_body);
            // Here the constructive text is paired with the Cancel singleton as positive action,
            // and the generic cancel text is supplied as well.
            ParcelableAction.Cancel positiveAction = ParcelableAction.Cancel.INSTANCE;
            String constructiveText = context1.getString(R.string.levelup_promocode_dialog_back_constructive);
            String cancelText = context1.getString(R.string.levelup_generic_cancel);
            String header = context1.getString(R.string.levelup_promocode_dialog_back_header);
            Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.level\u2026ocode_dialog_back_header)");
            Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.level\u2026omocode_dialog_back_body)");
            Intrinsics.checkNotNullExpressionValue(constructiveText, "getString(R.string.level\u2026dialog_back_constructive)");
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.levelup_generic_cancel)");
            navigator1.showDialog(new AlertDialogArguments(header, body, constructiveText, positiveAction, cancelText, null, null, null, false, 992));
        } else if (Intrinsics.areEqual(navigationEvent1, NavigationEvent.Checkout.INSTANCE)) {
            // Result code -1 equals Android's Activity.RESULT_OK; the PromoCodeResult is built
            // with null arguments and takes nothing from the event.
            this.navigator.finishWithResult(new PromoCodeResult(null, null, 3, null), -1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both must be non-null; the context is kept for string lookups on every event.
     */
    public NavigationEventHandler(Context context, Navigator navigator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.navigator = navigator;
    }
}
