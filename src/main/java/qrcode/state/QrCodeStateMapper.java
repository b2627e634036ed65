/*
 * Turns each PaymentPreferenceState variant into a QrCodeViewState. Most branches use tokenMessage
 * to carry the token's text. The Success branch also reads the ScanToPaySettings flags to pick
 * display and tipping values, and the Pending and Unchanged branches build empty-state prompts. A
 * state of any other type throws NoWhenBranchMatchedException.
 */
package qrcode.state;

import app.payment.preference.PaymentPreferenceState;
import app.qrcode2.QrCodeSessionStatus;
import app.qrcode2.QrCodeViewState;

import kotlin.jvm.internal.Intrinsics;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.tip.Tip;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import ordering.settings.ScanToPaySettings;

import text.TextResource;

import levelup.ui.EmptyStateMessageViewState;

public final class QrCodeStateMapper implements ViewStateMapper<PaymentPreferenceState, QrCodeViewState> {

    /**
     * Feature flags, read only in the Success branch.
     */
    public final ScanToPaySettings configuration;

    /**
     * Returns null when either the token or its message is null; otherwise it wraps the raw
     * string, not a resource id, in a TextResource.
     */
    public final TextResource tokenMessage(PaymentToken token) {
        TextResource result = null;
        if (token != null) {
            String message = token.getMessage();
            if (message != null) {
                result = new TextResource(null, message, null, null, null, 29);
            }
        }

        return result;
    }

    @Override
    public QrCodeViewState mapToViewState(PaymentPreferenceState domainState) {
        QrCodeViewState viewState;
        // Never reassigned, so every branch that passes loading passes false.
        boolean loading = false;

        if (Intrinsics.areEqual(domainState, PaymentPreferenceState.Idle.INSTANCE)) {
            // Idle is the only branch that passes true in the slot the others fill with loading,
            // and it carries no message.
            viewState = new QrCodeViewState(null, 0, null, false, false, null, null, ((byte) 1) != 0, null, 0, 895);
        } else if (domainState instanceof PaymentPreferenceState.InProgress) {
            TextResource message = this.tokenMessage(((PaymentPreferenceState.InProgress) domainState).token);
            // In progress: the token message plus true in the fifth argument, with loading still
            // false.
            viewState = new QrCodeViewState(message, 0, null, false, ((byte) 1) != 0, null, null, loading, null, 0, 1006);
        } else if (Intrinsics.areEqual(domainState, PaymentPreferenceState.Pending.INSTANCE)) {
            // Pending is shown as a logged-out prompt: a title, log-in text and a get-started
            // button, with LOGGED_OUT status.
            TextResource qrPaymentTitle = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_title_pay_in_store, new Object[0]);
            TextResource qrPaymentNeedLogin = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_log_in, new Object[0]);
            TextResource qrPaymentGetStarted = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_button_get_started, new Object[0]);
            QrCodeSessionStatus state = QrCodeSessionStatus.LOGGED_OUT;
            EmptyStateMessageViewState emptyState = new EmptyStateMessageViewState(qrPaymentNeedLogin, state, qrPaymentGetStarted, null, null, qrPaymentTitle, ((byte) 1) != 0, 472);
            viewState = new QrCodeViewState(null, 0, emptyState, false, false, null, null, loading, null, 0, 1019);
        } else if (Intrinsics.areEqual(domainState, PaymentPreferenceState.Unchanged.INSTANCE)) {
            // Unchanged is shown as a no-payment prompt with NO_PAYMENT status and add-payment
            // texts.
            TextResource qrPaymentTitle = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_title_add_payment_method, new Object[0]);
            TextResource qrPaymentGetStarted = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_payment_method, new Object[0]);
            TextResource qrPaymentAdd = TextResource.Companion.fromResource(R.string.levelup_qr_code_empty_state_button_add_payment, new Object[0]);
            QrCodeSessionStatus state = QrCodeSessionStatus.NO_PAYMENT;
            EmptyStateMessageViewState emptyState = new EmptyStateMessageViewState(qrPaymentGetStarted, state, qrPaymentAdd, null, null, qrPaymentTitle, ((byte) 1) != 0, 472);
            viewState = new QrCodeViewState(null, 0, emptyState, false, false, null, null, loading, null, 0, 1019);
        } else if (domainState instanceof PaymentPreferenceState.UpdatePaymentPreferenceError) {
            Integer previousPosition = ((PaymentPreferenceState.UpdatePaymentPreferenceError) domainState).previousPosition;
            // Only previousPosition, which may be null, is carried over from the error; no message
            // is shown.
            viewState = new QrCodeViewState(null, 0, null, false, false, previousPosition, null, false, null, 0, 991);
        } else if (domainState instanceof PaymentPreferenceState.Success) {
            PaymentToken token = ((PaymentPreferenceState.Success) domainState).token;
            // With a usable payment source, the display value depends on the two-touch and tipping
            // flags. Otherwise it is fixed at 1, with tipping value 0.
            if (((PaymentPreferenceState.Success) domainState).token.getPaymentSourceAvailable()) {
                int displayState;
                if (this.configuration.enableTwoTouch) {
                    // For example, enableTwoTouch true gives 3 and false gives 2.
                    displayState = 3;
                } else {
                    displayState = 2;
                }

                int tippingMode;
                // Custom tipping wins over percentage tipping: both flags on gives 1, only
                // percentage on gives 3, and neither gives 2.
                if (this.configuration.enableCustomTipping) {
                    tippingMode = 1;
                } else if (this.configuration.enablePercentageTipping) {
                    tippingMode = 3;
                } else {
                    tippingMode = 2;
                }

                TextResource message = this.tokenMessage(((PaymentPreferenceState.Success) domainState).token);
                // The token's own forceTwoTouchInStore is passed through, independent of the
                // enableTwoTouch setting.
                boolean forceTwoTouchInStore = ((PaymentPreferenceState.Success) domainState).token.getForceTwoTouchInStore();
                String data = token.getData();
                viewState = new QrCodeViewState(message, displayState, null, forceTwoTouchInStore, false, null, data, false, null, tippingMode, 436);
            } else {
                TextResource message = this.tokenMessage(((PaymentPreferenceState.Success) domainState).token);
                String data = token.getData();
                viewState = new QrCodeViewState(message, 1, null, false, false, null, data, false, null, 0, 956);
            }
        } else if (domainState instanceof PaymentPreferenceState.TipSelected) {
            Tip tip = ((PaymentPreferenceState.TipSelected) domainState).tip;
            TextResource message = this.tokenMessage(((PaymentPreferenceState.TipSelected) domainState).token);
            // Carries the chosen tip along with the token message; no token data is passed.
            viewState = new QrCodeViewState(message, 0, null, false, false, null, null, false, tip, 0, 766);
        } else {
            // UpdatePaymentPreference is the last accepted variant; any other subtype ends here
            // and throws.
            if (!(domainState instanceof PaymentPreferenceState.UpdatePaymentPreference)) {
                throw new NoWhenBranchMatchedException();
            }

            TextResource message = this.tokenMessage(((PaymentPreferenceState.UpdatePaymentPreference) domainState).token);
            viewState = new QrCodeViewState(message, 0, null, false, false, null, null, false, null, 0, 1022);
        }

        return viewState;
    }

    /**
     * Rejects a null configuration, so the Success branch can read its flags without a check.
     */
    public QrCodeStateMapper(ScanToPaySettings configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

}
