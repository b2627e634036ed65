/*
 * Immutable value for one profile footer row: a flag for one footer view's visibility, a list of
 * social media entries and a version text. Equality, hashing and toString are all built from these
 * three fields. Content comparison for list diffing reuses equals, so two footers with equal
 * fields count as the same content.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import java.util.List;
import text.TextResource;

public final class ProfileFooterItem implements ListItem {
    public final boolean showLevelUp;
    public final List<SocialMediaItem> socialMediaItems;
    public final TextResource version;

    /**
     * The boolean argument is stored in showLevelUp, which the view holder reads to show or hide
     * the powered-by view.
     */
    public ProfileFooterItem(boolean showPoweredBy, List<SocialMediaItem> socialMediaItems, TextResource version) {
        this.showLevelUp = showPoweredBy;
        this.socialMediaItems = socialMediaItems;
        this.version = version;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Delegates to equals, so any field difference, even in a single social media entry, marks
        // the content as changed.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        int showLevelUpHash = showLevelUp ? 1 : 0;
        // Folds the fields with multiplier 31 in declaration order; for example, showLevelUp true,
        // an empty list (List hash 1) and version hash h give h + (1 + 31) * 31 = h + 992.
        return version.hashCode() + (socialMediaItems.hashCode() + showLevelUpHash * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProfileFooterItem(showLevelUp=").append(showLevelUp).append(", socialMediaItems=").append(socialMediaItems).append(", version=").append(version).append(')').toString();
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int flags) {
        ListItem.DefaultImpls.render(this, actionListener, composer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut returns true; otherwise all three fields must match, and the lists
        // are compared element by element through SocialMediaItem.equals.
        if (this != other) {
            if (!(other instanceof ProfileFooterItem)) {
                return false;
            }
            ProfileFooterItem profileFooterItem = (ProfileFooterItem) other;
            if (this.showLevelUp != profileFooterItem.showLevelUp || !Intrinsics.areEqual(this.socialMediaItems, profileFooterItem.socialMediaItems) || !Intrinsics.areEqual(this.version, profileFooterItem.version)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getSamenessKey() {
        // No sameness key is supplied for this item.
        return null;
    }
}
