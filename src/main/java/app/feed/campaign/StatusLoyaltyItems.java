/*
 * Turns one campaign status into its feed rows. items() returns the status card alone, or a spacer
 * followed by it. createStatusItem() picks one of three injected factories by the status's runtime
 * subtype. Every factory receives the isFeatured flag held here, and unlike CampaignLoyaltyItems,
 * no source string is passed.
 */
package app.feed.campaign;

import app.home2.AppAnnouncementState;

import ui.feed.ListItem;
import ui.feed.SpacerItem;

import java.util.List;

import listing.ItemsProvider;

import kotlin.NoWhenBranchMatchedException;

/**
 * Produces the feed items for an [AppAnnouncementState.CampaignStatus]: one card, preceded by a
 * spacer unless [skipIntro] is set.
 */
public final class StatusLoyaltyItems implements ItemsProvider {

    /**
     * The status whose runtime subtype decides which factory builds the card.
     */
    public final AppAnnouncementState.CampaignStatus state;
    public final boolean skipIntro;
    public final boolean isFeatured;
    public final StatusSpendBasedItemFactory spendBasedFactory;
    public final SpendBasedPointsStatusItemFactory spendBasedPointsFactory;
    public final VisitBasedStatusItemFactory visitBasedFactory;

    public StatusLoyaltyItems(AppAnnouncementState.CampaignStatus state, boolean skipIntro,
            boolean isFeatured,
            StatusSpendBasedItemFactory spendBasedFactory,
            SpendBasedPointsStatusItemFactory spendBasedPointsFactory,
            VisitBasedStatusItemFactory visitBasedFactory) {
        // Only the factories are null-checked; state is stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spendBasedFactory, "spendBasedFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spendBasedPointsFactory, "spendBasedPointsFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visitBasedFactory, "visitBasedFactory");
        this.state = state;
        this.skipIntro = skipIntro;
        this.isFeatured = isFeatured;
        this.spendBasedFactory = spendBasedFactory;
        this.spendBasedPointsFactory = spendBasedPointsFactory;
        this.visitBasedFactory = visitBasedFactory;
    }

    @Override
    public List<ListItem> items() {
        if (this.skipIntro) {
            return kotlin.collections.CollectionsKt.listOf(createStatusItem());
        }
        // Without skipIntro, the spacer precedes the card, which gives two entries instead of one.
        return kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1, null), createStatusItem()});
    }

    public final ListItem createStatusItem() {
        AppAnnouncementState.CampaignStatus campaignStatus = this.state;
        if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedStatus) {
            return this.spendBasedFactory.create((AppAnnouncementState.CampaignStatus.SpendBasedStatus) campaignStatus, this.isFeatured);
        }
        if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) {
            return this.spendBasedPointsFactory.create((AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus) campaignStatus, this.isFeatured);
        }
        if (campaignStatus instanceof AppAnnouncementState.CampaignStatus.VisitBasedStatus) {
            return this.visitBasedFactory.create((AppAnnouncementState.CampaignStatus.VisitBasedStatus) campaignStatus, this.isFeatured);
        }
        // Any other subtype ends here. So does a null state, because it fails every instanceof
        // check.
        throw new NoWhenBranchMatchedException();
    }
}
