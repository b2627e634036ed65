/*
 * Two tests. The first sends VerifyPhoneNavigationEvent values to VerifyPhoneNavigationHandler and
 * records what reaches a Navigator. The second renders PhoneNumberViewHolder with two view states
 * and clicks its submit button. The ParcelableState given to the handler decides the flow started
 * on completion: Closed leads to HomeFlow and Ready to GiftCardOrderFlow. RecordingNavigator keeps
 * only the last screen, flow and result code, so each assertion reads the effect of the call just
 * before it.
 */
package app.navigation10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.dialog.DialogArguments;
import app.flow.Flow;
import app.flow.GiftCardOrderFlow;
import app.flow.HomeFlow;
import app.flow.LogoutFlow;
import app.launch.ParcelableState;
import app.navigation.navigator.Navigator;
import app.navresult.NavigationResult;
import app.screen.Destination;
import app.screen.ScreenTransitionOptions;
import app.screen.VerifyPhoneCodeScreen;
import app.verify.VerifyPhoneAction;
import app.verify.VerifyPhoneViewState;
import app.verifyphone2.PhoneNumberViewHolder;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentVerifyPhoneBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import verify.phone.VerifyPhoneNavigationEvent;
import verify.phone.VerifyPhoneNavigationHandler;

/**
 * The phone verification router: a submitted number opens the code screen, a verified code finishes
 * with RESULT_OK and continues where the flow came from, and "log in with another email" logs out.
 */
@RunWith(RobolectricTestRunner.class)
public final class VerifyPhoneScreenTest {

    @Test
    public void routerMovesThroughTheVerificationSteps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingNavigator navigator = new RecordingNavigator();
        // This router is reused for the Code, Complete and Cancel steps below.
        VerifyPhoneNavigationHandler router = new VerifyPhoneNavigationHandler(activity, ParcelableState.Closed.INSTANCE, navigator);

        router.handle(new VerifyPhoneNavigationEvent.Code("555-123-4567"));
        // The code screen is compared by equality and carries both the state and the submitted
        // number.
        assertEquals(new VerifyPhoneCodeScreen(ParcelableState.Closed.INSTANCE, "555-123-4567"), navigator.screen);

        router.handle(VerifyPhoneNavigationEvent.Complete.INSTANCE);
        // Set through setResultAndFinish, the only method that records a result code.
        assertEquals(Activity.RESULT_OK, navigator.resultCode);
        assertTrue(navigator.flow instanceof HomeFlow);

        // A second handler built with Ready, using the same navigator; only the flow it starts is
        // checked.
        new VerifyPhoneNavigationHandler(activity, ParcelableState.Ready.INSTANCE, navigator).handle(VerifyPhoneNavigationEvent.Complete.INSTANCE);
        assertSame(GiftCardOrderFlow.instance, navigator.flow);

        router.handle(VerifyPhoneNavigationEvent.Cancel.INSTANCE);
        // Cancel on the first router overwrites the recorded flow with LogoutFlow.
        assertSame(LogoutFlow.instance, navigator.flow);
    }

    @Test
    public void numberScreenSubmitsTheTypedNumberOnceEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        PhoneNumberViewHolder holder = new PhoneNumberViewHolder(LayoutInflater.from(activity), new FrameLayout(activity), false, 0);
        List<VerifyPhoneAction> actions = new ArrayList<>();
        // Collects every action in order; the last entry is the one the click produces.
        holder.listener = actions::add;
        LevelupFragmentVerifyPhoneBinding binding = (LevelupFragmentVerifyPhoneBinding) holder.binding;

        // A default view state leaves the submit button disabled.
        holder.render(new VerifyPhoneViewState());
        assertFalse(binding.verifyPhoneNumber.isEnabled());

        binding.phoneNumber.setText("5551234567");
        // Typed text is rendered with this state so that the click below emits a Submit action.
        holder.render(new VerifyPhoneViewState(true, null, false, 2));
        binding.verifyPhoneNumber.performClick();
        // The expected value is the field's current text, whatever formatting the field applied.
        assertEquals(new VerifyPhoneAction.Submit(binding.phoneNumber.getText().toString()), actions.get(actions.size() - 1));
        // replaceAll("\\D", "") drops every non-digit, so separators the field may add are ignored
        // and only the typed digits are compared.
        assertTrue(binding.phoneNumber.getText().toString().replaceAll("\\D", "").equals("5551234567"));
    }

    /**
     * Recording calls overwrite their field; the remaining navigation methods do nothing.
     */
    private static final class RecordingNavigator implements Navigator {
        Destination screen;
        Flow flow;
        int resultCode;

        @Override public Intent createRootIntent() { return null; }
        @Override public void finishRequest(Integer requestCode) { }
        @Override public void finishWithResult(NavigationResult result, int resultCode) { }
        @Override public void navigate(Destination screen, ScreenTransitionOptions options) { this.screen = screen; }
        @Override public void navigateWithDefaultOptions(Destination screen) { this.screen = screen; }
        @Override public void openFlows(Flow... flows) { }
        @Override public void popBackStack(ScreenTransitionOptions options) { }
        @Override public void setResultAndFinish(Intent intent, int resultCode) { this.resultCode = resultCode; }
        @Override public void showDialog(DialogArguments dialog) { }
        @Override public void startFlow(Flow flow, Integer requestCode) { this.flow = flow; }
    }
}
