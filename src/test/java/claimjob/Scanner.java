package claimjob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ScanActivity;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import journey.Journey;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The camera of the scan screen, as ScanActivityTest drives it: the person points it at a QR code,
 * so the preview hands the fragment a frame showing the code.
 */
final class Scanner {

    private Scanner() {
    }

    /** Lets the app use the camera (the person said yes to the permission before). */
    static void allowCamera() {
        // Robolectric's MediaPlayer needs to be told about the beep it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /** Holds the open scan screen's camera over a QR code of this text. */
    static void scan(final Journey j, final String text) throws Exception {
        final ScanActivity activity = j.on(ScanActivity.class);
        final ScanActivity.ScanFragment fragment = (ScanActivity.ScanFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.levelup_scan_fragment);
        j.until(() -> fragment.camera != null, "the camera preview");
        final Camera camera = fragment.camera;
        final Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        final byte[] frame = qrFrame(text, 320, 240);
        shadowOf(camera).invokePreviewCallback(frame); // the preview frame asks for a decode
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(camera).invokePreviewCallback(frame); // the decoder's one-shot frame
        j.settle();
    }

    /** A YUV preview frame (luminance plane white, the code black) showing the text as a QR code. */
    private static byte[] qrFrame(final String text, final int width, final int height) throws Exception {
        final BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        final byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        final int left = (width - code.getWidth()) / 2;
        final int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    /**
     * The phone's one camera (with {@code @Config(shadows = Scanner.OneCamera.class)}): while an
     * app holds it, opening it again fails, as on a phone; {@link #slowToOpen} holds the next open
     * up, as a camera that takes its time to start.
     */
    @Implements(Camera.class)
    public static final class OneCamera extends ShadowCamera {
        private static volatile CountDownLatch ready = new CountDownLatch(0);
        private static volatile boolean opening;
        private static Camera held;

        /** The next open waits until {@link #opens()}. */
        static void slowToOpen() {
            ready = new CountDownLatch(1);
            opening = false;
        }

        /** Whether an open is under way (waiting for the camera). */
        static boolean opening() {
            return opening;
        }

        /** Lets the waiting open finish. */
        static void opens() {
            ready.countDown();
        }

        @Implementation
        protected static Camera open() {
            opening = true;
            try {
                ready.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (OneCamera.class) {
                if (held != null && !shadowOf(held).isReleased()) {
                    throw new RuntimeException("Fail to connect to camera service");
                }
                held = ShadowCamera.open();
                return held;
            }
        }
    }
}
