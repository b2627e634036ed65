/*
 * Builds the three action buttons of a location's map details: order ahead, directions and call.
 * Each returns a MapDetailsButton holding a NavigationAction, a text resource and an icon
 * resource. Each also carries a visibility value that is 0 when the button applies and 8 when it
 * does not.
 */
package app.mapdetails2;

import app.navigation16.NavigationAction;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

public final class DefaultMapDetailsButtonProvider implements MapDetailsButtonProvider {
    @Override // app.mapdetails2.MapDetailsButtonProvider
    public final MapDetailsButton ixleTraButton(Location location, boolean showClearCartDialog, boolean ixleTraEnabled) {
        // The dialog flag only picks the action, ClearCartDialog when true and IxleTra otherwise;
        // it has no effect on visibility.
        NavigationAction buttonAction = showClearCartDialog ? new NavigationAction.ClearCartDialog(location) : new NavigationAction.IxleTra(location);
        // Shown only when order ahead is enabled and the location has a pickup menu
        int visibility = 8;
        // Trace: enabled with url "abc" gives 0; enabled with null or "" gives 8; disabled gives 8
        // without reading the url.
        if (ixleTraEnabled) {
            String pickupMenuUrl = location.getPickupMenuUrl();
            if (pickupMenuUrl != null && pickupMenuUrl.length() > 0) {
                visibility = 0;
            }
        }
        return new MapDetailsButton(buttonAction, R.string.levelup_locations_map_order_ahead_button, R.drawable.levelup_map_order, visibility);
    }

    @Override // app.mapdetails2.MapDetailsButtonProvider
    public final MapDetailsButton directionsButton(Location location) {
        // Always 0, with the action built from the location's latitude and longitude.
        return new MapDetailsButton(new NavigationAction.Directions(location.getLatitude(), location.getLongitude()), R.string.levelup_locations_map_directions_button, R.drawable.levelup_map_directions, 0);
    }

    @Override // app.mapdetails2.MapDetailsButtonProvider
    public final MapDetailsButton callButton(Location location) {
        String phone = location.getPhone();
        // A null phone becomes "" so the Call action never holds null. Null and "" are then
        // treated alike below: "123" gives 0, while "" or null gives 8.
        NavigationAction.Call call2 = new NavigationAction.Call(phone == null ? "" : phone);
        String visiblePhone = location.getPhone();
        boolean hasPhone = visiblePhone != null && visiblePhone.length() > 0;
        return new MapDetailsButton(call2, R.string.levelup_locations_map_call_button, R.drawable.levelup_map_call, hasPhone ? 0 : 8);
    }
}
