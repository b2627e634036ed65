/*
 * Supplies the feed rows for a single loyalty campaign: an optional leading spacer followed by one
 * progress card. The injected CustomProgressFactory builds the card from the campaign and the
 * showDetails flag. This class only decides the layout around the card and rejects campaign kinds
 * it cannot render.
 */
package app.feed.campaign;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import ui.feed.ListItem;
import ui.feed.SpacerItem;

import java.util.List;

import listing.ItemsProvider;
import kotlin.jvm.internal.Reflection;

public final class CampaignProgressItems implements ItemsProvider {
    @Override
    public List<ListItem> items() {
        // With the header hidden the list is just the progress row; otherwise a SpacerItem comes
        // first, giving two rows in that order.
        if (this.hideHeader) {
            return kotlin.collections.CollectionsKt.listOf(createProgressItem());
        }
        ListItem[] elements = new ListItem[2];
        int i = 0;
        elements[0] = new SpacerItem(i, 1, null);
        elements[1] = createProgressItem();
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Only CustomGalnoVex is supported. Any other campaign type throws
     * IllegalStateException naming its runtime class.
     */
    public final ListItem createProgressItem() {
        CampaignRepresentation campaignRepresentation = this.campaign;
        if (campaignRepresentation instanceof CustomGalnoVex) {
            CustomProgressFactory customProgressFactory = this.customProgressFactory;
            CustomGalnoVex customGalnoVex = (CustomGalnoVex) campaignRepresentation;
            boolean showDetails = this.showDetails;
            return customProgressFactory.create(customGalnoVex, showDetails);
        }
        StringBuilder message = new StringBuilder("Unknown loyalty type: ");

        // When campaign is null, the instanceof test above is false and this getClass call throws
        // NullPointerException before the message is built.
        message.append(((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(this.campaign.getClass())).getSimpleName());

        throw new IllegalStateException(message.toString().toString());
    }

    public final CampaignRepresentation campaign;
    public final CustomProgressFactory customProgressFactory;
    public final boolean hideHeader;
    public final boolean showDetails;

    /**
     * Only customProgressFactory is null-checked; campaign is accepted as null and fails only when
     * a progress item is requested.
     */
    public CampaignProgressItems(CampaignRepresentation campaignRepresentation, CustomProgressFactory customProgressFactory, boolean hideHeader, boolean showDetails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customProgressFactory, "customProgressFactory");
        this.campaign = campaignRepresentation;
        this.customProgressFactory = customProgressFactory;
        this.hideHeader = hideHeader;
        this.showDetails = showDetails;
    }
}
