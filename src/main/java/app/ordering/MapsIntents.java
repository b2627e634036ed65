/*
 * Builds map URIs and a view intent aimed at the maps app package. The URIs cover directions to a
 * point, a map centred on a point, and a labelled point query.
 */
package app.ordering;

import android.content.Intent;
import android.net.Uri;

import app.text.hash.HashUtils;

import java.util.Locale;

public final class MapsIntents {
    /**
     * Base geo URI to which buildLocationUri adds its q parameter.
     */
    public static final Uri EMPTY_GEO_URI = new Uri.Builder().scheme("geo").appendPath("0,0").build();

    public static Intent createMapsIntent(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.google.android.apps.maps");
        return intent;
    }

    /**
     * Mode 0 uses the fixed default flag, and any other mode is mapped by
     * HashUtils.directionsMode. Locale.US keeps the dot as the decimal separator, and %f prints
     * six decimals.
     */
    public static Uri buildDirectionsUri(double latitude, double longitude, int mode) {
        String directionsMode = mode != 0 ? HashUtils.directionsMode(mode) : "w";
        return Uri.parse(String.format(Locale.US, "http://maps.google.com/maps?daddr=%f,%f&dirflg=%s", new Object[]{Double.valueOf(latitude), Double.valueOf(longitude), directionsMode}));
    }

    /**
     * A geo URI centred on latitude,longitude at the given zoom level, e.g. "geo:42.500000,-71.100000?z=13".
     */
    public static Uri buildMapUri(double latitude, double longitude, int zoom) {
        return Uri.parse(String.format(Locale.US, "geo:%f,%f?z=%d", new Object[]{Double.valueOf(latitude), Double.valueOf(longitude), Integer.valueOf(zoom)}));
    }

    public static Uri buildLocationUri(double latitude, double longitude, String label) {
        String labelText;
        if (label == null) {
            labelText = "";
        } else {
            labelText = label;
        }
        String labelQuery = String.format(Locale.US, "%s@%f,%f", new Object[]{labelText, Double.valueOf(latitude), Double.valueOf(longitude)});
        return EMPTY_GEO_URI.buildUpon().appendQueryParameter("q", labelQuery).build();
    }
}
