package qrcode;

import app.ui.base2.EventListener2;
import app.navevent.NavigationEvent;
import app.qrcode2.QrCodeSessionStatus;
import levelup.ui.EmptyStateMessageViewState;

/**
 * Navigates away when the observed session status is logged out or has no payment.
 */
public final class PaymentStateObserver implements EventListener2<Object> {

    /**
     * holds the current session status.
     */
    public final EmptyStateMessageViewState viewModel;

    /**
     * the view whose navigation router receives the events.
     */
    public final QrCodeView host;

    /**
     * @param viewModel  holds the current session status.
     * @param host  the view whose navigation router receives the events.
     */
    public PaymentStateObserver(EmptyStateMessageViewState viewModel, QrCodeView host) {
        this.viewModel = viewModel;
        this.host = host;
    }

    /**
     * Invoked when the observed value changes.
     *
     * @param payment the observed value, which is not used
     */
    @Override
    public final void onEvent(Object payment) {
        // The payment argument is ignored. Only the status held by the view model decides, and any
        // status other than these two sends nothing.
        Object state = viewModel.constructiveArgument;
        // Statuses are compared by reference, so each must be the same constant instance.
        if (state == QrCodeSessionStatus.LOGGED_OUT) {
            host.navigationRouter.handle(NavigationEvent.LoggedOut.INSTANCE);
        } else if (state == QrCodeSessionStatus.NO_PAYMENT) {
            host.navigationRouter.handle(NavigationEvent.NavigateBack.INSTANCE);
        }
    }
}
