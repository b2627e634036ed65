package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.map.MapReadyAction;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PermissionChecker;
import app.map.MapScreen;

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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.MissedPointsActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptConfirmationActivity;
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.After;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import pay.ServerUser;

/**
 * Missed points: the user picks a reason on the missed-points screen and Next
 * opens the configured map (map v2) as a location picker (MapFlow(3)); the user taps a nearby
 * location and its details' Order button, and the map hands the location back; the receipt form
 * opens for that location. The user photographs the receipt: the app fetches an upload URL
 * (v15/missed_points_receipts) and uploads the photo there; once the form is filled it posts the
 * receipt scan (v15/receipt_scans) and opens the confirmation, whose button closes the form and
 * the missed-points screen. The server then holds the scan with the order number, location,
 * subtotal and reason (it takes only an uploaded photo).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class MissedPointsReceiptScanTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    /** Hands a started screen's result back to the activity that started it, as Android does. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) throws Exception {
        java.lang.reflect.Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onActivityResult.setAccessible(true);
        onActivityResult.invoke(activity, requestCode, resultCode, data);
    }

    @Test
    public void photographedReceiptIsUploadedAndTheScanReachesTheServer() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("missed@example.com");

        // The missed-points screen: a reason is chosen, Next opens the map as a location picker, the
        // user picks a location there, and the map's result opens the receipt form for it.
        MissedPointsActivity missedPoints = Robolectric.buildActivity(MissedPointsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.MissedPointsActivity")).setup().get();
        missedPoints.getReasonEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        String reason = missedPoints.getResources().getStringArray(R.array.levelup_faq_missed_points_reasons)[1];
        missedPoints.findViewById(R.id.levelup_faq_missed_points_next_button).performClick();
        ShadowActivity.IntentForResult mapStart = shadowOf(missedPoints).getNextStartedActivityForResult();
        MapActivity map = pickDowntown(mapStart.intent);
        RewardsScreens.await(map::isFinishing, "the picked location");
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        deliver(missedPoints, mapStart.requestCode, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        ShadowActivity.IntentForResult receipt = shadowOf(missedPoints).getNextStartedActivityForResult();
        ScanReceiptActivity form = Robolectric.buildActivity(ScanReceiptActivity.class, receipt.intent).setup().get();
        assertEquals("Downtown", form.getAddressText().getText().toString());

        // The camera is asked to write the photo where the form says; it hands back a JPEG.
        form.findViewById(R.id.levelup_scan_receipt_capture).performClick();
        ShadowActivity.IntentForResult cameraStart = shadowOf(form).getNextStartedActivityForResult();
        Intent camera = cameraStart.intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9}));
        deliver(form, cameraStart.requestCode, Activity.RESULT_OK, null);

        form.getOrderIdText().setText("a12");
        form.getDateTimeText().setText("Dec 1, 2026 12:00 PM");
        form.getSubtotalEditText().setText("1500");
        form.getTotalEditText().setText("1650");
        Button submit = form.findViewById(R.id.levelup_scan_receipt_submit_button);
        RewardsScreens.await(submit::isEnabled, "the uploaded photo");
        submit.performClick();

        RewardsScreens.await(() -> shadowOf(form).peekNextStartedActivityForResult() != null, "the confirmation");
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        Intent confirmationIntent = started.intent;
        ScanReceiptConfirmationActivity confirmation =
                Robolectric.buildActivity(ScanReceiptConfirmationActivity.class, confirmationIntent).setup().get();
        confirmation.findViewById(R.id.levelup_scan_receipt_confirmation_button).performClick();
        assertTrue(confirmation.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirmation).getResultCode());
        // The confirmation's result comes back to the form under the request code it was started with.
        deliver(form, started.requestCode, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        assertTrue(form.isFinishing());
        deliver(missedPoints, receipt.requestCode, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(missedPoints.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(missedPoints).getResultCode());

        JsonObject scan = JsonParser.parseString(user.send("GET", "v15/receipt_scans", null)).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonObject("receipt_scan");
        assertEquals("A12", scan.get("check_identifier").getAsString());
        assertEquals(101, scan.get("location_id").getAsInt());
        assertEquals("1500", scan.get("subtotal_amount").getAsString());
        assertEquals(reason, scan.get("scan_reason").getAsString());
    }

    /**
     * Opens the map the missed-points screen started, lets it load (the map's "loaded" callback over
     * Play services' GoogleMap on a do-nothing delegate, as MapActivityTest does), taps the list's
     * first location row, below its header (the stand-in's nearest, Downtown, id 101), and its
     * details' Order button.
     */
    private static MapActivity pickDowntown(Intent intent) throws Exception {
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(zzi.class.getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
        // The device's position near the stand-in's locations, from a fused client standing in for
        // Play services (absent under Robolectric).
        Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location("fused");
        here.setLatitude(39.7817);
        here.setLongitude(-89.6501);
        FusedLocationProviderClient fused = new FusedLocationProviderClient(context) {
            @Override public Task<android.location.Location> getLastLocation() { return Tasks.forResult(here); }
            @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) { return Tasks.forResult(null); }
            @Override public Task<Void> removeLocationUpdates(LocationCallback callback) { return Tasks.forResult(null); }
        };
        Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(GeoLocationRepository.class), null,
                (scope, parameters) -> new GeoLocationRepository(new PermissionChecker(context), fused),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.loadKoinModules(module);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        Field binder = MapActivity.class.getDeclaredField("binder");
        binder.setAccessible(true);
        new MapReadyAction((MapScreen) binder.get(map)).invoke(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                zzi.class.getClassLoader(), new Class<?>[] {IGoogleMapDelegate.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : method.getReturnType() == float.class ? 0f
                        : method.getReturnType() == int.class ? (Object) 0 : null)));
        RewardsScreens.await(() -> {
            RecyclerView list = map.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 3;
        }, "the nearby locations");
        RecyclerView list = map.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.getLayoutManager().findViewByPosition(1).performClick();
        RewardsScreens.await(() -> map.findViewById(R.id.map_details_container) != null
                && map.findViewById(R.id.button1).getVisibility() == View.VISIBLE, "the details");
        map.findViewById(R.id.button1).performClick();
        return map;
    }
}
