package com.meldelia.levelup.ui.screen.map.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.map2.MapActivityTest;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.flow.MapFlow;
import app.flow.NavigationFlowIntents;
import evdafen.PickerDestination;
import intents.IntentFactory;
import pay.PayTestSession;
import pay.ServerUser;

/**
 * The legacy map's search box: the typed address is geocoded (the platform Geocoder, answered as
 * its online service would by MapActivityTest's shadow) and the list moves to the stand-in server's
 * locations near it; the first one's details page shows its hours and calls its phone through the
 * dialer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, shadows = MapActivityTest.AirportGeocoder.class)
public final class LegacyMapSearchTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void aTypedAddressListsTheLocationsNearItAndTheDetailsCallTheNearest() throws Exception {
        server = ServerUser.startServer();
        // Play services' marker and camera factories on do-nothing delegates, as MapActivityTest sets them up.
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        ServerUser.signIn("legacy-map@example.com");
        // The intent MapRoute makes for MapFlow when the map flow is configured "legacy", with the
        // flow the navigator puts on it.
        final Intent intent = MapActivity.Companion.withLaunchSource(
                IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.levelup_activity_map), new PickerDestination.Home(true))
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new MapFlow(2));
        final MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // The loaded map, as getMapAsync hands it over: Play services' own GoogleMap on a do-nothing delegate.
        activity.setMapHelper(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> zero(method.getReturnType()))));
        shadowOf(Looper.getMainLooper()).idle();

        final SearchView search = (SearchView) activity.searchItem.getActionView();
        search.setIconified(false);
        search.setQuery("1200 Capital Airport Dr", true);
        PayTestSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "Airport".equals(nameAt(activity, 0));
        }, "the locations near the address");
        assertEquals("Riverside", nameAt(activity, 1));

        row(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details page of the nearest location: its name, its hours and a call button.
        final View details = activity.getViewSwitcher().getCurrentView();
        assertEquals("Airport", ((TextView) details.findViewById(R.id.levelup_map_item_location_name)).getText().toString());
        assertEquals("Mon-Sun 5am-10pm", ((TextView) details.findViewById(R.id.levelup_view_hours)).getText().toString());
        details.findViewById(R.id.levelup_map_item_location_call_button).performClick();
        final Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2175550103", dial.getDataString());
    }

    /** The list's row at this position (the search lists no header), laid out. */
    private static View row(final MapActivity activity, final int position) {
        final RecyclerView list = activity.getListView();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String nameAt(final MapActivity activity, final int position) {
        final View row = row(activity, position);
        final TextView name = row == null ? null : row.findViewById(R.id.levelup_map_item_location_name);
        return name == null ? null : name.getText().toString();
    }

    private static Object zero(final Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == float.class) {
            return 0f;
        }
        return type == int.class ? (Object) 0 : null;
    }
}
