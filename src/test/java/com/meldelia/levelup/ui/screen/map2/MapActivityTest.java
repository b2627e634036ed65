package com.meldelia.levelup.ui.screen.map2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.campaign.AppDataProvider;
import app.checkout.OrderScreenSetup;
import app.database.DatabaseProvider;
import app.flow.Flow;
import app.flow.MapFlow;
import app.flow.NavigationFlowIntents;
import app.flow.HomeFlow;
import app.flow.NavDestination;
import app.map.MapReadyAction;
import app.map.MapScreen;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PermissionChecker;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import navigation.factory.NavigatorProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import pay.ServerUser;

/**
 * The map v2 screens, opened the way the order-ahead entry opens them (MapFlow(2)) under the real
 * Application against the stand-in server, with the device's fix from Robolectric's shadow
 * LocationManager: the list fragment lists the nearby locations with their distance, a row opens
 * the details fragment (address, hours, distance), and its Order button starts ordering there (the
 * home's Order tab at that location); when the cart holds items from another location the
 * clear-cart dialog comes first, and agreeing empties the cart. A typed search lists the locations
 * nearest the place the platform geocoder finds for it, and the list outlives the 5-second
 * device-location lookup once a fix is known.
 * Play services is missing under Robolectric, so the fused client answers from the
 * LocationManager, and the map's "loaded" callback is run over Play services' own GoogleMap on a
 * do-nothing delegate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class MapActivityTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = ServerUser.startServer();
        final Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.7817);
        here.setLongitude(-89.6501);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        final Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(GeoLocationRepository.class), null,
                (scope, parameters) -> new GeoLocationRepository(new PermissionChecker(context), new DeviceFix(context, manager)),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.loadKoinModules(module);
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void ordersAheadFromTheDetailsOfANearbyLocation() throws Exception {
        ServerUser.signIn("map2@example.com");
        final MapActivity activity = open();
        // The server's first page, nearest first, each with its distance from the device.
        assertEquals("Riverside", text(row(activity, 2), R.id.name));
        assertEquals("2.2 mi", text(row(activity, 2), R.id.distance));
        assertEquals("Downtown", text(row(activity, 1), R.id.name));
        assertEquals("1.4 mi", text(row(activity, 1), R.id.distance));

        row(activity, 1).performClick();
        final View details = details(activity);
        assertEquals("100 Main St", text(details, R.id.address1));
        assertEquals("Springfield, IL 62701", text(details, R.id.address2));
        assertEquals("Mon-Sun 7am-8pm", text(details, R.id.levelup_view_hours));
        assertEquals("1.4 mi", text(details, R.id.distance));
        assertEquals(View.VISIBLE, details.findViewById(R.id.button1).getVisibility());

        details.findViewById(R.id.button1).performClick();
        // The app's home is the content feed: ordering opens on its Order tab at this location.
        assertEquals(101L, orderingAt(activity));
    }

    @Test
    public void theDetailsCallTheLocationThroughTheDialer() throws Exception {
        ServerUser.signIn("map2-call@example.com");
        final MapActivity activity = open();
        row(activity, 1).performClick();
        final View details = details(activity);
        // The configured button order is order, directions, call: the third button dials.
        assertEquals(View.VISIBLE, details.findViewById(R.id.button3).getVisibility());
        details.findViewById(R.id.button3).performClick();
        final Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2175550101", dial.getDataString());
    }

    @Test
    public void aCartFromAnotherLocationIsClearedOnlyAfterAsking() throws Exception {
        ServerUser.signIn("map2-cart@example.com");
        final AppDataProvider database = DatabaseProvider.requireDatabase();
        OrderScreenSetup.fillCart(database, OrderScreenSetup.cart(ApplicationProvider.getApplicationContext(), database));
        final MapActivity activity = open();
        assertEquals("Riverside", text(row(activity, 2), R.id.name));
        row(activity, 2).performClick();
        details(activity).findViewById(R.id.button1).performClick();

        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.levelup_map_clear_cart_location_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing changes until the user agrees.
        assertEquals(2, database.getUserStore().get().executeAsList().size());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(102L, orderingAt(activity));
        assertTrue(database.getUserStore().get().executeAsList().isEmpty());
    }

    @Test
    public void theListStaysOnceTheDeviceLocationIsKnown() throws Exception {
        final MapActivity activity = open();
        // The device-location lookup gives up after 5 s without a fix; a fix already found stands.
        final long end = System.currentTimeMillis() + 5500;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Downtown", nameAt(activity, 1));
    }

    @Test
    @Config(shadows = AirportGeocoder.class)
    public void searchesLocationsAroundTheTypedPlace() throws Exception {
        final MapActivity activity = open();
        assertEquals("Downtown", text(row(activity, 1), R.id.name));
        final SearchView search = activity.findViewById(R.id.searchView);
        search.setIconified(false);
        search.setQuery("Capital Airport", true);
        // The typed place is geocoded and the list shows the locations nearest to it.
        await("the locations near the place", () -> "Airport".equals(nameAt(activity, 1)));
        assertEquals("Riverside", text(row(activity, 2), R.id.name));
    }

    /** Opens the map for MapFlow(2) as the navigator starts it, and lets the map load and the list fill. */
    private MapActivity open() throws Exception {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider.createNavigator(host).startFlow(new MapFlow(2), null);
        final Intent intent = shadowOf(host).getNextStartedActivity();
        final MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        final Field binder = MapActivity.class.getDeclaredField("binder");
        binder.setAccessible(true);
        new MapReadyAction((MapScreen) binder.get(activity)).invoke(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> zero(method.getReturnType()))));
        await("the nearby locations", () -> {
            final RecyclerView list = activity.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 3;
        });
        return activity;
    }

    /** The list's row at this position, laid out (a row fills the sheet's height). */
    private static View row(final MapActivity activity, final int position) {
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static View details(final MapActivity activity) throws InterruptedException {
        await("the details", () -> activity.findViewById(R.id.map_details_container) != null
                && activity.findViewById(R.id.button1).getVisibility() == View.VISIBLE);
        return activity.findViewById(R.id.map_details_container).getRootView();
    }

    /** The location of the ordering flow the screen started (the home's Order tab). */
    private static long orderingAt(final MapActivity activity) throws InterruptedException {
        final List<Flow> flows = startedFlows(activity);
        assertEquals(flows.toString(), 1, flows.size());
        return ((NavDestination.OrderDestination) ((HomeFlow) flows.get(0)).tab).location.getId();
    }

    private static List<Flow> startedFlows(final MapActivity activity) throws InterruptedException {
        final List<Flow> flows = new ArrayList<>();
        await("the ordering flows", () -> {
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                flows.add(started.getParcelableExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA));
            }
            return !flows.isEmpty();
        });
        return flows;
    }

    /** The location name on the list's row at this position, or null when that row is no location. */
    private static String nameAt(final MapActivity activity, final int position) {
        final View row = row(activity, position);
        final TextView name = row == null ? null : row.findViewById(R.id.name);
        return name == null ? null : name.getText().toString();
    }

    private static String text(final View root, final int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void await(final String what, final BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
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

    /** The platform geocoder as its online service would answer: the airport's position for a query naming it. */
    @Implements(Geocoder.class)
    public static final class AirportGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(final String name, final int maxResults) {
            final Address airport = new Address(Locale.US);
            airport.setLatitude(39.8441);
            airport.setLongitude(-89.6779);
            return name.contains("Airport") ? Collections.singletonList(airport) : Collections.emptyList();
        }
    }

    /** The fused location client as Play services would answer: the device's last fix (here the shadow LocationManager's). */
    static final class DeviceFix extends FusedLocationProviderClient {
        private final LocationManager manager;

        DeviceFix(final Context context, final LocationManager manager) {
            super(context);
            this.manager = manager;
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Override
        public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback, final Looper looper) {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(final LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }
}
