package androidx.fragment.app;

/**
 * Checks on enums the compiler stored as ints (value = ordinal + 1; 0 stands for null).
 */
public final class m_2 {

    private m_2() {
    }

    /**
     * Throws NullPointerException when the enum parameter {@code name} holds 0 (null).
     */
    public static void n(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    /**
     * The text an int-stored enum value is written and shown as (its number; the enum's names are
     * not known here). {@link #B} reads it back.
     */
    public static String q(int value) {
        return String.valueOf(value);
    }

    /** The int-stored enum value {@link #q} wrote. */
    public static int B(String name) {
        return Integer.parseInt(name);
    }

    /** An int-stored enum value in toString output. */
    public static String A(int value) {
        return q(value);
    }
}
