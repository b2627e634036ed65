/*
 * Checks that a payment token fetched from the server comes back intact after being encoded, drawn
 * and scanned. fetchToken gets each token through the app's signed request path, and the first
 * test encodes it, draws it through LevelUpCodeView and decodes the bitmap with scan, which the
 * screen tests reuse. payloadRules pins the encoded layout and the inputs the encoder refuses.
 * Each test gets a new session in setUp that tearDown stops.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.factory.json.PaymentTokenJsonFactory;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.model.tip.PercentageTip;
import com.meldelia.levelup.core.model.tip.USCentTip;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.ui.view.BitmapSource;
import com.meldelia.levelup.core.ui.view.ImageLoaderBase;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.core.ui.view.MemoryImageCache;

import java.util.Map;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import cache.ResultCache;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay code. The payment token comes from the server through the app's request path
 * (signed with the stored access token), the app encodes it with the chosen tip (LevelUpCode) and
 * draws it as a QR code (ResultCache behind LevelUpCodeView); scanning the drawn code gives back the
 * token and the tip.
 */
@RunWith(RobolectricTestRunner.class)
public final class PayCodeTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("code@example.com");
    }

    @After
    public void tearDown() {
        // Stops Koin, closes the database driver and the server and clears the executor's base
        // URL, so the next test's session can start them again.
        session.stop();
    }

    /**
     * Uses RequestExecutor with AccountAccessTokenSource, so the request is signed with the token
     * the session stored. The body is the assertion message, so a bad status shows the server's
     * reply.
     */
    private PaymentToken fetchToken() throws Exception {
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(session.context,
                new ApiRequest(session.context, HttpMethod.GET, "v15", "payment_token", null, null,
                        new AccountAccessTokenSource())));
        assertEquals(response.body, ErrorType.OK, response.status);
        return new PaymentTokenJsonFactory().from(new JSONObject(response.body));
    }

    @Test
    public void showsTheTokenWithTheChosenTipAsAQrCode() throws Exception {
        // Before any card is added the server reports no payment source, so the token is fetched
        // again after addCard rather than reused.
        final PaymentToken noCard = fetchToken();
        assertFalse(noCard.getPaymentSourceAvailable());

        session.addCard("4111111111111111");
        final PaymentToken token = fetchToken();
        assertTrue(token.getPaymentSourceAvailable());

        // With 0 and a 15% tip the payload ends in 00P000015, as payloadRules shows.
        final String code = LevelUpCode.encodeLevelUpCode(token.getData(), 0, new PercentageTip(15));
        final LevelUpCodeView view = new LevelUpCodeView(session.context, null);
        // load answers synchronously: it fetches the sliced bitmap and hands it to the callback
        // removed from under the tag, so it runs once. view.code and view.slicedBitmap are
        // therefore set when setCode returns, without running a looper.
        view.setCode(code, new ImageLoaderBase(new ResultCache(), new MemoryImageCache()) {
            @Override
            public void cancel(final String tag) {
            }

            @Override
            public void load(final String url, final String tag) {
                final BitmapSource.SlicedBitmap bitmap = source.fetch(url);
                callbacks.remove(tag).onResult(bitmap);
            }
        });
        assertEquals(code, view.code);
        assertNotNull(view.slicedBitmap);

        final String scanned = scan(view.slicedBitmap.bitmap);
        assertEquals(code, scanned);
        assertEquals(token.getData(), LevelUpCode.getTokenData(scanned));
        assertEquals(new PercentageTip(15), LevelUpCode.getTip(scanned));
    }

    @Test
    public void payloadRules() {
        // Read off these strings: token data, the second argument as two digits (3 becomes 03), a
        // tip letter (P, C or N) and six digits (250 cents becomes C000250, no tip N000000).
        assertEquals("LU02AB03P000015", LevelUpCode.encodeLevelUpCode("LU02AB", 3, new PercentageTip(15)));
        assertEquals("LU02AB00C000250", LevelUpCode.encodeLevelUpCode("LU02AB", 0, new USCentTip(250)));
        assertEquals("LU02AB00N000000", LevelUpCode.encodeLevelUpCode("LU02AB", 0, null));
        assertEquals(new USCentTip(250), LevelUpCode.getTip("LU02AB00C000250"));
        // An N tip decodes to null, not a zero tip.
        assertNull(LevelUpCode.getTip("LU02AB00N000000"));
        assertEquals("LU02AB", LevelUpCode.getTokenData("LU02AB00N000000"));
        // Each must throw IllegalArgumentException: 101%, a negative cent tip, 100 (three digits)
        // and empty token data.
        rejects(() -> LevelUpCode.encodeLevelUpCode("LU02AB", 0, new PercentageTip(101)));
        rejects(() -> LevelUpCode.encodeLevelUpCode("LU02AB", 0, new USCentTip(-1)));
        rejects(() -> LevelUpCode.encodeLevelUpCode("LU02AB", 100, null));
        rejects(() -> LevelUpCode.encodeLevelUpCode("", 0, null));
    }

    /**
     * Any other exception escapes the catch and fails the test as well.
     */
    private static void rejects(final Runnable r) {
        try {
            r.run();
            fail("accepted");
        } catch (final IllegalArgumentException expected) {
            // expected
        }
    }

    static String scan(final Bitmap bitmap) throws Exception {
        // Scale up (as LevelUpCodeView draws it) so the reader finds the finder patterns.
        final int scale = 8;
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        // Row-major with row width w * scale, so each source pixel fills an 8 by 8 block. For
        // example, a 33-pixel-wide bitmap becomes 264 wide, and source pixel (1,0) covers x 8 to
        // 15 of rows 0 to 7.
        final int[] pixels = new int[w * scale * h * scale];
        for (int y = 0; y < h * scale; y++) {
            for (int x = 0; x < w * scale; x++) {
                pixels[y * w * scale + x] = bitmap.getPixel(x / scale, y / scale);
            }
        }
        // PURE_BARCODE tells ZXing the image holds only the unrotated code, so it reads the grid
        // directly. getText is the full encoded string.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w * scale, h * scale, pixels))), Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE))
                .getText();
    }
}
