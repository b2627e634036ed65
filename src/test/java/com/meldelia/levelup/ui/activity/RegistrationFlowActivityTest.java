/*
 * Drives RegistrationFlowActivity through its steps under LevelUpApplication, with an ApiServer
 * started before and stopped after each test. lookUp opens the flow, types an email and waits for
 * the step that the server's lookup answer leads to. The sign-up and sign-in tests then fill the
 * form and check three things: HomeFlow is the next flow, RESULT_OK is set and an access token is
 * stored. Another test goes on to the optional info and assimilation steps. The forgot password
 * tests reach ForgotPasswordActivity, either from the sign-in step or directly, and check the
 * success toast or the error dialog.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.AbstractAssimilationFragment;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractRegistrationFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractSignUpFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;

import intents.IntentFactory;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The sign-up flow screen opens under the real Application with the intent FlowRouter makes for
 * SignUpFlow, shows the email step, and the stand-in server's answer to the email lookup moves it
 * on: to the sign-up step for a new email, to the sign-in step for a registered one. After the
 * optional info step (skipped) the assimilation step opens with the configured campaign's offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RegistrationFlowActivityTest {

    /**
     * The server is started before every test and stopped after it, so a test that needs a
     * registered account creates that account itself.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        server = pay.ServerUser.startServer();
    }

    @After
    public void stop() {
        pay.ServerUser.stopServer(server);
    }

    /** Opens the flow as FlowRouter does for SignUpFlow, enters the email and waits for the next step. */
    private RegistrationFlowActivity lookUp(final String address, final Class<?> nextStep) {
        final Context context = ApplicationProvider.getApplicationContext();
        // Resolves the activity from its string resource through IntentFactory instead of naming
        // the class, so the test uses the same lookup the app does.
        final Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_registration_flow);
        // setup() runs the lifecycle up to resume, so the email step's fragment is added and its
        // view exists before it is looked up.
        final RegistrationFlowActivity activity = Robolectric.buildActivity(RegistrationFlowActivity.class, intent).setup().get();

        // Each step is tagged with its abstract base class's name, while the instance is the
        // flow's own inner subclass. The assertion below checks that subclass.
        final Fragment email = activity.getSupportFragmentManager().findFragmentByTag(AbstractRegistrationFragment.class.getName());
        assertTrue(email instanceof RegistrationFlowActivity.RegistrationFragmentImpl);
        assertEquals(context.getString(R.string.levelup_title_registration), activity.getTitle().toString());

        ((EditText) email.requireView().findViewById(android.R.id.text1)).setText(address);
        // button1 submits the email. The lookup answer arrives asynchronously, so the helper polls
        // until a fragment tagged with the expected next step appears.
        email.requireView().findViewById(android.R.id.button1).performClick();
        AccountRequests.await("the next step", () ->
                activity.getSupportFragmentManager().findFragmentByTag(nextStep.getName()) != null);
        return activity;
    }

    @Test
    public void newEmailMovesFromTheEmailStepToSignUp() {
        final RegistrationFlowActivity activity = lookUp("new@example.com", AbstractSignUpFragment.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(AbstractSignUpFragment.class.getName())
                instanceof RegistrationFlowActivity.SignUpFragmentImpl);
        assertEquals(activity.getString(R.string.levelup_title_sign_up_format, activity.getString(R.string.app_name)),
                activity.getTitle().toString());
    }

    private static void signUpAda() throws Exception {
        // Registers the account with a raw HTTP POST to the base URL that RequestExecutor has
        // cached, bypassing the app's screens. A later email lookup then finds a registered
        // address.
        final HttpURLConnection post = (HttpURLConnection) new URL(RequestExecutor.cachedBaseUrl + "v15/users").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write("{\"user\": {\"email\": \"ada@example.com\", \"password\": \"secret-123\"}}".getBytes(StandardCharsets.UTF_8));
        // getResponseCode completes the request. Any status other than 200 fails the calling test
        // here, before the flow is opened.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void registeredEmailMovesFromTheEmailStepToSignIn() throws Exception {
        signUpAda();
        final RegistrationFlowActivity activity = lookUp("ada@example.com", AbstractLoginFragment.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(AbstractLoginFragment.class.getName())
                instanceof RegistrationFlowActivity.LoginFragmentImpl);
        assertEquals(activity.getString(R.string.levelup_title_login), activity.getTitle().toString());
    }

    /** Waits until the flow opens its next screen; returns the flow that screen was opened for. */
    private static Object nextFlow(final RegistrationFlowActivity activity) {
        // A one-element array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from Robolectric's queue. The
        // assignment inside the condition therefore keeps the intent that ended the wait.
        AccountRequests.await("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The next flow travels as a Parcelable extra, and callers check its type.
        return next[0].getParcelableExtra(app.flow.NavigationFlowIntents.NAVIGATION_FLOW_EXTRA);
    }

    /** The access token the app database holds for the signed-in user, or null. */
    private static String storedToken() {
        // executeAsOneOrNull gives null when no row is stored, and the method passes that null on
        // instead of reading the token.
        final app.campaign.AccessTokenEntity token = app.database.DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull();
        return token == null ? null : token.accessToken;
    }

    @Test
    public void signingUpInTheFlowSignsInAndOpensHome() {
        // A new email leads to the sign-up step, and that step's form must already hold the email
        // typed at the lookup step.
        final RegistrationFlowActivity activity = lookUp("grace@example.com", AbstractSignUpFragment.class);
        final Fragment form = activity.getSupportFragmentManager().findFragmentByTag(AbstractSignUpFragment.class.getName());
        assertEquals("grace@example.com", ((EditText) form.requireView().findViewById(android.R.id.text1)).getText().toString());
        ((EditText) form.requireView().findViewById(R.id.levelup_user_first_name)).setText("Grace");
        ((EditText) form.requireView().findViewById(R.id.levelup_user_last_name)).setText("Hopper");
        ((EditText) form.requireView().findViewById(android.R.id.text2)).setText("cobol-1959");
        // Submitting the filled form starts the sign-up. nextFlow waits for whatever activity is
        // started afterwards.
        form.requireView().findViewById(android.R.id.button1).performClick();

        assertTrue(nextFlow(activity) instanceof app.flow.HomeFlow);
        // RESULT_OK together with a non-empty stored token shows that the sign-up also left the
        // user signed in.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(storedToken() != null && !storedToken().isEmpty());
    }

    @Test
    public void signingInInTheFlowOpensHome() throws Exception {
        // The account must exist before lookUp, so the email step goes to sign-in. The password
        // typed below is the one that was registered.
        signUpAda();
        final RegistrationFlowActivity activity = lookUp("ada@example.com", AbstractLoginFragment.class);
        final Fragment form = activity.getSupportFragmentManager().findFragmentByTag(AbstractLoginFragment.class.getName());
        ((EditText) form.requireView().findViewById(android.R.id.text2)).setText("secret-123");
        form.requireView().findViewById(android.R.id.button1).performClick();

        assertTrue(nextFlow(activity) instanceof app.flow.HomeFlow);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(storedToken() != null && !storedToken().isEmpty());
    }

    @Test
    public void skippingTheOptionalInfoOpensTheLoyaltyAccountStep() throws Exception {
        signUpAda();
        final RegistrationFlowActivity activity = lookUp("ada@example.com", AbstractLoginFragment.class);
        final Fragment form = activity.getSupportFragmentManager().findFragmentByTag(AbstractLoginFragment.class.getName());
        ((EditText) form.requireView().findViewById(android.R.id.text2)).setText("secret-123");
        form.requireView().findViewById(android.R.id.button1).performClick();
        // Waits for the home screen to start but doesn't check its flow. The test only needs
        // sign-in to have finished.
        nextFlow(activity);
        // The phone verification the sign-in starts when the app requires it answers OK: the
        // optional info step opens; skipping it opens the assimilation step (campaign 100) with the
        // campaign's offer from the server.
        final java.lang.reflect.Method result = RegistrationFlowActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, RegistrationFlowActivity.Companion.getRequestAssimilation(), android.app.Activity.RESULT_OK, null);
        AccountRequests.await("the optional info step", () ->
                activity.getSupportFragmentManager().findFragmentByTag(AbstractUserInfoFragment.class.getName()) != null);
        final Fragment info = activity.getSupportFragmentManager().findFragmentByTag(AbstractUserInfoFragment.class.getName());
        // A RoboMenuItem carrying the skip id is passed straight to the fragment's menu handler,
        // without any menu being shown.
        info.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.levelup_optional_user_info_skip));
        // The condition allows for the step or its view not existing yet, and trims the offer text
        // before comparing. It stays false until the campaign's offer has loaded into text1.
        AccountRequests.await("the assimilation step's offer", () -> {
            final Fragment step = activity.getSupportFragmentManager().findFragmentByTag(AbstractAssimilationFragment.class.getName());
            final android.widget.TextView offer = step == null || step.getView() == null ? null : step.requireView().findViewById(android.R.id.text1);
            return offer != null && "Spend $50, get $5.".equals(offer.getText().toString().trim());
        });
    }

    /** The sign-in step's "forgot" button opens the forgot password screen with the email filled in. */
    private ForgotPasswordActivity forgotPassword(final String address) {
        // The forgot button (button2) is on the sign-in step, so the address must already be
        // registered. Otherwise lookUp waits for a step that never opens.
        final RegistrationFlowActivity flow = lookUp(address, AbstractLoginFragment.class);
        flow.getSupportFragmentManager().findFragmentByTag(AbstractLoginFragment.class.getName())
                .requireView().findViewById(android.R.id.button2).performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into the forgot password screen here.
        final Intent opened = shadowOf(flow).getNextStartedActivity();
        final ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, opened).setup().get();
        final Fragment form = activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordActivity.ForgotPasswordFragment.class.getName());
        // The email typed at the lookup step has to carry over into the reset form.
        assertEquals(address, ((EditText) form.requireView().findViewById(android.R.id.text1)).getText().toString());
        // Submits the reset at once. Callers wait for its outcome.
        form.requireView().findViewById(android.R.id.button1).performClick();
        return activity;
    }

    @Test
    public void forgotPasswordSendsTheResetAndCloses() throws Exception {
        signUpAda();
        final ForgotPasswordActivity activity = forgotPassword("ada@example.com");
        // On success the screen finishes, and the wait ends when isFinishing turns true. The toast
        // is checked afterwards.
        AccountRequests.await("the screen to close", activity::isFinishing);
        assertEquals(activity.getString(R.string.levelup_reset_password_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsTheError() {
        // Opens the screen directly with EXTRA_EMAIL, because an unknown email's lookup leads to
        // sign-up, not to the sign-in step that holds the forgot button.
        final Intent intent = IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), R.string.levelup_activity_forgot_password)
                .putExtra(ForgotPasswordActivity.EXTRA_EMAIL, "nobody@example.com");
        final ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        activity.getSupportFragmentManager().findFragmentByTag(ForgotPasswordActivity.ForgotPasswordFragment.class.getName())
                .requireView().findViewById(android.R.id.button1).performClick();
        // The error shows as a BasicDialogFragment among the activity's fragments. Its text is
        // read from the dialog's message argument.
        AccountRequests.await("error dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BasicDialogFragment));
        final BasicDialogFragment dialog = (BasicDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasicDialogFragment).findFirst().get();
        assertEquals("No account has this email.", String.valueOf(dialog.requireArguments().getCharSequence(BasicDialogFragment.messageKey)));
        // After the error the screen stays open, so the user can correct the email.
        assertFalse(activity.isFinishing());
    }
}
