/*
 * Draws divider lines between list rows, passing the activity and the orientation value straight
 * to DividerItemDecoration.
 */
package app.map4;

import com.meldelia.levelup.ui.screen.map.view.MapActivity;

public final class LocationRecyclerAdapter extends androidx.recyclerview.widget.DividerItemDecoration {
    public LocationRecyclerAdapter(MapActivity activity, int i) {
        super(activity, i);
    }
}
