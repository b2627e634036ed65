/*
 * Routes the pay screen's empty-state error actions to the fragment's navigation router.
 * LOGGED_OUT navigates back, RETRY opens the scan type picker with the stored flag, and any other
 * object is ignored.
 */
package app.payscreen4;

import app.ui.base2.EventListener2;

import checkout.navigation.NavigationEvent;

public final class PayScreenActionListener implements EventListener2<Object> {
    public final PayScreenFragment2 fragment;
    /**
     * Passed on as the flag of the scan type picker navigation event on retry.
     */
    public final boolean showTutorial;

    @Override // app.ui.base2.EventListener2
    public final void onEvent(Object obj) {
        if (obj == ErrorAction.LOGGED_OUT) {
            this.fragment.navigationRouter.handle(NavigationEvent.Back.INSTANCE);
        } else if (obj == ErrorAction.RETRY) {
            this.fragment.navigationRouter.handle(new NavigationEvent.NavigateToScanTypePicker(this.showTutorial));
        }
    }

    public PayScreenActionListener(PayScreenFragment2 fragment, boolean showTutorial) {
        this.fragment = fragment;
        this.showTutorial = showTutorial;
    }
}
