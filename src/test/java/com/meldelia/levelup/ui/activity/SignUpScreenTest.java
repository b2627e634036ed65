/*
 * Hosts a concrete AbstractSignUpFragment in a plain FragmentActivity. AccountRequests carries a
 * Koin module supplying the location status source and feature settings the screen takes. fillIn
 * adds the fragment with the email in its arguments and types a name and password, and the first
 * button submits. On success the test waits for the completion hook, then checks the single stored
 * access token against the stored user-id preference and signs in with the new password. With the
 * email already registered, it waits for a BasicDialogFragment carrying the server's message and
 * checks that nothing completed or was stored.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractSignUpFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.campaign.AccessTokenEntity;
import app.featureflags.FeatureSettings;
import config.ResourcesConfigurationStorage;
import app.zalvevel.LocationStatusSource;
import ui.theme.DefaultThemeColors;

/**
 * The sign-up screen (AbstractSignUpFragment, as RegistrationFlowActivity's SignUpFragmentImpl
 * shows it) against the stand-in API server: POST v14/users signed by ApiKeyProvider, then the
 * automatic sign-in stores the access token and the user id and reports the completed registration;
 * an email already taken shows the server's error and signs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyFontResources.class)
public final class SignUpScreenTest {

    /**
     * Preference key holding the signed-in user id; its value is compared as text.
     */
    private static final String USER_ID_KEY = "com.meldelia.levelup.core.storage.preference.long_user_id";
    /**
     * Static so the fragment can record results without holding a reference to the test; setUp
     * clears it before each test.
     */
    static final List<String> RESULTS = new ArrayList<>();

    private final Context context = ApplicationProvider.getApplicationContext();
    private AccountRequests screens;

    /** The concrete sign-up screen, as SignUpFragmentImpl: it records the completed registration. */
    public static final class SignUpFragment extends AbstractSignUpFragment {
        /**
         * The only effect is recording the completion that the success test waits for.
         */
        @Override
        public void onRegistrationCompleted(@NonNull final FragmentActivity activity) {
            RESULTS.add("registered");
        }
    }

    @Before
    public void setUp() {
        RESULTS.clear();
        // The location-services source the screen takes from Koin (app.di.DataModule4 in the app).
        final Module module = new Module(false, false);
        // Each type is bound to a factory lambda; both are defined before the module goes to
        // AccountRequests.
        AccountRequests.define(module, LocationStatusSource.class, (scope, parameters) -> new LocationStatusSource(
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE), new DefaultThemeColors()));
        // What app.di2.ContextRepositoryDefinition gives RegisterUserCallback.
        AccountRequests.define(module, FeatureSettings.class, (scope, parameters) -> new FeatureSettings(
                new ResourcesConfigurationStorage(context)));
        screens = new AccountRequests(context, module);
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    private SignUpFragment fillIn(final FragmentActivity activity, final String email) {
        final SignUpFragment fragment = new SignUpFragment();
        // The email and a null second value go into the fragment's arguments before it is added.
        fragment.putSignUpArguments(new Bundle(), email, null);
        // commitNow creates the view before it returns, which requireView in the lines below
        // needs.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, AbstractSignUpFragment.class.getName()).commitNow();
        // The email comes prefilled from the registration step.
        assertEquals(email, ((EditText) fragment.requireView().findViewById(android.R.id.text1)).getText().toString());
        ((EditText) fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_first_name)).setText("Grace");
        ((EditText) fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_last_name)).setText("Hopper");
        ((EditText) fragment.requireView().findViewById(android.R.id.text2)).setText("cobol-1959");
        return fragment;
    }

    @Test
    public void signUpCreatesTheAccountAndSignsIn() throws Exception {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first button submits; the await below waits for the request and sign-in it starts.
        fillIn(activity, "grace@example.com").requireView().findViewById(android.R.id.button1).performClick();

        AccountRequests.await("registration", () -> RESULTS.contains("registered"));
        // executeAsOne needs exactly one stored token row.
        final AccessTokenEntity token = screens.database.getBasketStore().get().executeAsOne();
        assertFalse(token.accessToken.isEmpty());
        // The stored user-id preference must equal the token's user id, compared as text through
        // String.valueOf.
        assertEquals(String.valueOf(token.userId), screens.database.getRestaurantStore().findByKey(USER_ID_KEY).executeAsOne().value);
        // The server keeps the new account: its password signs in.
        screens.signIn("grace@example.com", "cobol-1959");
    }

    @Test
    public void takenEmailShowsTheServersError() throws Exception {
        // Registers the email first, so the screen's request for the same email is refused.
        screens.signUp("grace@example.com", "other-pass");
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The error dialogs are AppCompat alert dialogs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final FragmentActivity activity = controller.setup().get();
        fillIn(activity, "grace@example.com").requireView().findViewById(android.R.id.button1).performClick();

        AccountRequests.await("error dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BasicDialogFragment));
        // The message is read from the first dialog fragment's arguments under messageKey, not
        // from a shown view.
        final BasicDialogFragment dialog = (BasicDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasicDialogFragment).findFirst().get();
        assertEquals("Email has already been taken.", String.valueOf(dialog.requireArguments().getCharSequence(BasicDialogFragment.messageKey)));
        assertTrue(RESULTS.isEmpty());
        // executeAsOneOrNull gives null when no token row exists, showing the refused sign-up
        // stored nothing.
        assertNull(screens.database.getBasketStore().get().executeAsOneOrNull());
    }
}
