/*
 * Builds the items for a campaign with three progress goals, two earned and one not, through
 * VelteToItems.buildCampaignItems. It then checks the detailed table rows and that the last item
 * is a button group opening the campaign details.
 */
package app.jalnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import text.TextBinder;
import textfield.ItemTextField;

import ui.feed.CardButtonGroupItem;
import ui.feed.TableRowItemDetailed;

/**
 * The campaign grid shows the header, the latest earned goal and the next one, and an action row
 * counting the earned goals.
 */
public final class VelteToItemsTest {

    @Test
    public void gridShowsLatestEarnedAndNextGoal() {
        CustomGalnoVex.ProgressBasedGoal first = new CustomGalnoVex.ProgressBasedGoal(true, null, 1, null, 2, "First");
        CustomGalnoVex.ProgressBasedGoal second = new CustomGalnoVex.ProgressBasedGoal(true, null, 2, null, 4, "Second");
        CustomGalnoVex.ProgressBasedGoal third = new CustomGalnoVex.ProgressBasedGoal(false, null, 3, null, 8, "Third");
        // The goals are passed out of order, third first, so the expected rows cannot come from
        // list position alone.
        CustomGalnoVex campaign = new CustomGalnoVex(null, null, 5, "Earn points", 7, "https://img", null, true, "points", "point",
                "point", null, null, null, true, "Campaign", Arrays.asList(third, first, second), null);

        List items = VelteToItems.buildCampaignItems(campaign, true, true);

        // Keeps only the TableRowItemDetailed entries. Because items is a raw List, the stream
        // yields plain Objects that are cast when read.
        Object[] rows = items.stream().filter(i -> i instanceof TableRowItemDetailed).toArray();
        assertEquals(2, rows.length);
        assertEquals(new ItemTextField(TextBinder.fromText("Second"), true), ((TableRowItemDetailed) rows[0]).primaryText);
        // 0.625 equals 5 / 8, the 5 passed to the campaign over the 8 passed to the unearned goal.
        assertEquals(0.625f, ((TableRowItemDetailed) rows[1]).progress, 0.0001f);
        // The last item must be a CardButtonGroupItem whose constructive argument is a
        // CampaignDetails event.
        Object last = items.get(items.size() - 1);
        assertTrue(last instanceof CardButtonGroupItem);
        assertTrue(((CardButtonGroupItem) last).constructiveArgument instanceof app.home2.CampaignEvent.CampaignDetails);
    }
}
