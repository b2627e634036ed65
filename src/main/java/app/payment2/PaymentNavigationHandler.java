/*
 * Carries out the payment screen's navigation events by branching on their type. Dismiss and
 * preference selection start flows through the navigator, each tagged with its own request code
 * from PaymentRequestCodes. A card option event opens a three-button dialog whose actions go to
 * the payment info controller. A snackbar event binds its message through a binder created once,
 * on first use, from the factory.
 */
package app.payment2;

import android.app.AlertDialog;
import android.widget.Button;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.ui.message.SnackbarMessageBinding;

import kotlin.Lazy;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.flow.AddCardFlow;
import app.flow.SelectPaymentPreferenceAutoReloadFlow;
import app.flow.SelectPaymentPreferenceFlow;

import app.navigation.navigator.Navigator;
import app.navigation.events.ResultHandler;

import app.message.BoundStateHolder;
import app.message.EmbeddedMessageViewState;
import app.message.ViewStateFactory;

import payment.card.PaymentInfoController;
import payment.card.RemoveCardClickListener;
import payment.card.DeleteCardClickListener;

import settings2.PaymentPreferences;

public final class PaymentNavigationHandler implements ResultHandler<PaymentNavigationEvent> {

    public final PaymentPreferences configuration;
    public final Navigator navigator;
    public final PaymentInfoController paymentInfoDialogHelper;
    public final ViewStateFactory snackbarBinderFactory;
    /**
     * Not built in the constructor; the factory runs only when the first ShowSnackbar arrives, and
     * later snackbars reuse that binder.
     */
    public final Lazy snackbarBinder = kotlin.LazyKt.lazy(new SnackbarBinderLazy());

    public PaymentNavigationHandler(@NotNull PaymentPreferences paymentPreferences, @NotNull Navigator navigator2, @NotNull PaymentInfoController paymentInfoDialogHelper2, @NotNull ViewStateFactory viewStateFactory) {
        Intrinsics.checkNotNullParameter(paymentPreferences, "configuration");
        Intrinsics.checkNotNullParameter(navigator2, "navigator");
        Intrinsics.checkNotNullParameter(paymentInfoDialogHelper2, "paymentInfoDialogHelper");
        Intrinsics.checkNotNullParameter(viewStateFactory, "snackbarBinderFactory");
        this.configuration = paymentPreferences;
        this.navigator = navigator2;
        this.paymentInfoDialogHelper = paymentInfoDialogHelper2;
        this.snackbarBinderFactory = viewStateFactory;
    }

    @Override
    public final void handle(@NotNull PaymentNavigationEvent paymentNavigationEvent) {
        Intrinsics.checkNotNullParameter(paymentNavigationEvent, "navigationEvent");
        // Dismiss is matched by equality with its singleton, and answering it starts AddCardFlow
        // under the dismiss request code.
        if (Intrinsics.areEqual(paymentNavigationEvent, PaymentNavigationEvent.Dismiss.instance)) {
            this.navigator.startFlow(AddCardFlow.instance, PaymentRequestCodes.dismissRequestCode);
        } else if (paymentNavigationEvent instanceof PaymentNavigationEvent.PaymentCardOptionDialog) {
            PaymentInfoController dialogHelper = this.paymentInfoDialogHelper;
            CreditCard card = ((PaymentNavigationEvent.PaymentCardOptionDialog) paymentNavigationEvent).card;
            Intrinsics.checkNotNullParameter(card, "card");
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogHelper.context);
            // The positive button, labelled with the default option, goes to
            // RemoveCardClickListener. The negative button, labelled remove, goes to
            // DeleteCardClickListener. Both receive the controller and the card.
            builder.setPositiveButton(R.string.levelup_multicard_dialog_option_default,
                    new RemoveCardClickListener(dialogHelper, card));
            // With no listener, cancel only closes the dialog.
            builder.setNeutralButton(R.string.levelup_multicard_dialog_option_cancel, null);
            builder.setNegativeButton(R.string.levelup_multicard_dialog_option_remove,
                    new DeleteCardClickListener(dialogHelper, card));
            AlertDialog dialog = builder.create();
            // show must come before getButton, because an AlertDialog's buttons exist only once
            // the dialog has been created.
            dialog.show();
            // -1, -2 and -3 are AlertDialog's positive, negative and neutral button ids; all three
            // get the controller's styling.
            Button positiveButton = dialog.getButton(-1);
            Intrinsics.checkNotNullExpressionValue(positiveButton, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
            dialogHelper.styleButton(positiveButton);
            Button negativeButton = dialog.getButton(-2);
            Intrinsics.checkNotNullExpressionValue(negativeButton, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
            dialogHelper.styleButton(negativeButton);
            Button neutralButton = dialog.getButton(-3);
            Intrinsics.checkNotNullExpressionValue(neutralButton, "dialog.getButton(AlertDialog.BUTTON_NEUTRAL)");
            dialogHelper.styleButton(neutralButton);
        } else if (paymentNavigationEvent instanceof PaymentNavigationEvent.SelectPaymentPreference) {
            PaymentPreferenceType paymentPreferenceType = ((PaymentNavigationEvent.SelectPaymentPreference) paymentNavigationEvent).paymentPreferenceType;
            // When autoReloadEnabled is set the auto-reload variant is chosen. Both flows receive
            // the preference's name as a string and share the preference request code, so the
            // result arrives under one code either way.
            this.navigator.startFlow(this.configuration.autoReloadEnabled ? new SelectPaymentPreferenceAutoReloadFlow(paymentPreferenceType.name()) : new SelectPaymentPreferenceFlow(paymentPreferenceType.name()), PaymentRequestCodes.preferenceRequestCode);
        } else if (paymentNavigationEvent instanceof PaymentNavigationEvent.ShowSnackbar) {
            ((BoundStateHolder) this.snackbarBinder.getValue()).bind(((PaymentNavigationEvent.ShowSnackbar) paymentNavigationEvent).messageViewState);
        } else {
            // Any other event subtype throws instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Supplies the lazy snackbar binder; the 0 passed to super is the lambda's arity, since invoke
     * takes no arguments.
     */
    private final class SnackbarBinderLazy extends Lambda<BoundStateHolder<EmbeddedMessageViewState, SnackbarMessageBinding>> implements Function0<BoundStateHolder<EmbeddedMessageViewState, SnackbarMessageBinding>> {
        @Override
        public final BoundStateHolder<EmbeddedMessageViewState, SnackbarMessageBinding> invoke() {
            // Asks the factory for a holder tied to the snackbar message binding and casts the
            // result to the holder type used for binding.
            return (BoundStateHolder) PaymentNavigationHandler.this.snackbarBinderFactory.create(SnackbarMessageBinding.INSTANCE);
        }

        public SnackbarBinderLazy() {
            super(0);
        }
    }
}
