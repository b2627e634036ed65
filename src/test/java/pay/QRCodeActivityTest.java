package pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.model.tip.USCentTip;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The QR code screen (the "pay_in_store_v2" code flow), opened by its manifest
 * action for a signed-in user with a card: its code scans back to the server's payment token, and
 * a tip typed on its keypad goes into the code.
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

        final QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.qrcode.views.QRCodeActivity")).setup().get();
        PayTestSession.await(() -> activity.findViewById(R.id.levelup_qr_code_view) != null
                && ((LevelUpCodeView) activity.findViewById(R.id.levelup_qr_code_view)).slicedBitmap != null, "the drawn code");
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
}
