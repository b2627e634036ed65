/*
 * Drives the QR code activity through Robolectric against an API server started in-process by
 * ServerUser.startServer. The test signs a user in, adds a card, turns two-touch on and sets a
 * manual system brightness of 50, then opens the screen twice. open() runs the activity to resumed
 * and waits until the code is drawn, so window attributes and tutorial visibility are read only
 * after that. The server field carries the running server from the test to tearDown.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import app.preferences.StoragePrefs;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The QR code screen's tutorial overlay, brightness and secure flag. With two-touch
 * on (the configuration editor's "enable_two_touch"), the first visit shows the tutorial overlay;
 * tapping it hides it for good, so the next visit shows none. While the code is shown the window
 * is secure and raised to 0.75 brightness (the system's is dimmer); once the screen stops both go
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class QRCodeTutorialTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // Runs even when an assertion fails, so the static base URLs and the Koin context don't
        // carry over into the next test.
        ServerUser.stopServer(server);
    }

    private static ActivityController<QRCodeActivity> open() {
        // setup() takes the activity through create, start, resume and visible before the wait
        // below.
        final ActivityController<QRCodeActivity> controller = Robolectric.buildActivity(QRCodeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity")).setup();
        final QRCodeActivity activity = controller.get();
        // The view is checked for null before the cast, so the cast happens only once the code
        // view is inflated. A non-null slicedBitmap is taken as the sign that the code has been
        // drawn.
        PayTestSession.await(() -> activity.findViewById(R.id.levelup_qr_code_view) != null
                && ((LevelUpCodeView) activity.findViewById(R.id.levelup_qr_code_view)).slicedBitmap != null, "the drawn code");
        return controller;
    }

    @Test
    public void tutorialShowsUntilTappedAndTheWindowIsSecureAndBright() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("tutorial@example.com");
        user.addCard("4111111111111111");
        // Two-touch has to be on before the first open for the tutorial overlay to be expected
        // visible.
        StoragePrefs.setAppBoolean(RuntimeEnvironment.getApplication(), "levelup_configuration_enable_two_touch", true);
        // Manual mode at 50 on the system's 0–255 scale is about 0.2, which sits well below the
        // 0.75 the screen sets, so the raised window value can be told apart.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 50);

        final ActivityController<QRCodeActivity> first = open();
        final View tutorial = first.get().findViewById(R.id.qr_tutorial);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        final WindowManager.LayoutParams shown = first.get().getWindow().getAttributes();
        // FLAG_SECURE is one bit of the flags mask, so it is tested with a bitwise AND rather than
        // by equality.
        assertTrue((shown.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(0.75f, shown.screenBrightness, 0.001f);

        tutorial.performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
        // The attributes are read from the same window after stop, when the screen should have put
        // its secure flag and brightness back.
        first.pause().stop();
        final WindowManager.LayoutParams stopped = first.get().getWindow().getAttributes();
        assertEquals(0, stopped.flags & WindowManager.LayoutParams.FLAG_SECURE);
        // BRIGHTNESS_OVERRIDE_NONE is a negative sentinel, meaning the window follows the system
        // brightness again.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, stopped.screenBrightness, 0.001f);
        first.destroy();

        // This is a new activity instance, so the tutorial staying hidden has to come from stored
        // state, not from the first instance's fields.
        final QRCodeActivity second = open().get();
        assertEquals(View.GONE, second.findViewById(R.id.qr_tutorial).getVisibility());
    }
}
