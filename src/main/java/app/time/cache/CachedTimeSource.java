/*
 * Clock that prefers the time cached by a TimeSyncService and falls back to a plain TimeSource.
 * When currentTime returns null, getPosixTimeMs asks the fallback, and getSnapshot wraps the
 * fallback's elapsed time in a SyncTime with a null second field. Elapsed time always comes from
 * the fallback, and shutdown reaches only the service.
 */
package app.time.cache;

import clock.SyncTime;
import clock.SyncedClock;
import clock.TimeSource;

import timesync.TimeSyncService;

public final class CachedTimeSource implements SyncedClock {
    public final SyncTime getSnapshot() {
        SyncTime currentTime = cache.currentTime();
        return currentTime == null ? new SyncTime(fallback.getElapsedMs(), null) : currentTime;
    }
    @Override
    public final long getElapsedMs() {
        return fallback.getElapsedMs();
    }
    @Override
    public final long getPosixTimeMs() {
        SyncTime currentTime = cache.currentTime();
        return currentTime == null ? fallback.getPosixTimeMs() : currentTime.posixTimeMs;
    }

    @Override
    public final void shutdown() {
        cache.shutdown();
    }

    public CachedTimeSource(TimeSyncService cache, TimeSource fallback) {
        this.cache = cache;
        this.fallback = fallback;
    }
    public final TimeSyncService cache;
    public final TimeSource fallback;
}
