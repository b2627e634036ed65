package pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.preferences.StoragePrefs;
import app.qrcode2.QrCodeEvent;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.model.tip.USCentTip;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity;
import com.meldelia.levelup.ui.screen.qrcode.views.QRCodeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The QR code screen (the "pay_in_store_v2" code flow), opened by its manifest
 * action for a signed-in user with a card: its code scans back to the server's payment token, and
 * a tip typed on its keypad goes into the code. With two-touch on, a swipe between its pages sends one swipe event, also
 * after the screen has shown the stored token and then the server's new one; after both, the tip
 * keypad shows once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class QRCodeActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void showsTheTokensCodeWithTheTypedTip() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("qr@example.com");
        user.addCard("4111111111111111");
        final String tokenData = user.paymentToken().get("data").getAsString();

        final QRCodeActivity activity = openWithItsCode();
        final LevelUpCodeView codeView = activity.findViewById(R.id.levelup_qr_code_view);
        assertEquals(tokenData, LevelUpCode.getTokenData(PayCodeTest.scan(codeView.slicedBitmap.bitmap)));
        assertEquals(activity.getString(R.string.levelup_scan_to_earn_rewards_and_pay), ((android.widget.TextView)
                activity.findViewById(R.id.qr_code_description)).getText().toString());

        // A $2.50 tip typed on the keypad and confirmed.
        activity.findViewById(R.id.levelup_keypad_key_2).performClick();
        activity.findViewById(R.id.levelup_keypad_key_5).performClick();
        activity.findViewById(R.id.levelup_keypad_key_0).performClick();
        activity.findViewById(android.R.id.button1).performClick();
        PayTestSession.await(() -> codeView.slicedBitmap != null
                && new USCentTip(250).equals(LevelUpCode.getTip(codeView.code)), "the code with the tip");
        final String scanned = PayCodeTest.scan(codeView.slicedBitmap.bitmap);
        assertEquals(tokenData, LevelUpCode.getTokenData(scanned));
        assertEquals(new USCentTip(250), LevelUpCode.getTip(scanned));
    }

    @Test
    public void aSwipeSendsOneEventAfterTheStoredAndTheNewToken() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("qrswipe@example.com");
        user.addCard("4111111111111111");
        StoragePrefs.setAppBoolean(RuntimeEnvironment.getApplication(), "levelup_configuration_enable_two_touch", true);
        final QRCodeActivity activity = showTheStoredThenTheNewToken(user);

        final List<QrCodeEvent> events = new ArrayList<>();
        for (final Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QRCodeFragment) {
                ((QRCodeFragment) fragment).getViewModel().eventSubject.subscribe(events::add);
            }
        }
        ((ViewPager) activity.findViewById(R.id.qr_viewpager)).setCurrentItem(1);
        assertEquals(1, events.stream().filter(e -> e instanceof QrCodeEvent.OnViewPagerSwiped).count());
    }

    @Test
    public void theTipKeypadShowsOnceAfterTheStoredAndTheNewToken() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("qrtip@example.com");
        user.addCard("4111111111111111");
        final QRCodeActivity activity = showTheStoredThenTheNewToken(user);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.qr_tip)).getChildCount());
    }

    /** Opens the screen by its manifest action and waits for its drawn code. */
    private static QRCodeActivity openWithItsCode() throws Exception {
        final QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity")).setup().get();
        PayTestSession.await(() -> activity.findViewById(R.id.levelup_qr_code_view) != null
                && ((LevelUpCodeView) activity.findViewById(R.id.levelup_qr_code_view)).slicedBitmap != null, "the drawn code");
        return activity;
    }

    /**
     * Shows the user's first token, adds a second card so that the server issues a new token, and reopens the screen,
     * which shows the stored token and then the new one; returns it once the new token's code is drawn.
     */
    private static QRCodeActivity showTheStoredThenTheNewToken(final ServerUser user) throws Exception {
        openWithItsCode().finish();
        user.addCard("5555555555554444");
        final String tokenData = user.paymentToken().get("data").getAsString();
        final QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity")).setup().get();
        PayTestSession.await(() -> {
            final LevelUpCodeView codeView = activity.findViewById(R.id.levelup_qr_code_view);
            try {
                return codeView != null && codeView.slicedBitmap != null
                        && tokenData.equals(LevelUpCode.getTokenData(PayCodeTest.scan(codeView.slicedBitmap.bitmap)));
            } catch (Exception e) {
                return false;
            }
        }, "the new token's code");
        return activity;
    }
}
