package app.choice;

/**
 * Helpers for enums the compiler stored as ints (value = ordinal + 1).
 */
public final class ChoiceUtils {

    private ChoiceUtils() {
    }

    /**
     * The hash code of the enum stored as {@code value}: the stored int itself, so equal values hash alike.
     */
    public static int hashInt(int value) {
        return value;
    }
}
