package util;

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
     * Returns the ordinal of the enum stored as {@code value}, the index a when-switch branches on.
     */
    public static int choiceIndex(int value) {
        return value - 1;
    }
}
