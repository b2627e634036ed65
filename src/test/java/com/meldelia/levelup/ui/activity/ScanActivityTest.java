package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.campaign.ScanEntity;
import app.database.DatabaseProvider;

import com.google.zxing.BarcodeFormat;
import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The scan screen, opened with its action: a camera preview frame holding a QR code (drawn with
 * ZXing) goes through the fragment's decode path (PreviewFrameCallback, DecodeLoader); the
 * recognised code is saved to the scan history and the claim screen is started with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ScanActivityTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void scannedCodeIsSavedAndOpensTheClaimScreen() throws Exception {
        // Robolectric's MediaPlayer needs to be told about the beep it is given.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(150, 0));
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(android.Manifest.permission.CAMERA);
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.ScanActivity")).setup().get();
        ScanActivity.ScanFragment fragment = (ScanActivity.ScanFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.levelup_scan_fragment);

        awaitMain(() -> fragment.camera != null);
        android.hardware.Camera camera = fragment.camera;
        android.hardware.Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        byte[] frame = qrFrame("LU02000TESTCODE", 320, 240);
        shadowOf(camera).invokePreviewCallback(frame); // the preview frame asks for a decode
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(camera).invokePreviewCallback(frame); // the decoder's one-shot frame
        awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);

        List<ScanEntity> scans = DatabaseProvider.requireDatabase().getScanStore().get().executeAsList();
        assertEquals(1, scans.size());
        assertEquals("LU02000TESTCODE", scans.get(0).value);
        assertEquals(activity.getString(R.string.levelup_activity_claim),
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** A YUV preview frame (luminance plane white, the code black) showing the text as a QR code. */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xff);
        int left = (width - code.getWidth()) / 2, top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    private static void awaitMain(kotlin.jvm.functions.Function0<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.invoke(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, condition.invoke());
    }
}
