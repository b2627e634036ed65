/*
 * Ignores both arguments and compares 0 with 0, so every pair is equal and a stable sort keeps its
 * input order.
 */
package database;


import java.util.Comparator;

import com.squareup.sqldelight.db.AfterVersionWithDriver;

/**
 * Orders {@link VersionedCallback}s; every pair compares as equal.
 */
public final class VersionComparator<T> implements Comparator<AfterVersionWithDriver> {

    @Override
    public int compare(AfterVersionWithDriver first, AfterVersionWithDriver second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                0,
                0
        );
    }
}
