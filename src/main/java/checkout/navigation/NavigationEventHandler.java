/*
 * Turns each checkout NavigationEvent into one Navigator call. Close, Back, NavigateToHome and
 * Retry start flows, and NavigateToScanTypePicker opens a bottom-sheet dialog. Checks run in a
 * fixed order and each matched branch returns at once. An event matching none of them does
 * nothing.
 */
package checkout.navigation;

import app.dialog.ScanTypePickerBottomSheetDialog;

import app.flow.DismissFlow;
import app.flow.PaymentInfoFlow;
import app.flow.TipFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.navresult.TipResult;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHandler implements ResultHandler {
    public final Navigator navigator;

    public NavigationEventHandler(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public final void handle(Object event) {
        // The cast happens before the null check, so an argument that is not a NavigationEvent
        // throws ClassCastException, while null passes the cast and then fails the check.
        NavigationEvent navigationEvent = (NavigationEvent) event;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if(navigationEvent instanceof NavigationEvent.Close) {
            this.navigator.startFlow(DismissFlow.INSTANCE, NavigationDefaults.defaultValue);
            return;
        }
        if(navigationEvent instanceof NavigationEvent.Back) {
            // Back opens the registration flow with a null request code, unlike Close and Home, which pass the
            // shared default.
            this.navigator.startFlow(app.flow.SignUpFlow.INSTANCE, null);
            return;
        }
        if(navigationEvent instanceof NavigationEvent.NavigateToHome) {
            this.navigator.startFlow(new PaymentInfoFlow(true, 1), NavigationDefaults.defaultValue);
            return;
        }
        if(navigationEvent instanceof NavigationEvent.NavigateToScanTypePicker) {
            this.navigator.showDialog(new ScanTypePickerBottomSheetDialog(((NavigationEvent.NavigateToScanTypePicker)navigationEvent).forceTwoTouchInStore));
            return;
        }
        // Matched by equality rather than by type, so only the shared Retry.INSTANCE reaches this
        // branch. It passes TipResult.typeId as its request code.
        if(Intrinsics.areEqual(navigationEvent, NavigationEvent.Retry.INSTANCE)) {
            this.navigator.startFlow(new TipFlow(null, null, 3), TipResult.typeId);
            return;
        }
    }
}
