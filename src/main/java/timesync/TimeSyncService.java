package timesync;

import clock.SyncTime;

/**
 * Keeps a network-synced time; CachedTimeSource reads it before falling back to the device clock.
 */
public interface TimeSyncService {

    /**
     * The synced time, or null when no sync has succeeded yet.
     */
    SyncTime currentTime();

    /**
     * Stops syncing.
     */
    void shutdown();
}
