package ordering;

/**
 * English ordinal suffixes for day-of-month numbers ("1st", "2nd", "3rd", "11th", "22nd").
 */
public final class NumberSuffixes {

    private NumberSuffixes() {
    }

    /**
     * The suffix that follows {@code number} when it is written as an ordinal: "st", "nd" or "rd"
     * for numbers ending in 1, 2 or 3 (except 11, 12 and 13), "th" for all others.
     */
    public static String ordinalSuffix(final Integer number) {
        final int value = Math.abs(number.intValue());
        final int lastTwo = value % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch (value % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Same as {@link #ordinalSuffix(Integer)} for a number written as text ("3" gives "rd").
     *
     * @throws NumberFormatException if the text is no number.
     */
    public static String ordinalSuffix(final String number) {
        return ordinalSuffix(Integer.valueOf(number.trim()));
    }
}
