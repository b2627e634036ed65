/*
 * Turns one loyalty campaign into its feed rows. items() returns the card alone, or a spacer
 * followed by the card. createLoyaltyItem() builds that card by checking the campaign's runtime
 * type and passing it to the matching one of three injected factories. Each factory receives the
 * isFeatured flag and source string held by this instance, so every card built here shares them.
 * All fields are final and set once in the constructor, so repeated calls to items() build fresh
 * items from the same inputs.
 */
package app.feed.campaign;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;

import listing.ItemsProvider;

import ui.feed.ListItem;
import ui.feed.SpacerItem;

import java.util.List;

/**
 * Produces the feed items for a loyalty [CampaignRepresentation]: one card, preceded by a spacer
 * unless [skipIntro] is set.
 */
public final class CampaignLoyaltyItems implements ItemsProvider {

    public final CampaignRepresentation campaign;
    public final boolean skipIntro;
    public final boolean isFeatured;
    public final SpendBasedItemFactory spendBasedFactory;
    public final SpendBasedPointsItemFactory spendBasedPointsFactory;
    public final VisitBasedItemFactory visitBasedFactory;
    public final String source;

    /**
     * Only the three factories are checked, and each throws on null. campaign and source are
     * stored without a check, and source reaches the factories unchanged, null included.
     */
    public CampaignLoyaltyItems(CampaignRepresentation campaign, boolean skipIntro, boolean isFeatured, SpendBasedItemFactory spendBasedFactory, SpendBasedPointsItemFactory spendBasedPointsFactory, VisitBasedItemFactory visitBasedFactory, String source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spendBasedFactory, "spendBasedFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spendBasedPointsFactory, "spendBasedPointsFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visitBasedFactory, "visitBasedFactory");
        this.campaign = campaign;
        this.skipIntro = skipIntro;
        this.isFeatured = isFeatured;
        this.spendBasedFactory = spendBasedFactory;
        this.spendBasedPointsFactory = spendBasedPointsFactory;
        this.visitBasedFactory = visitBasedFactory;
        this.source = source;
    }

    @Override
    public List<ListItem> items() {
        if (this.skipIntro) {
            return kotlin.collections.CollectionsKt.listOf(createLoyaltyItem());
        }
        // The spacer comes first, so the list has two entries here and one when skipIntro is true.
        return kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), createLoyaltyItem()});
    }

    public final ListItem createLoyaltyItem() {
        CampaignRepresentation campaignRepresentation = this.campaign;
        if (campaignRepresentation instanceof CampaignRepresentationSpendBasedLoyaltyV1) {
            return this.spendBasedFactory.create((CampaignRepresentationSpendBasedLoyaltyV1) campaignRepresentation, this.isFeatured, this.source);
        }
        if (campaignRepresentation instanceof CampaignRepresentationSpendBasedPointsLoyaltyV1) {
            return this.spendBasedPointsFactory.create((CampaignRepresentationSpendBasedPointsLoyaltyV1) campaignRepresentation, this.isFeatured, this.source);
        }
        if (campaignRepresentation instanceof CampaignRepresentationVisitBasedLoyaltyV1) {
            return this.visitBasedFactory.create((CampaignRepresentationVisitBasedLoyaltyV1) campaignRepresentation, this.isFeatured, this.source);
        }
        // A campaign of any other type ends here with an IllegalStateException that carries its
        // simple class name. A null campaign fails all three checks and throws
        // NullPointerException at getClass() instead.
        throw new IllegalStateException(new StringBuilder("Unknown loyalty type: ").append(((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.campaign.getClass())).getSimpleName()).toString().toString());
    }
}
