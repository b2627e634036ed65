package app.ordering;

/**
 * Holds two booleans fixed at construction; callers must keep the argument order.
 */
public final class OrderingFlags {
    public final boolean first;
    public final boolean second;

    public OrderingFlags(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
