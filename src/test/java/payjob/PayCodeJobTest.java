package payjob;

import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The pay code, from the launcher: with a card, the Pay tab shows the code (a square, not 0 high)
 * and a scanner reads the server's payment token off it; after a second card the server issues a
 * new token and the tab, opened again, shows that one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class PayCodeJobTest {

    @Test
    public void thePayTabShowsTheServersTokenForEachCard() throws Exception {
        try (Journey j = Journey.startSignedIn("paycode@example.com")) {
            SignedInUser.addCard("4111111111111111");
            j.tap("Pay");
            showsCode(j, SignedInUser.paymentTokenData());
            j.draw("pay-code-first-card");

            SignedInUser.addCard("5555555555554444");
            j.tap("Home").tap("Pay");
            showsCode(j, SignedInUser.paymentTokenData());
            j.draw("pay-code-second-card");
        }
    }

    /** Waits for the shown code to scan to this token (the stored token shows first, until the server's arrives). */
    private static void showsCode(final Journey j, final String tokenData) {
        final String[] scanned = new String[1];
        final LevelUpCodeView[] seen = new LevelUpCodeView[1];
        try {
            j.until(() -> {
                final LevelUpCodeView view = SignedInUser.find(j.current().getWindow().getDecorView(), LevelUpCodeView.class);
                seen[0] = view;
                scanned[0] = view != null && view.getWidth() > 0 && view.getHeight() == view.getWidth() ? SignedInUser.scan(view) : null;
                return scanned[0] != null && tokenData.equals(LevelUpCode.getTokenData(scanned[0]));
            }, "a code that scans to " + tokenData);
        } catch (AssertionError e) {
            throw new AssertionError("view " + (seen[0] == null ? null : seen[0].code + " " + seen[0].slicedBitmap + " "
                    + seen[0].getWidth() + "x" + seen[0].getHeight() + " attached " + seen[0].isAttachedToWindow())
                    + " scanned " + scanned[0], e);
        }
    }
}
