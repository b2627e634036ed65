/*
 * Plain checks of helper rules with no server involved: how interstitial texts are chosen, which
 * interstitial types count as supported, and how the image density for requests is derived from
 * the screen and a cap. The density tests pin the screen density with Robolectric qualifiers.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.feedback.InterstitialFactory;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.fragment.interstitial.InterstitialTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules the rewards screens rest on: interstitial texts and types, image density for image requests. */
@RunWith(RobolectricTestRunner.class)
public class RewardsRulesTest {

    /**
     * The application context from Robolectric; its resources follow each test's qualifiers.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theServerTextWinsOverTheAppDefaults() {
        // The server's text is shown when it sends one...
        assertEquals("From the server", InterstitialTexts.resolve(context,
                new int[] {R.string.levelup_title_url_interstitial, R.string.levelup_url_interstitial_button_text}, "From the server"));
        // ...and without one, the first non-empty resource in the list (most specific first).
        assertEquals(context.getString(R.string.levelup_url_interstitial_button_text), InterstitialTexts.resolve(context,
                new int[] {R.string.levelup_title_url_interstitial, R.string.levelup_url_interstitial_button_text}, ""));
    }

    @Test
    public void onlyKnownInterstitialTypesAreShown() {
        // The type is the last constructor argument. "no_action" and "claim" are accepted and
        // "poll" is not, and the claim case also carries a ClaimAction.
        assertTrue(InterstitialFactory.isSupported(context, new Interstitial(null, null, null, null, null, "no_action")));
        assertTrue(InterstitialFactory.isSupported(context, new Interstitial(new Interstitial.ClaimAction("CODE"), null, null, null, null, "claim")));
        assertFalse(InterstitialFactory.isSupported(context, new Interstitial(null, null, null, null, null, "poll")));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void imageDensityIsCappedAtTheRequestedMaximum() {
        // An xxhdpi screen has density 3.0 and the result is the smaller of that and the cap: a
        // cap of 2.0 gives 2.0, and a cap of 4.0 gives the screen's own 3.0.
        assertEquals(2.0f, util.EmptyArgs.getDensity(context, 2.0f), 0f);
        assertEquals(3.0f, util.EmptyArgs.getDensity(context, 4.0f), 0f);
    }

    @Test
    @Config(qualifiers = "mdpi")
    public void lowDensityScreensAskForTheirOwnDensity() {
        // An mdpi screen has density 1.0, which is below the 2.0 cap, so the screen's value is
        // returned.
        assertEquals(1.0f, util.EmptyArgs.getDensity(context, 2.0f), 0f);
    }
}
