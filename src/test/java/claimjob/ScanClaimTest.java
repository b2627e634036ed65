/*
 * Each test grants the camera before the journey starts, reaches the scan screen through Settings,
 * and has Scanner hold the camera over a QR frame of a code. Results are checked on screen and
 * against the rewards the server lists. The tests cover a known code, an unknown code followed by
 * a known one, and a scan screen left while its camera is still opening.
 */
package claimjob;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ClaimFailureActivity;
import com.meldelia.levelup.ui.activity.ClaimSuccessActivity;
import com.meldelia.levelup.ui.activity.ScanActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Settings → "Scan promo code": the camera sees a code's QR code and the app claims it
 * (POST v15/codes/{code}/claims); the success screen shows the code's campaign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ScanClaimTest {

    @Test
    public void scanningAKnownCodeClaimsIt() throws Exception {
        // Granted before the app starts, so the scan screen finds the camera permission already
        // held.
        Scanner.allowCamera();
        try (Journey j = Journey.startSignedIn("scan@example.com")) {
            j.tap(R.id.settings_click); // the home header's settings icon
            // Scrolling to the list's end lays out the row labelled "Scan promo code" for the tap
            // by text.
            Claims.scrollToEnd(j, R.id.levelup_settings_recycler_view);
            j.draw("settings_signed_in_end");
            j.tap("Scan promo code");
            j.on(ScanActivity.class);
            j.draw("claim_scan");
            Scanner.scan(j, "WELCOME5");
            j.on(ClaimSuccessActivity.class);
            Claims.shows(j, "You're in!");
            j.find("$5 added!");
            j.draw("claim_success");
            assertTrue(Claims.rewards().contains("Welcome credit"));
        }
    }

    @Test
    public void anUnknownCodeFailsAndTheNextScanStillClaims() throws Exception {
        Scanner.allowCamera();
        try (Journey j = Journey.startSignedIn("nope@example.com")) {
            j.tap(R.id.settings_click); // the home header's settings icon
            Claims.scrollToEnd(j, R.id.levelup_settings_recycler_view);
            j.tap("Scan promo code");
            Scanner.scan(j, "NOPE-777");
            j.on(ClaimFailureActivity.class);
            j.find("No such code.");
            j.draw("claim_failure");
            // The unknown code must add no reward, so the later success shows the second scan
            // alone claimed it.
            assertFalse(Claims.rewards().contains("Welcome credit"));
            j.tap("OK");

            j.tap("Scan promo code");
            Scanner.scan(j, "WELCOME5");
            j.on(ClaimSuccessActivity.class);
            Claims.shows(j, "You're in!");
            assertTrue(Claims.rewards().contains("Welcome credit"));
        }
    }

    /**
     * With OneCamera, opening the camera fails while an unreleased one is held, so the second scan
     * succeeds only if the abandoned scan screen released its camera.
     */
    @Test
    @Config(shadows = Scanner.OneCamera.class)
    public void leavingTheScanWhileTheCameraStartsLeavesItFreeForTheNextScan() throws Exception {
        Scanner.allowCamera();
        try (Journey j = Journey.startSignedIn("quick@example.com")) {
            j.tap(R.id.settings_click); // the home header's settings icon
            Claims.scrollToEnd(j, R.id.levelup_settings_recycler_view);
            // The next camera open now waits until opens() is called, keeping the screen
            // mid-start.
            Scanner.OneCamera.slowToOpen();
            j.tap("Scan promo code");
            j.on(ScanActivity.class);
            j.until(Scanner.OneCamera::opening, "the camera starting");
            j.back(); // gone before the camera is ready
            // The open finishes only after the screen is gone, so the camera arrives with no
            // screen left to use it.
            Scanner.OneCamera.opens();
            j.settle();

            j.tap("Scan promo code");
            Scanner.scan(j, "WELCOME5");
            j.on(ClaimSuccessActivity.class);
            Claims.shows(j, "You're in!");
        }
    }
}
