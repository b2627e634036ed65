package app.enums;

/**
 * Helpers for enums kept as int values (value = ordinal + 1, 0 meaning none).
 */
public final class EnumEntries {

    private EnumEntries() {
    }

    /**
     * The values of an enum with {@code count} constants, in declaration order: 1 to count.
     */
    public static int[] values(final int count) {
        final int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * The ordinal of a constant's value (value - 1).
     */
    public static int ordinal(final int value) {
        return value - 1;
    }
}
