package database;


import java.util.Comparator;

/**
 * Orders {@link VersionedCallback}s; every pair compares as equal.
 */
public final class VersionComparator<T> implements Comparator<VersionedCallback> {

    /**
     * Ignores both callbacks and compares two equal constants, so the result never depends on the
     * arguments.
     */
    @Override
    public int compare(VersionedCallback first, VersionedCallback second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                0,
                0
        );
    }
}
