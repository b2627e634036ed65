/*
 * Immutable snapshot of what the campaign screen renders: button, loading flag, list items, opt-in
 * state and title. equals and hashCode cover all five fields, which is what lets the
 * distinctUntilChanged in CustomGalnoVexViewModel skip repeated view states.
 */
package campaign.view;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import ui.feed.ListItem;

import java.util.List;


import text.TextBinder;
import text.TextResource;

public final class CustomGalnoVexViewState {
    public final CampaignDetailsButton button;
    public final boolean isLoading;
    public final List<ListItem> items;
    public final CustomGalnoVex.OptInState optInState;
    public final TextResource title;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomGalnoVexViewState)) {
            return false;
        }
        CustomGalnoVexViewState customGalnoVexViewState = (CustomGalnoVexViewState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.button, customGalnoVexViewState.button)) {
            return false;
        }
        if (this.isLoading != customGalnoVexViewState.isLoading) {
            return false;
        }
        // List equality is element by element, so equal items in the same order match even in
        // different list instances.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, customGalnoVexViewState.items)) {
            return false;
        }
        // optInState is an enum, so identity comparison is exact and also treats two nulls as
        // equal.
        if (this.optInState != customGalnoVexViewState.optInState) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, customGalnoVexViewState.title)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // button and optInState may be null and hash as 0.
        CampaignDetailsButton detailsButton = this.button;
        int hashCode = (detailsButton == null ? 0 : detailsButton.hashCode()) * 31;
        boolean loading = this.isLoading;
        int loadingHash = 1;
        if (!loading) {
            loadingHash = 0;
        }
        // Field order button, isLoading, items, optInState, title with multiplier 31: ((((b*31 +
        // l)*31 + items)*31 + s)*31 + title, with true as 1 and false or null as 0.
        int hashCombineList = (this.items.hashCode() + (hashCode + loadingHash) * 31) * 31;
        CustomGalnoVex.OptInState state = this.optInState;
        return this.title.hashCode() + ((hashCombineList + (state == null ? 0 : state.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomGalnoVexViewState(button=");
        sb.append(this.button);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", optInState=");
        sb.append(this.optInState);
        sb.append(", title=");
        return sb.append(this.title).append(')').toString();
    }

    // Bits of i mark defaulted arguments: 2 isLoading, 4 items, 16 title.
    public CustomGalnoVexViewState(CampaignDetailsButton campaignDetailsButton, boolean isLoading, List list, CustomGalnoVex.OptInState optInState, TextResource textResource, int i) {
        // Bits 1 and 8 are not read: button and optInState are always stored as passed, null
        // included. For example i = 20 keeps the given isLoading but sets items to the empty list
        // and title to TextBinder.EMPTY.
        isLoading = (i & 2) != 0 ? false : isLoading;
        list = (i & 4) != 0 ? kotlin.collections.EmptyList.INSTANCE : list;
        textResource = (i & 16) != 0 ? TextBinder.EMPTY : textResource;
        // Checks run after defaulting, so items or title may be null only when its bit is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource, "title");
        this.button = campaignDetailsButton;
        this.isLoading = isLoading;
        this.items = list;
        this.optInState = optInState;
        this.title = textResource;
    }
}
