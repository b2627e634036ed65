package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The pay screen, opened by its manifest action for a signed-in user with a card,
 * draws a QR code that scans back to the server's payment token, names the card, and while it is
 * shown keeps the window secure and bright.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PayScreenActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void showsTheCodeOfTheServersPaymentToken() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("payscreen@example.com");
        user.addCard("4111111111111111");
        final JsonObject paymentToken = user.paymentToken();

        final PayScreenActivity activity = Robolectric.buildActivity(PayScreenActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenActivity")).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final LevelUpCodeView[] codeView = new LevelUpCodeView[1];
        PayTestSession.await(() -> {
            ScreenViews.layOut(list);
            codeView[0] = ScreenViews.find(list, LevelUpCodeView.class);
            return codeView[0] != null && codeView[0].slicedBitmap != null;
        }, "the drawn code");

        final String scanned = PayCodeTest.scan(codeView[0].slicedBitmap.bitmap);
        assertEquals(paymentToken.get("data").getAsString(), LevelUpCode.getTokenData(scanned));
        assertEquals(activity.getString(R.string.levelup_card_scan_item_pay_and_earn),
                ((TextView) list.findViewById(R.id.title)).getText().toString());
        // The card the code pays with, in the row below (once the payment summary has loaded).
        PayTestSession.await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ScreenViews.layOut(list);
            return ScreenViews.text(list, "Visa ending in 1111") != null;
        }, "the card row");
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(0.75f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
