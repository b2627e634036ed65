package app.startup;

import com.meldelia.levelup.core.model.User;

/**
 * What the settings list is built from: the signed-in user (if any) and the app and SDK versions.
 * Welcome also carries the icon URL shown in the profile header; InProgress has none.
 */
public abstract class StartupState {

    public static final class Welcome extends StartupState {
        public final String iconUrl;
        public final User user;
        public final String appVersion;
        public final String sdkVersion;

        public Welcome(String iconUrl, User user, String appVersion, String sdkVersion) {
            this.iconUrl = iconUrl;
            this.user = user;
            this.appVersion = appVersion;
            this.sdkVersion = sdkVersion;
        }
    }

    public static final class InProgress extends StartupState {
        public final User user;
        public final String appVersion;
        public final String sdkVersion;

        public InProgress(User user, String appVersion, String sdkVersion) {
            this.user = user;
            this.appVersion = appVersion;
            this.sdkVersion = sdkVersion;
        }
    }
}
