/*
 * A view holder from MapRouteViewHolderFactory is created in a themed context, bound to a
 * MapLocationItem wrapping a Location, and then clicked. The factory's callback appends each
 * ItemAction to a list. The test reads the holder's binding to check the texts and the list to
 * check the reported action.
 */
package app.ui.map;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import app.mapdetails.MapRouteViewHolderFactory;
import app.navigation16.ItemAction;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.databinding.LevelupItemMapListLocationBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.TextBinder;
import ui.feed.BaseViewHolder;

/**
 * A row of the map's location list shows the location's name, address and distance, and a tap on
 * it reports the location as clicked.
 */
@RunWith(RobolectricTestRunner.class)
public final class MapLocationRowTest {

    @Test
    public void rowShowsTheLocationAndReportsTheTap() {
        // The row is inflated in a context that carries the AppCompat Light theme.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<ui.feed.ItemAction> actions = new ArrayList<>();
        // The factory's action callback is the list's add method, so every reported action is kept
        // in order.
        BaseViewHolder<MapLocationItem, ?> holder = new MapRouteViewHolderFactory(actions::add).createViewHolder(new FrameLayout(context));
        Location downtown = new Location(false, false, Collections.emptySet(), null, null, null, null, 77L, null, 0.0, null, null, 0.0, null, 0L, null,
                "Downtown", 0, null, Location.OpenState.OPEN, null, null, null, 0, null, false, null, null, null, null, false);
        // The distance 2.0f is what the row shows as "2.0 mi", and "1 Main St" is the street
        // address it shows.
        MapLocationItem item = new MapLocationItem(2.0f, TextBinder.fromText(""), TextBinder.fromText("Springfield"), downtown,
                TextBinder.fromText("Downtown"), false, true, TextBinder.fromText("1 Main St"), false);

        holder.bind(item);
        // The click listener is attached in bind, so bind has to run before performClick.
        holder.itemView.performClick();

        // The binding is cast to the location-row binding type to reach its name, address and
        // distance views.
        LevelupItemMapListLocationBinding binding = (LevelupItemMapListLocationBinding) holder.binding;
        assertEquals("Downtown", binding.name.getText().toString());
        assertEquals("1 Main St", binding.streetAddress.getText().toString());
        assertEquals("2.0 mi", binding.distance.getText().toString());
        assertEquals(1, actions.size());
        // The ItemClicked is compared by equals with one wrapping the same Location that was
        // bound.
        assertEquals(new ItemAction.ItemClicked(downtown), actions.get(0).actionArgument);
    }
}
