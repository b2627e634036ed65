package app.menu.landing;

import app.cart2.SelbeRenViewState;

public final class CoordinatesStateFactory {

    // Builds the map info; each set bit in the mask replaces the matching argument with its default.
    public static SelbeRenViewState.MapInfo create(CoordinatesStateFactory mapInfoFactory, double latitude, double longitude, boolean backgroundColor, int defaults) {
        if ((defaults & 1) != 0) {
            latitude = 0.0d;
        }
        if ((defaults & 2) != 0) {
            longitude = 0.0d;
        }
        if ((defaults & 4) != 0) {
            backgroundColor = false;
        }
        // Bit 8 is the only way to set showMap. For example, defaults 9 zeroes latitude and shows
        // the map.
        boolean showMap = (defaults & 8) != 0;
        return new SelbeRenViewState.MapInfo(latitude, longitude, backgroundColor, showMap);
    }
}
