/*
 * Turns a visit-based loyalty campaign into a single punch-card feed item. That item holds one
 * punched icon per counted visit, one unpunched icon per visit still required, and sometimes a
 * spacer near the end.
 */
package app.loyalty;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;

import app.image.FlexImage;

import ui.feed.ImageItem1;
import ui.feed.ListItem;
import ui.feed.SpacerItem;

import java.util.ArrayList;
import java.util.List;

import loyalty3.BriviBexPunchCardItem;

import listing.ItemsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyProgressItems implements ItemsProvider {
    public final CampaignRepresentationVisitBasedLoyaltyV1 campaign;
    /**
     * The two icon items are built once per provider and the same instances are added for every
     * slot. The row list therefore holds repeated references, not copies.
     */
    public final ImageItem1 punchedItem = new ImageItem1(null, new FlexImage(null, Integer.valueOf((int) R.drawable.levelup_loyalty_details_progress_icon_punched), null, null, 13), false, false, Integer.valueOf((int) R.color.animation_foreground), 13);
    public final ImageItem1 unpunchedItem = new ImageItem1(null, new FlexImage(null, Integer.valueOf((int) R.drawable.levelup_loyalty_details_progress_icon_unpunched), null, null, 13), false, false, Integer.valueOf((int) R.color.animation_background), 13);

    public LoyaltyProgressItems(CampaignRepresentationVisitBasedLoyaltyV1 campaignRepresentationVisitBasedLoyaltyV1) {
        this.campaign = campaignRepresentationVisitBasedLoyaltyV1;
    }

    @Override
    public List<ListItem> items() {
        int punchedCount;
        ArrayList list = new ArrayList();
        // A negative progress count is clamped to 0, so the card shows no punched slots.
        if (this.campaign.getProgressVisitCount() < 0) {
            punchedCount = 0;
        } else {
            punchedCount = this.campaign.getProgressVisitCount();
        }
        for (int i = 0; i < punchedCount; i++) {
            list.add(this.punchedItem);
        }
        // Example: required 10 and progress 3 gives 3 punched and 7 unpunched items. If progress
        // exceeds required, this goes negative, the loop adds nothing, and the card shows only
        // punched slots.
        int unpunchedCount = this.campaign.getRequiredVisitCount() - punchedCount;
        for (int j = 0; j < unpunchedCount; j++) {
            list.add(this.unpunchedItem);
        }
        // One over a multiple of three: a spacer goes in before the last item.
        if (this.campaign.getRequiredVisitCount() % 3 == 1) {
            // Example: required 7 gives 7 % 3 == 1, so with 7 items the spacer goes in at index 6,
            // before the last icon. The list is never empty here, because required 1 yields at
            // least one item.
            list.add(list.size() - 1, new SpacerItem(0, 1, null));
        }
        // Every row is wrapped in one card item, so the returned list always has exactly one
        // element.
        return kotlin.collections.CollectionsKt.listOf(new BriviBexPunchCardItem(list));
    }
}
