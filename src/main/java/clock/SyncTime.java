/*
 * Value pair of a POSIX time in milliseconds and an optional time since the last NTP sync, with
 * equality and hashing based on both.
 */
package clock;

public final class SyncTime {

    public final long posixTimeMs;
    /**
     * May be null; null takes part in equality and hashes as 0.
     */
    public final Long timeSinceLastNtpSyncMs;

    public SyncTime(long posixTimeMs, Long timeSinceLastNtpSyncMs) {
        this.posixTimeMs = posixTimeMs;
        this.timeSinceLastNtpSyncMs = timeSinceLastNtpSyncMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SyncTime)) {
            return false;
        } else {
            SyncTime otherTime = (SyncTime) other;
            // areEqual compares the boxed Longs by value and treats two nulls as equal.
            return this.posixTimeMs == otherTime.posixTimeMs && kotlin.jvm.internal.Intrinsics.areEqual(this.timeSinceLastNtpSyncMs, otherTime.timeSinceLastNtpSyncMs);
        }
    }

    @Override
    public int hashCode() {

        long p = this.posixTimeMs;
        // Folds the long into an int by xoring its high and low halves, then adds the sync value's
        // hash after multiplying by 31.
        return ((int) (p ^ p >>> 32)) * 31 + (this.timeSinceLastNtpSyncMs != null ? this.timeSinceLastNtpSyncMs.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("KronosTime(posixTimeMs=").append(this.posixTimeMs).append(", timeSinceLastNtpSyncMs=").append(this.timeSinceLastNtpSyncMs).append(")");
        return builder.toString();
    }
}
