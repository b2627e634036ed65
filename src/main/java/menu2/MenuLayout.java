package menu2;

/**
 * The menu layouts (list or grid) as R8 left them: an enum unboxed to ints, ordinal + 1 (LIST = 1,
 * GRID = 2). MenuSettings reads them from the configured layout names.
 */
public final class MenuLayout {
    public static final int LIST = 1;
    public static final int GRID = 2;

    private MenuLayout() {
    }

    /**
     * Like Enum.valueOf: the exact constant name, or IllegalArgumentException.
     */
    public static int valueOf(String name) {
        if ("LIST".equals(name)) {
            return LIST;
        }
        if ("GRID".equals(name)) {
            return GRID;
        }
        throw new IllegalArgumentException("No enum constant MenuLayout." + name);
    }

    /**
     * The constant name, as Enum.name() and toString() give it.
     */
    public static String name(int layout) {
        if (layout == LIST) {
            return "LIST";
        }
        if (layout == GRID) {
            return "GRID";
        }
        throw new NullPointerException();
    }

    /**
     * The non-null check of a layout parameter: 0 stands for null.
     */
    public static void checkNotNullParameter(int layout, String paramName) {
        if (layout == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
