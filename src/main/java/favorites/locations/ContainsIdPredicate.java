package favorites.locations;

/**
 * Returns whether a location id is one of the given ids.
 */
public final class ContainsIdPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final long[] ids;

    public ContainsIdPredicate(long[] ids1) {
        super(1);
        ids = ids1;
    }

    /**
     * Used by toggleFavoriteIds to drop every favorite whose id is among those being toggled off.
     */
    @Override
    public final Object invoke(Object o) {
        long id = ((Number) o).longValue();
        return kotlin.collections.ArraysKt.contains(ids, id);
    }
}
