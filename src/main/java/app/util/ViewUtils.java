package app.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.User;

import app.environment2.EnvironmentSettings;
import developer.settings.GarneMexSettings;

/**
 * Whether the developer menu may be offered.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The rule AccessGate applies: the menu is open to all users, the environment was switched, or
     * the user has developer mode on.
     */
    public static boolean isGarneMexAllowed(@NonNull final GarneMexSettings configuration, @NonNull final Context context,
            @Nullable final User user, @NonNull final EnvironmentSettings.EnvironmentSwitchCheck environmentSelection) {
        return configuration.garneMexAccessForAllUsers || environmentSelection.hasSwitchedEnvironments(context)
                || (user != null && user.isDeveloperModeEnabled());
    }
}
