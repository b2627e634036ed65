package rewards15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.test.core.app.ApplicationProvider;

import app.flow.MapFlow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.MissedPointsActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptConfirmationActivity;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pay.ServerUser;

/**
 * Missed points (issue 15, job 7): the user picks a reason on the missed-points screen and a
 * location (the map screen's answer is handed back as the map gives it); the receipt form opens
 * for that location. The user photographs the receipt: the app fetches an upload URL
 * (v15/missed_points_receipts) and uploads the photo there; once the form is filled it posts the
 * receipt scan (v15/receipt_scans) and opens the confirmation, whose button closes the form and
 * the missed-points screen. The server then holds the scan with the order number, location,
 * subtotal and reason (it takes only an uploaded photo). Needs
 * patches/stub-missed-points-receipts.patch (the stand-in server had none of these endpoints).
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

        // The missed-points screen: a reason is chosen, Next asks for the location (the map's pick
        // answers with the location), and the receipt form opens for it.
        MissedPointsActivity missedPoints = Robolectric.buildActivity(MissedPointsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.MissedPointsActivity")).setup().get();
        missedPoints.getReasonEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        String reason = missedPoints.getResources().getStringArray(R.array.levelup_faq_missed_points_reasons)[1];
        missedPoints.findViewById(R.id.levelup_faq_missed_points_next_button).performClick();
        ShadowActivity.IntentForResult map = shadowOf(missedPoints).getNextStartedActivityForResult();
        Location location = new LocationJsonFactory().from(new JSONObject(user.send("GET", "v15/locations/101", null)));
        deliver(missedPoints, map.requestCode, Activity.RESULT_OK, new Intent().putExtra(MapFlow.locationKey, location));
        ShadowActivity.IntentForResult receipt = shadowOf(missedPoints).getNextStartedActivityForResult();
        ScanReceiptActivity form = Robolectric.buildActivity(ScanReceiptActivity.class, receipt.intent).setup().get();
        assertEquals(location.getName(), form.getAddressText().getText().toString());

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
}
