package app.text.hash;

/**
 * Name lookups for R8-unboxed enums (the value is the constant's ordinal + 1).
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * The Google Maps "dirflg" letter of a directions travel mode, in the order the maps URL
     * parameter lists them: 1 driving ("d"), 2 public transit ("r"), 3 walking ("w"), 4 bicycling
     * ("b"). Mode 0 (none) is handled by the caller, which then uses walking.
     */
    public static String directionsMode(int mode) {
        switch (mode) {
            case 1:
                return "d";
            case 2:
                return "r";
            case 3:
                return "w";
            case 4:
                return "b";
            default:
                throw new IllegalArgumentException("No directions mode " + mode);
        }
    }
}
