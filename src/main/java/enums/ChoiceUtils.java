package enums;

/**
 * Helpers for enums the compiler stored as ints (value = ordinal + 1).
 */
public final class ChoiceUtils {

    private ChoiceUtils() {
    }

    /**
     * Returns the ordinal of the enum stored as {@code value}.
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * Throws NullPointerException when the enum parameter {@code name} holds 0 (null).
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /**
     * The text an int-stored enum value is written and shown as (its number; the enum's names are
     * not known here). {@link #valueOf} reads it back.
     */
    public static String name(int value) {
        return String.valueOf(value);
    }

    /** The int-stored enum value {@link #name} wrote. */
    public static int valueOf(String name) {
        return Integer.parseInt(name);
    }

    /** An int-stored enum value in toString output. */
    public static String toString(int value) {
        return name(value);
    }
}
