/*
 * Placeholder list item whose only data is an optional background color. equals, hashCode and
 * isSameItem all rest on that one value, so two shimmers with the same color, or both null, count
 * as the same item.
 */
package ui.feed;

import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;

/**
 * A type of Shimmer.
 */
public final class CardShimmer1Item implements ListItem {

    @Nullable
    public final Integer backgroundColor;

    public CardShimmer1Item() {
        // The no-argument form leaves backgroundColor null, so the view holder sets no background
        // color for it.
        this(null);
    }

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        return Objects.equals(this, otherItem);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardShimmer1Item(backgroundColor=").append(backgroundColor).append(')')
                .toString();
    }

    public CardShimmer1Item(@Nullable Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Neither extra argument is read, and backgroundColor ends up null whatever values are passed.
     */
    public CardShimmer1Item(Integer backgroundColor, int defaultsMask, DefaultConstructorMarker marker) {
        this.backgroundColor = null;
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        return ListItem.DefaultImpls.isContentSame(this, other);
    }

    @Override
    public final void render(ActionListener listener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, listener, composer, changed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardShimmer1Item)) {
            return false;
        }
        CardShimmer1Item other = (CardShimmer1Item) o;
        if (!Objects.equals(backgroundColor, other.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }

    @Override
    public final int hashCode() {
        Integer backgroundColor = this.backgroundColor;
        // Null hashes to 0, which matches equals treating two nulls as equal.
        return backgroundColor == null ? 0 : backgroundColor.hashCode();
    }
}
