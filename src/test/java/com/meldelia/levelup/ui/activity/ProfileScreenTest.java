/*
 * Builds a Koin module with the context, an API service whose tokens come from
 * AccountAccessTokenSource, and UserRepository from its factory, and hands it to an
 * AccountRequests helper. It also sets NavigatorProvider's creators. Each test signs up and signs
 * in, builds UserProfileActivity with an AppCompat theme and finds its fragment by class-name tag.
 * It waits for the loaded fields, edits them and clicks button1 to save. It then waits for the
 * screen to finish or for an error dialog to appear. Results are read from the stored UserEntity
 * and, for credentials, by signing in again.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import app.campaign.UserEntity;
import app.di.UserRepositoryFactory;
import app.zalvevel.UserRepository;

/**
 * The profile screen (UserProfileActivity with its UserProfileFragmentImpl) against the stand-in
 * API server: it loads the signed-in user (GET v15/users) into the form; the edited names, date of
 * birth, gender and new password go out as PUT v15/users, the answer is stored, and the screen
 * closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyFontResources.class)
public final class ProfileScreenTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Owns the module, the server and the app database these tests use, and is stopped in
     * tearDown.
     */
    private AccountRequests screens;

    @Before
    public void setUp() {
        // As the application's modules: the context, the API service signed with the stored token,
        // and UserRepository from its own definition.
        final Module module = new Module(false, false);
        AccountRequests.define(module, Context.class, (scope, parameters) -> context);
        // The service signs requests with the token that sign-in stores, so the screen's GET
        // v15/users carries the signed-in user's token.
        AccountRequests.define(module, ServiceFactory.class, (scope, parameters) ->
                new EnvironmentApiService(context, new ContextTokenProvider(context, new AccountAccessTokenSource())));
        AccountRequests.define(module, UserRepository.class, UserRepositoryFactory.INSTANCE);
        screens = new AccountRequests(context, module);
        // Both creators are lambdas, so NavigatorProvider builds the settings and the access gate
        // only when first asked.
        navigation.factory.NavigatorProvider.configurationCreator =
                () -> new developer.settings.GarneMexSettings(new config.ResourcesConfigurationStorage(context));
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));
    }

    @After
    public void tearDown() throws Exception {
        screens.stop();
    }

    @Test
    public void editedProfileIsSavedAndStored() throws Exception {
        // signUp returns the new user's id, compared later with the stored row.
        final long userId = screens.signUp("ada@example.com", "secret-123");
        screens.signIn("ada@example.com", "secret-123");

        final ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class);
        // The theme is set before setup because the profile layout needs an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final UserProfileActivity activity = controller.setup().get();
        final AbstractUserInfoFragment fragment = (AbstractUserInfoFragment)
                activity.getSupportFragmentManager().findFragmentByTag(AbstractUserInfoFragment.class.getName());
        // UserProfileActivity must host the profile implementation of the shared user-info
        // fragment.
        assertTrue(fragment instanceof UserProfileActivity.UserProfileFragmentImpl);

        final EditText firstName = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_first_name);
        // The first name reaching the field shows the GET answer has been applied, so edits made
        // later are not overwritten by it.
        AccountRequests.await("user loaded", () -> "Ada".equals(firstName.getText().toString()));
        assertEquals("ada@example.com", ((EditText) fragment.requireView().findViewById(
                com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_email)).getText().toString());

        firstName.setText("Augusta");
        // Typed digits are formatted as MM/dd/yyyy.
        final EditText dateOfBirth = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_date_of_birth);
        dateOfBirth.setText("04071990");
        assertEquals("04/07/1990", dateOfBirth.getText().toString());
        // The gender field opens the picker; a preset row is taken at once and closes it.
        fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_gender).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final AbstractUserInfoFragment.GenderPickerDialogFragmentImpl picker = (AbstractUserInfoFragment.GenderPickerDialogFragmentImpl)
                fragment.getChildFragmentManager().findFragmentByTag(AbstractUserInfoFragment.GenderPickerDialogFragmentImpl.class.getName());
        // Position 1 of the picker's list is taken as the female row, and getGenderText confirms
        // the choice.
        picker.genderList.performItemClick(null, 1, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Female", fragment.getGenderText());
        // Accepts each way a dismissed dialog fragment can appear: being removed, having no
        // dialog, or a dialog no longer showing.
        assertTrue(picker.isRemoving() || picker.getDialog() == null || !picker.getDialog().isShowing());
        ((EditText) fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_new_password)).setText("better-456");
        // android.R.id.button1 is the form's save button.
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        AccountRequests.await("profile saved", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // executeAsOne requires exactly one stored user row.
        final UserEntity stored = screens.database.getReceiptStore().get().executeAsOne();
        assertEquals(Long.valueOf(userId), stored.userId);
        assertEquals("Augusta", stored.firstName);
        // The last name was never edited, so it keeps the value loaded from the server.
        assertEquals("Lovelace", stored.lastName);
        // Only the prefix is compared, so any time part in the stored date does not matter.
        assertTrue(String.valueOf(stored.bornAt), String.valueOf(stored.bornAt).startsWith("1990-04-07"));
        // Compared in lower case, so the stored value's case does not matter.
        assertEquals("female", String.valueOf(stored.gender).toLowerCase());
        // The new password is the one the server now takes.
        screens.signIn("ada@example.com", "better-456");
    }

    /**
     * The gender picker's "Custom" row takes typed text (sent as custom_gender); a new email is
     * saved with a password, and then signs in.
     */
    @Test
    public void customGenderAndNewEmailAreSaved() throws Exception {
        screens.signUp("ada@example.com", "secret-123");
        screens.signIn("ada@example.com", "secret-123");
        final ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final UserProfileActivity activity = controller.setup().get();
        final AbstractUserInfoFragment fragment = (AbstractUserInfoFragment)
                activity.getSupportFragmentManager().findFragmentByTag(AbstractUserInfoFragment.class.getName());
        final EditText email = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_email);
        AccountRequests.await("user loaded", () -> "ada@example.com".equals(email.getText().toString()));
        email.setText("augusta@example.com");

        fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_gender).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final AbstractUserInfoFragment.GenderPickerDialogFragmentImpl picker = (AbstractUserInfoFragment.GenderPickerDialogFragmentImpl)
                fragment.getChildFragmentManager().findFragmentByTag(AbstractUserInfoFragment.GenderPickerDialogFragmentImpl.class.getName());
        // The custom row is the adapter's last item, so with four rows its index is 3.
        final int custom = picker.genderList.getAdapter().getCount() - 1;
        assertEquals(context.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_gender_label_custom),
                picker.genderList.getAdapter().getItem(custom));
        // Clicking the custom row keeps the dialog open and reveals the text entry inside it.
        picker.genderList.performItemClick(null, custom, custom);
        final EditText entry = picker.getDialog().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_custom_gender_entry);
        assertEquals(android.view.View.VISIBLE, entry.getVisibility());
        entry.setText("Nonbinary");
        ((androidx.appcompat.app.AlertDialog) picker.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Nonbinary", fragment.getGenderText());
        // This first save has a new email but no password.
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        // The server takes a new email only with a password: its answer is shown and the form stays.
        AccountRequests.await("error dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(
                com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment.class.getName()) != null);
        // The message shown is the server's own text, read from the dialog's arguments.
        assertEquals("Changing the email needs the password.", String.valueOf(((com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag(com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment.class.getName()))
                .requireArguments().getCharSequence(com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment.messageKey)));
        // A refused save leaves the form open for a retry.
        assertTrue(!activity.isFinishing());
        ((EditText) fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_new_password)).setText("better-456");
        // The second save, now with a password, is accepted.
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        AccountRequests.await("profile saved", activity::isFinishing);
        final UserEntity stored = screens.database.getReceiptStore().get().executeAsOne();
        assertEquals("augusta@example.com", stored.email);
        assertEquals("Nonbinary", stored.customGender);
        // A custom gender is stored in customGender, with gender left null.
        assertTrue(stored.gender == null);
        // Signing in with the new email and password proves the server applied both.
        screens.signIn("augusta@example.com", "better-456");
    }

    /** With the app constants asking for no phone verification, the phone typed on the form is saved. */
    @Test
    public void phoneIsSavedWhenTheAppDoesNotVerifyIt() throws Exception {
        screens.signUp("ada@example.com", "secret-123");
        screens.signIn("ada@example.com", "secret-123");
        // The app constants as the app stores them after loading them.
        app.database.EntitySaver.saveAppConstants(screens.database.getAccountStore(), new com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory()
                .from(pay.ServerUser.request(com.meldelia.levelup.core.net.RequestExecutor.cachedBaseUrl, "GET", "v15/white_label_apps/"
                        + context.getResources().getInteger(com.kurejuicebar.kurejuicebar.android.app.R.integer.levelup_app_id), null, null)));
        final ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final UserProfileActivity activity = controller.setup().get();
        final AbstractUserInfoFragment fragment = (AbstractUserInfoFragment)
                activity.getSupportFragmentManager().findFragmentByTag(AbstractUserInfoFragment.class.getName());
        final EditText phone = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_phone);
        // The phone field is only usable once both the user and the constants have loaded and
        // phoneVisible is set.
        AccountRequests.await("user and constants loaded", () -> fragment.mUser != null && fragment.phoneVisible);
        assertEquals(android.view.View.VISIBLE, phone.getVisibility());
        phone.setText("5550100777");
        fragment.requireView().findViewById(android.R.id.button1).performClick();

        AccountRequests.await("profile saved", activity::isFinishing);
        // Non-digits are stripped, so any formatting of the stored phone does not matter.
        assertEquals("5550100777", screens.database.getReceiptStore().get().executeAsOne().phone.replaceAll("\\D", ""));
    }

    @Test
    public void impossibleDateOfBirthIsRefusedOnTheForm() throws Exception {
        screens.signUp("ada@example.com", "secret-123");
        screens.signIn("ada@example.com", "secret-123");
        final ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final UserProfileActivity activity = controller.setup().get();
        final AbstractUserInfoFragment fragment = (AbstractUserInfoFragment)
                activity.getSupportFragmentManager().findFragmentByTag(AbstractUserInfoFragment.class.getName());
        final EditText firstName = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_first_name);
        AccountRequests.await("user loaded", () -> "Ada".equals(firstName.getText().toString()));

        // Month 13 is parsed strictly: the field shows the error and nothing is sent.
        final EditText dateOfBirth = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_user_date_of_birth);
        dateOfBirth.setText("13451990");
        // Changing the first name gives the form a real edit, so only the date can be what blocks
        // the save.
        firstName.setText("Augusta");
        fragment.requireView().findViewById(android.R.id.button1).performClick();
        // Runs posted work so any save that started would show up before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(dateOfBirth.getError() != null);
        assertTrue(!activity.isFinishing());
        // No LevelUpWorkerFragment means no save request was started.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(
                com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.class.getName()) == null);
        // No stored user row, since nothing was saved and stored.
        assertTrue(screens.database.getReceiptStore().get().executeAsOneOrNull() == null);
    }
}
