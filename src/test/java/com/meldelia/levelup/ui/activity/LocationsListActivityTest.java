/*
 * Checks the nearby locations list by registering a Koin factory for the location status source
 * and loading it in setUp, before any activity is built. The test gives the activity a fixed
 * device location and runs its retry runnable by hand. It waits until rows beyond the footer
 * arrive, checks the first row's name and distance text, then pages in more rows through the
 * fragment. Finally it taps a row and checks the intent for the details screen.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import app.model.LocatedAmount;
import app.zalvevel.LocationStatusSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import ui.theme.DefaultThemeColors;
import locations.LocationsTestApp;
import locations.LocationsTestApplication;

/**
 * The legacy nearby list: once a device location is known the screen asks the stand-in
 * server for the app's locations (v15/apps/{id}/locations) and lists them with their distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocationsTestApplication.class)
public final class LocationsListActivityTest {

    /**
     * Supplies the context used to reach the LocationManager and is stopped after each test.
     */
    private LocationsTestApp app;

    @Before
    public void setUp() {
        app = new LocationsTestApp();
        // What the app's data module (app.di.DataModule4) gives the screen.
        final Module module = new Module(false, false);
        // Kind.Factory makes Koin build a new LocationStatusSource on every lookup, each wrapping
        // the platform LocationManager from the test app's context; the null argument leaves the
        // definition without a qualifier.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<LocationStatusSource>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(LocationStatusSource.class), null,
                (scope, parameters) -> new LocationStatusSource((LocationManager) app.context.getSystemService(Context.LOCATION_SERVICE), new DefaultThemeColors()),
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // Adds the module to the global Koin context, so lookups the activity makes find this
        // definition.
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listsTheNearbyLocations() {
        final ActivityController<LocationsListActivity> controller =
                Robolectric.buildActivity(LocationsListActivity.class);
        // The theme is set on the not-yet-created activity so it is in place when setup() inflates
        // the layout.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final LocationsListActivity activity = controller.setup().get();
        final Location here = new Location("test");
        here.setLatitude(39.7817);
        here.setLongitude(-89.6501);
        // What a LocationSuccess status does (LocationRequestActivity.onResumeFragments).
        activity.lastLocation = here;
        // Runs the load directly, so no location provider has to deliver a fix.
        activity.getRetryRunnable().run();

        final ListView list = activity.findViewById(android.R.id.list);
        // ListView.getCount includes footer views, so they are subtracted; a list showing only its
        // loading footer does not count as loaded.
        LocationsTestApp.await(() -> list.getAdapter() != null
                && list.getCount() - list.getFooterViewsCount() > 0, "the locations");
        assertEquals(activity.getString(R.string.levelup_title_locations_list), activity.getTitle().toString());
        // Each item pairs a location with an amount; an amount above zero shows a distance was
        // computed from the fixed point.
        final LocatedAmount first = (LocatedAmount) list.getItemAtPosition(0);
        assertTrue(first.amount > 0);
        // A row is bound straight from the adapter rather than read from a laid-out child view.
        final android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.location.getName(), ((TextView) row.findViewById(R.id.levelup_location_name)).getText().toString());
        // Only the unit suffix is checked, so the test does not depend on the computed distance or
        // its rounding.
        assertTrue(((TextView) row.findViewById(R.id.levelup_location_proximate_distance)).getText().toString().endsWith(" mi"));

        // The stand-in server pages its three locations two at a time; scrolling to the end of the
        // list asks for the next page.
        final com.meldelia.levelup.ui.fragment.LevelUpLocationsListFragment fragment =
                (com.meldelia.levelup.ui.fragment.LevelUpLocationsListFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(com.meldelia.levelup.ui.fragment.AbstractNearbyLocationsListFragment.class.getName());
        // loadMoreLocations is called on every poll with the current count, which includes footer
        // rows, so the next page keeps being requested until three location rows are listed.
        LocationsTestApp.await(() -> {
            fragment.loadMoreLocations(list.getCount());
            return list.getCount() - list.getFooterViewsCount() == 3;
        }, "the second page");

        // A tap opens that location's details.
        list.performItemClick(row, 0, 0);
        // The shadow records started activities instead of launching them, so the tap's intent can
        // be read back here.
        final android.content.Intent details = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // The location extra must name the tapped first row, compared by id.
        assertEquals(first.location.getId(), ((com.meldelia.levelup.core.model.Location)
                details.getParcelableExtra(LocationDetailsActivity.EXTRA_LOCATION)).getId());
    }
}
