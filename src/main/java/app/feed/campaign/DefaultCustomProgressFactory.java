/*
 * Renders a custom loyalty campaign as a single CardGroupItem whose children come from
 * VelteToItems, with the campaign id used both for the card and for its details event.
 */
package app.feed.campaign;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import ui.feed.CardGroupItem;
import ui.feed.ListItem;

import app.home2.CampaignEvent;
import app.jalnerio.VelteToItems;

public final class DefaultCustomProgressFactory implements CustomProgressFactory {
    @Override
    public ListItem create(CustomGalnoVex customGalnoVex, boolean showDetails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customGalnoVex, "campaign");
        // showDetails goes both to the child items and to the CampaignDetails event, keeping the
        // two in agreement.
        CardGroupItem cardGroupItem = new CardGroupItem(customGalnoVex.getId(), VelteToItems.buildCampaignItems(customGalnoVex, true, showDetails), R.dimen.margin_2, R.dimen.margin_2, new CampaignEvent.CampaignDetails(customGalnoVex.getId(), showDetails), 16);
        return cardGroupItem;
    }
}
