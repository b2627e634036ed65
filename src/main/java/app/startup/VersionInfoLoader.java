package app.startup;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Source of the version pair the rewards screens report: the app's version name and the LevelUp
 * SDK version, read through the given context.
 */
public final class VersionInfoLoader {
    public final Context context;

    public VersionInfoLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The app version name and the SDK version, as loaded together. */
    public static final class VersionInfo {
        public final String appVersion;
        public final String sdkVersion;

        public VersionInfo(String appVersion, String sdkVersion) {
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
            this.appVersion = appVersion;
            this.sdkVersion = sdkVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VersionInfo)) {
                return false;
            }
            VersionInfo info = (VersionInfo) other;
            return appVersion.equals(info.appVersion) && sdkVersion.equals(info.sdkVersion);
        }

        @Override
        public int hashCode() {
            return appVersion.hashCode() * 31 + sdkVersion.hashCode();
        }

        @Override
        public String toString() {
            return "VersionInfo(appVersion=" + appVersion + ", sdkVersion=" + sdkVersion + ')';
        }
    }
}
