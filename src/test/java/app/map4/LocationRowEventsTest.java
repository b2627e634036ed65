/*
 * Builds a LocationListAdapter whose callback records each MapEvent, creates and binds one row
 * holder for a bare Location, then clicks the row and its directions button and checks the events
 * arrive in click order.
 */
package app.map4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import app.map3.MapEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A location row of the legacy map reports taps on the row and on its directions button. */
@RunWith(RobolectricTestRunner.class)
public final class LocationRowEventsTest {
    @Test
    public void rowAndDirectionsTapsBecomeMapEvents() {
        List<MapEvent> events = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        LocationListAdapter adapter = new LocationListAdapter(event -> {
            events.add(event);
            return Unit.INSTANCE;
        });
        // Calls createViewHolder directly with a plain FrameLayout parent; no RecyclerView is
        // involved.
        ItemViewHolder<LocationListItem, MapEvent> holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        Location location = new Location();
        holder.bind(new LocationListItem.LocationItem(location, false, false, "1.2 mi", false));

        holder.itemView.performClick();
        holder.itemView.findViewById(R.id.levelup_map_item_location_directions_button).performClick();

        // Two clicks give exactly two events; the order of the list follows the order of the
        // clicks.
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof MapEvent.ListItemClicked);
        assertTrue(events.get(1) instanceof MapEvent.DirectionsClicked);
    }
}
