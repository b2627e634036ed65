/*
 * Gives a Robolectric test the Play services the map screen needs. install(context) swaps the map
 * factories' delegates for proxies, grants the app fine and coarse location permission, and loads
 * a Koin module whose single GeoLocationRepository reads one fixed location. mapLoaded(activity)
 * takes the screen's private binder and runs MapReadyAction with a GoogleMap whose delegate
 * answers every call with a default value. The permissions, Koin module and factory delegates all
 * live in global state, so install goes before the step that opens the map, and mapLoaded goes
 * after the map activity is showing.
 */
package rewardsjob;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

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

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.Shadows;

import app.map.MapReadyAction;
import app.map.MapScreen;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PermissionChecker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Play services, which Robolectric lacks, as a device has them for the map (as
 * rewardsprogram.MissedPointsReceiptScanTest sets them up): the map's factories, the location
 * permissions, a fused location near the stand-in's locations, and the map's "loaded" callback.
 */
final class PlayServices {

    /**
     * Only static helpers, so there are no instances.
     */
    private PlayServices() {
    }

    /**
     * The context must be the Application, because the permission step casts it and would throw
     * ClassCastException otherwise.
     */
    static void install(Context context) {
        // The proxy answers every interface call with an ObjectWrapper around the called method's
        // name, so the factory never hands back null.
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        // Camera updates get the same name-wrapping answer; zzi's class loader only serves as the
        // loader the proxy is defined in.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(zzi.class.getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        Shadows.shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every last-location request answers with this one point.
        Location here = new Location("fused");
        here.setLatitude(39.7817);
        here.setLongitude(-89.6501);
        // Update requests and removals succeed at once with a null result and never call the
        // callback, so the last location is the only position the app receives.
        FusedLocationProviderClient fused = new FusedLocationProviderClient(context) {
            @Override public Task<Location> getLastLocation() { return Tasks.forResult(here); }
            @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) { return Tasks.forResult(null); }
            @Override public Task<Void> removeLocationUpdates(LocationCallback callback) { return Tasks.forResult(null); }
        };
        Module module = new Module(false, true);
        // Kind.Single with no qualifier (null): Koin builds one repository for the
        // GeoLocationRepository type, capturing this context and the fixed fused client.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(GeoLocationRepository.class), null,
                (scope, parameters) -> new GeoLocationRepository(new PermissionChecker(context), fused),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    /** The map's "loaded" callback with a GoogleMap over a do-nothing delegate. */
    static void mapLoaded(Activity map) throws ReflectiveOperationException {
        // getDeclaredField searches only the activity's own class, not its superclasses; a missing
        // field throws NoSuchFieldException out of this method.
        Field binder = map.getClass().getDeclaredField("binder");
        binder.setAccessible(true);
        // The (Object) cast keeps every branch boxed: booleans get false, floats 0f, ints 0,
        // everything else null. Without it, Integer-or-null would be promoted to float, so ints
        // would come back as 0.0f and a null would throw on unboxing.
        new MapReadyAction((MapScreen) binder.get(map)).invoke(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                zzi.class.getClassLoader(), new Class<?>[] {IGoogleMapDelegate.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : method.getReturnType() == float.class ? 0f
                        : method.getReturnType() == int.class ? (Object) 0 : null)));
    }
}
