/*
 * Enables the PIN lock row through the configuration editor and stores a PIN under
 * AbstractLockFragment.PASSWORD_KEY. It then opens SettingsActivity, finds the row in the view
 * model's items, binds and clicks it by hand, and replays the started intent into
 * CreateLockActivity. It types the PIN on the keypad, waits until the stored key is gone and reads
 * the message of the dialog that is shown. The global Koin context is stopped after the test.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractLockFragment;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.meldelia.levelup.ui.screen.settings.view.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseProvider;
import app.navigation9.NavigationEvent;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;

/**
 * Removing the PIN lock: with a PIN set (and the row turned on in the configuration), the settings screen's "PIN lock" row opens the lock
 * screen, which asks for the current PIN; typing it removes the PIN from the app database and
 * tells the user the lock is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PinLockRemovalTest {

    @After
    public void tearDown() {
        // Leaves no running Koin context behind, since a second start on a running global context
        // fails.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsPinLockRowRemovesThePin() {
        // This brand hides the PIN lock row; the developer configuration editor turns it on.
        new app.configeditor.SharedPreferencesConfigurationEditor(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .putBooleanList("security_order", java.util.Arrays.asList(new kotlin.Pair<>("legal", true), new kotlin.Pair<>("pin lock", true)));
        // The stored PIN must match the four keys typed later, digit by digit.
        DatabaseProvider.requireDatabase().getRestaurantStore().update(AbstractLockFragment.PASSWORD_KEY, "2580");
        final com.meldelia.levelup.ui.screen.settings.view.SettingsActivity settings = Robolectric.buildActivity(
                com.meldelia.levelup.ui.screen.settings.view.SettingsActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.settings.view.SettingsActivity")).setup().get();
        // Runs posted work so the settings view state holds its items before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        final SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final RecyclerView list = fragment.requireView().findViewById(R.id.levelup_settings_recycler_view);
        int row = -1;
        // Scans the current view state for a TableRowItem1 whose action argument is
        // NavigationEvent.Terms.instance, keeping the last such position; -1 remains if none
        // matches.
        for (int position = 0; position < fragment.getViewModel().getViewState().getValue().items.size(); position++) {
            final ListItem item = fragment.getViewModel().getViewState().getValue().items.get(position);
            if (item instanceof TableRowItem1 && ((TableRowItem1) item).actionArgument == NavigationEvent.Terms.instance) {
                row = position;
            }
        }
        assertTrue("the settings list shows the PIN lock row", row >= 0);
        // The view holder is created and bound through the adapter itself, so the row need not be
        // laid out on screen to be clicked.
        final RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(row));
        list.getAdapter().bindViewHolder(holder, row);
        assertEquals(settings.getString(R.string.levelup_settings_pin_lock),
                ((ui.feed.TableRow1ViewHolder) holder).binding.text.getText().toString());
        ((ui.feed.TableRow1ViewHolder) holder).binding.itemClick.performClick();
        // Runs the navigation that the click posts before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(settings.getString(R.string.levelup_activity_create_lock), opened.getAction());

        final CreateLockActivity lock = Robolectric.buildActivity(CreateLockActivity.class, opened).setup().get();
        final CreateLockActivity.LevelUpLockFragment keypad = (CreateLockActivity.LevelUpLockFragment)
                lock.getSupportFragmentManager().findFragmentByTag(CreateLockActivity.LevelUpLockFragment.class.getName());
        // The keypad is usable only once contentView exists and is visible.
        AccountRequests.await("keypad", () -> keypad.contentView != null && keypad.contentView.getVisibility() == View.VISIBLE);
        final TextView message = keypad.requireView().findViewById(android.R.id.text1);
        // With a PIN already set, the lock screen asks for the current PIN to turn it off rather
        // than for a new one.
        assertEquals(lock.getString(R.string.levelup_lock_disable_lock_password), message.getText().toString());
        // Keys 2, 5, 8 and 0 in this order spell the stored PIN.
        final int[] keys = {R.id.levelup_keypad_key_2, R.id.levelup_keypad_key_5, R.id.levelup_keypad_key_8, R.id.levelup_keypad_key_0};
        for (final int key : keys) {
            keypad.requireView().findViewById(key).performClick();
        }
        // Removal happens off the click, so the test waits until findByKey returns no row.
        AccountRequests.await("PIN removed", () ->
                DatabaseProvider.requireDatabase().getRestaurantStore().findByKey(AbstractLockFragment.PASSWORD_KEY).executeAsOneOrNull() == null);
        assertNull(DatabaseProvider.requireDatabase().getRestaurantStore().findByKey(AbstractLockFragment.PASSWORD_KEY).executeAsOneOrNull());
        // The dialog is found by its class-name tag, and its text is read from the arguments under
        // messageKey.
        final BasicDialogFragment dialog = (BasicDialogFragment) lock.getSupportFragmentManager().findFragmentByTag(BasicDialogFragment.class.getName());
        assertEquals(lock.getString(R.string.levelup_lock_disabled_dialog_message),
                String.valueOf(dialog.requireArguments().getCharSequence(BasicDialogFragment.messageKey)));
    }
}
