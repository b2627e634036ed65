/*
 * Tests the email lookup step by hosting a minimal AbstractRegistrationFragment subclass in a
 * plain FragmentActivity, so the step's outcome is written to a shared list instead of moving a
 * flow. Each test clears the list and creates an AccountRequests, optionally registers an account,
 * and then calls submit. submit types the email padded with spaces, clicks, waits until one
 * outcome is recorded and checks that no error dialog appeared. The expected strings, which hold
 * the email without its spaces, show that the address is trimmed before it reaches the callbacks.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractRegistrationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The email step of registration (AbstractRegistrationFragment, as RegistrationFlowActivity's
 * RegistrationFragmentImpl shows it) against the stand-in API server: GET v15/registration finds
 * a registered email (then sign-in follows) and answers 404 for a new one (then sign-up follows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyFontResources.class)
public final class RegistrationLookupScreenTest {

    /**
     * Static so that the fragment subclass can reach it without a reference to the test instance.
     * setUp clears it, so each test sees only its own outcome.
     */
    static final List<String> RESULTS = new ArrayList<>();

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Created before each test and stopped after it. One test uses it to register an account
     * before submitting.
     */
    private AccountRequests screens;

    /** The concrete email step, as RegistrationFragmentImpl: it records where the flow goes. */
    public static final class RegistrationFragment extends AbstractRegistrationFragment {
        @Override
        public void onEmailUnregistered(@NonNull final String email) {
            RESULTS.add("sign up " + email);
        }

        @Override
        public void onRegistrationComplete(@NonNull final String email, @NonNull final Registration registration) {
            RESULTS.add("sign in " + email + " at " + registration.getAppName());
        }
    }

    @Before
    public void setUp() {
        RESULTS.clear();
        screens = new AccountRequests(context);
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    private void submit(final String email) {
        // A plain FragmentActivity hosts the step, so no flow logic runs. android.R.id.content is
        // the activity's root container.
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final RegistrationFragment fragment = new RegistrationFragment();
        // commitNow adds the fragment synchronously, so its view exists for the findViewById calls
        // that follow.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, AbstractRegistrationFragment.class.getName()).commitNow();
        ((EditText) fragment.requireView().findViewById(android.R.id.text1)).setText("  " + email + " ");
        fragment.requireView().findViewById(android.R.id.button1).performClick();
        // Waits only for the first recorded outcome. The string comparisons in the tests would
        // catch a second one.
        AccountRequests.await("registration lookup", () -> !RESULTS.isEmpty());
        // A 404 is no error for this step: no dialog shows.
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BasicDialogFragment));
    }

    @Test
    public void registeredEmailGoesToSignIn() throws Exception {
        // Registers the email first, so the lookup finds it and the step calls
        // onRegistrationComplete instead of onEmailUnregistered.
        screens.signUp("ada@example.com", "secret-123");
        submit("ada@example.com");
        // The name after "at" comes from registration.getAppName() in the server's lookup answer.
        assertEquals("[sign in ada@example.com at Juice Bar]", RESULTS.toString());
    }

    @Test
    public void newEmailGoesToSignUp() {
        submit("new@example.com");
        assertEquals("[sign up new@example.com]", RESULTS.toString());
    }
}
