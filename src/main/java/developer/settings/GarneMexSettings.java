package developer.settings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;

/**
 * A settings object to manage feature settings that are controlled by the config mechanism.
 *
 * This incorporates the Developer Menu.
 */
public final class GarneMexSettings {
    /**
     * See {@link GarneMexFlags#accessForAllUsersFlag}.
     */
    public final boolean garneMexAccessForAllUsers;

    /**
     * See {@link GarneMexFlags#actionBarShortcutFlag}.
     */
    public final boolean garneMexActionBarShortcut;

    /**
     * Both flags are read once from storage here. The fields do not follow later configuration
     * changes.
     */
    public GarneMexSettings(final ConfigurationStorage storage) {
        // A null storage fails here, before either flag is read.
        if (storage == null) {
            throw new NullPointerException("storage == null");
        }

        garneMexAccessForAllUsers =
                ConfigurationStorage.DefaultImpls.getBoolean$default(
                        storage, GarneMexFlags.accessForAllUsersFlag, false, 2, null);

        garneMexActionBarShortcut =
                ConfigurationStorage.DefaultImpls.getBoolean$default(
                        storage, GarneMexFlags.actionBarShortcutFlag, false, 2, null);
    }

    /**
     * Flags controlling the Developer Menu.
     */
    public static final class GarneMexFlags extends KeyRegistry {
        /**
         * This must stay declared before the flag keys. Static fields initialise in source order,
         * and the keys are built against this instance, which would still be null if it came after
         * them.
         */
        public static final GarneMexFlags instance = new GarneMexFlags();

        /**
         * A flag controlling whether or not the developer menu is accessible
         * for all users.
         */
        public static final BooleanKey accessForAllUsersFlag = KeyRegistry.booleanKey$default(
                instance,
                "developer_menu_access_for_all_users",
                R.bool.levelup_enable_developer_menu_access_for_all_users, false, false, 8, null);

        /**
         * A flag controlling whether or not the developer menu should appear
         * in the action bar.
         */
        public static final BooleanKey actionBarShortcutFlag = KeyRegistry.booleanKey$default(
                instance,
                "developer_menu_action_bar_shortcut",
                R.bool.levelup_enable_developer_menu_action_bar_shortcut, false, false, 8, null);
    }
}
