/*
 * Runs the sign-in fragment inside a bare FragmentActivity against a local API server owned by
 * AccountRequests, after first signing a user up there. A test subclass of the abstract fragment
 * writes each callback into the shared RESULTS list. The tests therefore read outcomes from that
 * list and the database rather than from navigation. A right password yields the "signed in" entry
 * and stored rows; a wrong password leaves both empty and shows a dialog with the server's text.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.campaign.AccessTokenEntity;

/**
 * The sign-in screen (AbstractLoginFragment, as RegistrationFlowActivity's LoginFragmentImpl shows
 * it) against the stand-in API server: the right password stores the access token and the user id
 * and reports the result; a wrong password stores nothing and shows the server's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyFontResources.class)
public final class LoginScreenTest {

    /**
     * Credentials used by both tests; signUp creates this user on the server before each sign-in
     * attempt.
     */
    static final String EMAIL = "ada@example.com";
    static final String PASSWORD = "secret-123";
    private static final String USER_ID_KEY = "com.meldelia.levelup.core.storage.preference.long_user_id";

    /**
     * Shared by the fragment callbacks and the assertions; cleared before each test so entries
     * from one test never reach the next.
     */
    static final List<String> RESULTS = new ArrayList<>();

    private final Context context = ApplicationProvider.getApplicationContext();
    private AccountRequests screens;

    /** The concrete sign-in screen, as LoginFragmentImpl: it records what it is told. */
    public static final class LoginFragment extends AbstractLoginFragment {
        @Override
        public void completeLogin(@NonNull final FragmentActivity activity, @Nullable final String email) {
            // Recorded with the email it was given, for example "forgot null" when none was
            // passed.
            RESULTS.add("forgot " + email);
        }

        @Override
        public void onLoginResult(@NonNull final FragmentActivity activity) {
            RESULTS.add("signed in");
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

    /**
     * Returns the host activity so callers can inspect its fragments and dialogs.
     */
    static FragmentActivity showLogin(final AbstractLoginFragment fragment, final String email) {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The error dialogs are AppCompat alert dialogs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // setup() resumes the activity before the fragment is added, so commitNow brings the
        // fragment straight to the resumed state.
        final FragmentActivity activity = controller.setup().get();
        // Arguments are set before the fragment is added; the registration's name is what the
        // password hint must match later.
        fragment.putLoginArguments(new Bundle(), new Registration("Juice Bar", null, false), email);
        // Tagged with the abstract class's name rather than the subclass's, so code that looks the
        // screen up by that tag finds this subclass too.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, AbstractLoginFragment.class.getName()).commitNow();
        return activity;
    }

    @Test
    public void rightPasswordStoresTheSession() throws Exception {
        // signUp returns the new user's id, which both the stored token row and the user id row
        // must carry.
        final long userId = screens.signUp(EMAIL, PASSWORD);
        final LoginFragment fragment = new LoginFragment();
        showLogin(fragment, EMAIL);

        // The email comes prefilled; the password hint names the app once the server's app name
        // (white_label_apps) matches the registration's.
        assertEquals(EMAIL, ((EditText) fragment.requireView().findViewById(android.R.id.text1)).getText().toString());
        // The hint changes only after a server response arrives, so it is polled.
        AccountRequests.await("app name", () -> "Juice Bar password".equals(
                String.valueOf(((EditText) fragment.requireView().findViewById(android.R.id.text2)).getHint())));

        ((EditText) fragment.requireView().findViewById(android.R.id.text2)).setText(PASSWORD);
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        // Sign-in completes asynchronously; the callback's entry marks that it finished.
        AccountRequests.await("sign-in result", () -> RESULTS.contains("signed in"));
        // executeAsOne throws unless exactly one token row exists, so a missing or duplicate row
        // also fails here.
        final AccessTokenEntity token = screens.database.getBasketStore().get().executeAsOne();
        assertFalse(token.accessToken.isEmpty());
        assertEquals(Long.valueOf(userId), token.userId);
        // The user id is stored as text, so the long is compared in string form.
        assertEquals(String.valueOf(userId), screens.database.getRestaurantStore().findByKey(USER_ID_KEY).executeAsOne().value);
    }

    @Test
    public void wrongPasswordShowsTheError() throws Exception {
        screens.signUp(EMAIL, PASSWORD);
        final LoginFragment fragment = new LoginFragment();
        final FragmentActivity activity = showLogin(fragment, EMAIL);

        ((EditText) fragment.requireView().findViewById(android.R.id.text2)).setText("wrong-password");
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        // Polled because the error comes back from the server asynchronously; the dialog is found
        // by its type among all fragments.
        AccountRequests.await("error dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BasicDialogFragment));
        // Neither the sign-in result nor the forgot entry was recorded.
        assertTrue(RESULTS.isEmpty());
        // executeAsOneOrNull gives null for an empty table, so this proves no token was written.
        assertNull(screens.database.getBasketStore().get().executeAsOneOrNull());
        // The dialog carries the server's message.
        final BasicDialogFragment dialog = (BasicDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasicDialogFragment).findFirst().get();
        // The message is read from the dialog's arguments rather than its drawn view.
        assertEquals("Email or password is incorrect.", String.valueOf(dialog.requireArguments().getCharSequence(BasicDialogFragment.messageKey)));
    }
}
