/*
 * Sends two NavigationEvent values through NavigationEventHandler and records what it asks of a
 * Navigator. RecordingNavigator keeps only the last dialog, result and result code. Every other
 * navigation call does nothing, and createRootIntent returns null.
 */
package app.navigation10;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.dialog.AlertDialogArguments;
import app.dialog.DialogArguments;
import app.flow.Flow;
import app.navigation.navigator.Navigator;
import app.navresult.NavigationResult;
import app.navresult.TipResult;
import app.screen.Destination;
import app.screen.ScreenTransitionOptions;

import com.meldelia.levelup.core.model.MonetaryValue;

import navigation6.NavigationEvent;
import navigation6.NavigationEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tip screen's router: a chosen tip ends the screen with it, a too-large tip shows the limit. */
@RunWith(RobolectricTestRunner.class)
public final class TipScreenTest {

    @Test
    public void tipIsReturnedAndTheMaximumIsExplained() {
        Context context = ApplicationProvider.getApplicationContext();
        RecordingNavigator navigator = new RecordingNavigator();
        // The handler resolves its texts through this application context.
        NavigationEventHandler router = new NavigationEventHandler(context, navigator);

        router.handle(NavigationEvent.MaxTipExceeded.instance);
        // The dialog is cast to AlertDialogArguments; the limit is part of the body text.
        assertEquals("Tip amount cannot exceed $450.00.",
                ((AlertDialogArguments) navigator.dialog).bodyText);

        router.handle(new NavigationEvent.FinishWithResult(new MonetaryValue(250L)));
        // The amount passed in the event comes back unchanged inside a TipResult.
        assertEquals(new MonetaryValue(250L), ((TipResult) navigator.result).amount);
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, navigator.resultCode);
    }

    /**
     * Each recording call overwrites its field, so assertions see only the latest call.
     */
    private static final class RecordingNavigator implements Navigator {
        DialogArguments dialog;
        NavigationResult result;
        int resultCode;

        @Override public Intent createRootIntent() { return null; }
        @Override public void finishRequest(Integer requestCode) { }
        @Override public void finishWithResult(NavigationResult result, int resultCode) { this.result = result; this.resultCode = resultCode; }
        @Override public void navigate(Destination screen, ScreenTransitionOptions options) { }
        @Override public void navigateWithDefaultOptions(Destination screen) { }
        @Override public void openFlows(Flow... flows) { }
        @Override public void popBackStack(ScreenTransitionOptions options) { }
        @Override public void setResultAndFinish(Intent intent, int resultCode) { }
        @Override public void showDialog(DialogArguments dialog) { this.dialog = dialog; }
        @Override public void startFlow(Flow flow, Integer requestCode) { }
    }
}
