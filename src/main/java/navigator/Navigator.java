package navigator;

import config.ConfigurationStorage;

import kotlin.jvm.internal.Intrinsics;

/**
 * The navigation settings object that AppServicesModule binds beside the other configuration
 * readers: NavigatorFactory builds one per lookup over the app's configuration storage, which it
 * keeps for reading navigation keys.
 */
public final class Navigator {
    public final ConfigurationStorage storage;

    public Navigator(ConfigurationStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
