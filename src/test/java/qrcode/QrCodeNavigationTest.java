/*
 * Checks NavigationEventRouter's handling of two events using a hand-written Navigator that
 * records each call as a string. LoggedOut must start a RegistrationFlow with a request code, and
 * NavigateBack must finish with no request code. The recorded list must hold exactly those two
 * entries, in that order.
 */
package qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog.DialogArguments;
import app.flow.Flow;
import app.flow.RegistrationFlow;
import app.navevent.NavigationEvent;
import app.navevent.NavigationEventRouter;
import app.navigation.navigator.Navigator;
import app.navresult.NavigationResult;
import app.screen.Destination;
import app.screen.ScreenTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import requests.RequestCodes;

/**
 * The QR code screen's empty-state buttons: logged out starts sign-in for a result (so the screen
 * reloads when it comes back), no payment method leaves the screen.
 */
public final class QrCodeNavigationTest {

    @Test
    public void loggedOutSignsInForResultAndNoPaymentLeaves() {
        final List<String> calls = new ArrayList<>();
        // Methods the test does not expect still record an entry, so any extra call makes the size
        // check fail. The two result methods share "result" and the two navigate methods share
        // "navigate", so those pairs are not told apart.
        final Navigator navigator = new Navigator() {
            @Override public Intent createRootIntent() { return null; }
            @Override public void finishRequest(Integer requestCode) { calls.add("finish " + requestCode); }
            @Override public void finishWithResult(NavigationResult result, int resultCode) { calls.add("result"); }
            @Override public void navigate(Destination screen, ScreenTransitionOptions options) { calls.add("navigate"); }
            @Override public void navigateWithDefaultOptions(Destination screen) { calls.add("navigate"); }
            @Override public void openFlows(Flow... flows) { calls.add("open"); }
            @Override public void popBackStack(ScreenTransitionOptions options) { calls.add("pop"); }
            @Override public void setResultAndFinish(Intent intent, int resultCode) { calls.add("result"); }
            @Override public void showDialog(DialogArguments dialog) { calls.add("dialog"); }
            // The type assertion runs inside the callback, so a wrong flow fails at the moment the
            // router starts it.
            @Override public void startFlow(Flow flow, Integer requestCode) {
                assertTrue(flow instanceof RegistrationFlow);
                calls.add("start " + requestCode);
            }
        };
        final NavigationEventRouter router = new NavigationEventRouter(navigator);
        router.handle(NavigationEvent.LoggedOut.INSTANCE);
        router.handle(NavigationEvent.NavigateBack.INSTANCE);
        assertEquals(2, calls.size());
        assertEquals("start " + RequestCodes.REQUEST_CODE_FORCE_UPDATE_STOCK_VALUES, calls.get(0));
        // String concatenation renders a null Integer as "null", so this entry shows that
        // finishRequest received null.
        assertEquals("finish null", calls.get(1));
    }
}
