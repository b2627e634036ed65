/*
 * Holds the data for one loyalty card in a feed list: the campaign, a progress value, title and
 * subtitle text, and whether the user is logged in. CardFeedLoyaltyViewHolder reads the title,
 * subtitle and progress when it binds. Equality covers all five fields, so isContentSame reports a
 * change whenever any one of them differs. Rendering and the sameness check are delegated to
 * ListItem.DefaultImpls.
 */
package ui.feed;

import androidx.annotation.NonNull;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import androidx.compose.runtime.Composer;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class CardContentFeedLoyaltyItem implements ListItem {
    @NonNull
    public final CampaignRepresentation loyalty;
    /**
     * Passed unchanged to LottieBars.setProgress by CardFeedLoyaltyViewHolder.bind.
     */
    public final float progress;
    @NonNull
    public final TextResource subtitle;
    @NonNull
    public final TextResource title;
    public final boolean loggedIn;

    public CardContentFeedLoyaltyItem(@NonNull CampaignRepresentation loyalty, float progress,
            @NonNull TextResource subtitle, @NonNull TextResource title, boolean loggedIn) {
        this.loyalty = loyalty;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
        this.loggedIn = loggedIn;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, giving (((loyalty*31 +
        // progress)*31 + subtitle)*31 + title)*31 + (loggedIn ? 1 : 0), the same fields that
        // equals compares.
        int result = loyalty.hashCode() * 31;
        int withProgress = (Float.hashCode(progress) + result) * 31;
        int withSubtitle = (subtitle.hashCode() + withProgress) * 31;
        int withTitle = (title.hashCode() + withSubtitle) * 31;
        int loggedInHash = this.loggedIn ? 1 : 0;
        return withTitle + (loggedInHash != 0 ? 1 : loggedInHash);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardContentFeedLoyaltyItem(loyalty=")
                .append(loyalty).append(", progress=").append(progress).append(", subtitle=").append(subtitle)
                .append(", title=").append(title).append(", loggedIn=").append(loggedIn).append(')').toString();
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardContentFeedLoyaltyItem)) {
            return false;
        }
        CardContentFeedLoyaltyItem other = (CardContentFeedLoyaltyItem) o;
        if (!Intrinsics.areEqual(loyalty, other.loyalty)) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(progress, other.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return loggedIn == other.loggedIn;
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }
}
