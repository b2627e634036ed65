/*
 * Builds one spend-based and one visit-based loyalty campaign, passes each to a feed item factory
 * and checks the card's progress fraction and resolved texts. The visit card's subtitle also uses
 * the reward description passed to create.
 */
package app.contentfeed.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.NumberFormatType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.feed.CardContentFeedLoyaltyItem;

/** The home feed's loyalty cards show how far the user is and what is left until the next reward. */
@RunWith(RobolectricTestRunner.class)
public final class LoyaltyCardFactoriesTest {

    @Test
    public void cardsShowProgressAndWhatIsLeft() {
        Context context = RuntimeEnvironment.getApplication();
        // FeedHeaderItemFactory handles the spend-based campaign here, and the cast requires it to
        // return a CardContentFeedLoyaltyItem.
        CardContentFeedLoyaltyItem spend = (CardContentFeedLoyaltyItem) new FeedHeaderItemFactory().create(
                new CampaignRepresentationSpendBasedLoyaltyV1(new MonetaryValue(500L, NumberFormatType.STANDARD), 1L,
                        new MonetaryValue(3500L, NumberFormatType.STANDARD), null, null, null, new MonetaryValue(5000L, NumberFormatType.STANDARD)),
                true, null);
        // The expected 0.7 equals 3500 over 5000, the second and last amounts passed to the
        // campaign.
        assertEquals(0.7f, spend.progress, 0.001f);
        String spendTitle = spend.title.resolve(context);
        // The title is passed as the failure message, so a mismatch shows the actual text. Only
        // the digits 15 and the suffix are checked, which leaves the exact currency formatting
        // free.
        assertTrue(spendTitle, spendTitle.contains("15") && spendTitle.endsWith("until your next reward"));

        CardContentFeedLoyaltyItem visit = (CardContentFeedLoyaltyItem) new FeedErrorItemFactory().create(
                new CampaignRepresentationVisitBasedLoyaltyV1(new MonetaryValue(500L, NumberFormatType.STANDARD), 2L, 3,
                        new MonetaryValue(0L, NumberFormatType.STANDARD), null, null, null, 10),
                false, "a free smoothie");
        // With 3 visits toward a goal of 10, progress is expected at 0.3 and the title at 7
        // remaining, which is 10 minus 3.
        assertEquals(0.3f, visit.progress, 0.001f);
        assertEquals("7 visits to go", visit.title.resolve(context));
        // The reward description passed to create ends the subtitle, after the visit goal of 10.
        assertEquals("Visit 10 times, earn a free smoothie", visit.subtitle.resolve(context));
    }
}
