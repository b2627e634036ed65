/*
 * Makes the map location picker usable under Robolectric. standNearDowntown installs proxy
 * factories, grants location permissions and loads a Koin module whose GeoLocationRepository
 * reports a fixed position; it must run after Koin has started and before the map opens.
 * pickNearest then runs the map's ready action by hand, waits for the nearby list, and clicks a
 * row and its details button.
 */
package ordering;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import journey.Journey;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/**
 * The location picker (the map v2 screen) as a person uses it, where Robolectric has no Play services:
 * the device stands near the stand-in's locations (a fused client), the map's "loaded" callback runs
 * over Play services' own GoogleMap on a do-nothing delegate (as MissedPointsReceiptScanTest does),
 * then the person taps the first nearby row (Downtown, 101) and its details' Order button.
 */
final class MapPicker {
    private MapPicker() {
    }

    /** Call once the app has started (Koin), before the map opens. */
    static void standNearDowntown() {
        // Every call on the descriptor factory's delegate returns the calling method's name
        // wrapped by ObjectWrapper, so the factory hands back a non-null object without Play
        // services.
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        // The same answer for the camera update factory, so camera updates built by the map code
        // get a non-null wrapper.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(zzi.class.getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        final Application context = ApplicationProvider.getApplicationContext();
        // Both permissions are granted on the application's shadow before the repository below is
        // built with a PermissionChecker over the same context.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final android.location.Location here = new android.location.Location("fused");
        here.setLatitude(39.7817);
        here.setLongitude(-89.6501);
        // getLastLocation resolves at once with the fixed position. The update requests resolve
        // with null and never call the callback, so the last location is the only position the app
        // receives.
        final FusedLocationProviderClient fused = new FusedLocationProviderClient(context) {
            @Override public Task<android.location.Location> getLastLocation() { return Tasks.forResult(here); }
            @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) { return Tasks.forResult(null); }
            @Override public Task<Void> removeLocationUpdates(LocationCallback callback) { return Tasks.forResult(null); }
        };
        final Module module = new Module(false, true);
        // A Single definition: the repository is built once, on first lookup, from this context
        // and the fused client above.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(GeoLocationRepository.class), null,
                (scope, parameters) -> new GeoLocationRepository(new PermissionChecker(context), fused),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        // Adds the module to the already-started global Koin context; it would fail if the app had
        // not started Koin yet.
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    /** On the open map: the map loads, the person taps the nearest row and its Order button. */
    static void pickNearest(final Journey j) throws Exception {
        final MapActivity map = j.on(MapActivity.class);
        // Reads MapActivity's private field "binder" by reflection; renaming that field makes this
        // throw NoSuchFieldException.
        final Field binder = MapActivity.class.getDeclaredField("binder");
        binder.setAccessible(true);
        // The proxy delegate answers false for boolean methods, 0f for float and 0 for int, and
        // null otherwise. The primitive cases matter because a proxy returning null for a
        // primitive return type throws NullPointerException.
        new MapReadyAction((MapScreen) binder.get(map)).invoke(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                zzi.class.getClassLoader(), new Class<?>[] {IGoogleMapDelegate.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : method.getReturnType() == float.class ? 0f
                        : method.getReturnType() == int.class ? (Object) 0 : null)));
        // Polls until the adapter holds at least three rows, which the list gets once it has
        // loaded the nearby locations for the fixed position.
        j.until(() -> {
            final RecyclerView list = map.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 3;
        }, "the nearby locations");
        final RecyclerView list = map.findViewById(R.id.recycler_view);
        j.draw("order-map");
        // Measures and lays out the list at an exact 1080 by 800 so its rows exist as views;
        // findViewByPosition returns null for rows not laid out, and the click would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        // Clicks adapter position 1.
        list.getLayoutManager().findViewByPosition(1).performClick();
        // Waits until the details container exists and button1 is visible, since clicking it
        // earlier would miss the details' button.
        j.until(() -> map.findViewById(R.id.map_details_container) != null
                && map.findViewById(R.id.button1).getVisibility() == View.VISIBLE, "the details");
        j.draw("order-map-details");
        map.findViewById(R.id.button1).performClick();
        j.settle();
    }
}
