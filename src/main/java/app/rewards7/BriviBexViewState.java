/*
 * Holds the state of the loyalty details screen as an immutable value: the feed items, a loading
 * flag and two optional strings. A defaults mask lets a caller take the default for any argument,
 * and equals and hashCode compare all four fields, so two states with equal fields are
 * interchangeable.
 */
package app.rewards7;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import ui.feed.ListItem;

/**
 * View state of the loyalty details screen.
 */
public final class BriviBexViewState {
    public final List<ListItem> items;
    public final boolean loading;
    public final String rewardsInfoDescription;
    public final String rewardsUrl;

    /**
     * Each set bit of [defaultsMask] replaces the matching argument, first to fourth, with its default.
     */
    public BriviBexViewState(List items, boolean loading, String rewardsInfoDescription, String rewardsUrl,
            int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            // EmptyList.INSTANCE is Kotlin's shared empty list, equal to any other empty List.
            items = EmptyList.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            loading = false;
        }
        if ((defaultsMask & 4) != 0) {
            rewardsInfoDescription = null;
        }
        if ((defaultsMask & 8) != 0) {
            rewardsUrl = null;
        }
        this.items = items;
        this.loading = loading;
        this.rewardsInfoDescription = rewardsInfoDescription;
        this.rewardsUrl = rewardsUrl;
    }

    public BriviBexViewState() {
        // Mask 15 is 1+2+4+8, so all four arguments are replaced: no items, not loading, both
        // strings null.
        this(null, false, null, null, 15);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BriviBexViewState(items=").append(items).append(", loading=").append(loading)
                .append(", rewardsInfoDescription=").append(rewardsInfoDescription).append(", rewardsUrl=")
                .append(rewardsUrl).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BriviBexViewState)) {
            return false;
        }
        BriviBexViewState other = (BriviBexViewState) o;
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (!Objects.equals(rewardsInfoDescription, other.rewardsInfoDescription)) {
            return false;
        }
        if (!Objects.equals(rewardsUrl, other.rewardsUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as result = (result + fieldHash) * 31, adding the last field without the
        // multiply; null strings and a false flag each add 0.
        int result = items.hashCode() * 31;
        result = (result + (loading ? 1 : 0)) * 31;
        result = (result + (rewardsInfoDescription == null ? 0 : rewardsInfoDescription.hashCode())) * 31;
        return result + (rewardsUrl != null ? rewardsUrl.hashCode() : 0);
    }
}
