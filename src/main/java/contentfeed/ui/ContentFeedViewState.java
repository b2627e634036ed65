/*
 * Value holding whether the rewards badge shows and the rewards count, with equality and hashing
 * over both fields.
 */
package contentfeed.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * View state of the content feed screen's rewards badge.
 */
public final class ContentFeedViewState {
    public final boolean showRewardsBadge;
    public final int rewardsCount;

    /**
     * Supplying a count always turns the badge on; for example, new ContentFeedViewState(0) shows
     * a badge with count 0.
     */
    public ContentFeedViewState(int rewardsCount) {
        this.showRewardsBadge = true;
        this.rewardsCount = rewardsCount;
    }

    // Default-arguments constructor; every argument falls back to its default.
    public ContentFeedViewState(boolean showRewardsBadge, int rewardsCount, int mask, DefaultConstructorMarker marker) {
        this.showRewardsBadge = false;
        this.rewardsCount = 0;
    }

    /**
     * Passes mask 3, so both fields take their defaults: badge hidden and count 0.
     */
    public ContentFeedViewState() {
        this(false, 0, 3, null);
    }

    @Override
    public String toString() {
        return "ContentFeedViewState(showRewardsBadge=" + showRewardsBadge + ", rewardsCount=" + rewardsCount + ')';
    }

    @Override
    public int hashCode() {
        // For example, badge true and count 5 hash to 1 * 31 + 5 = 36.
        int result = showRewardsBadge ? 1 : 0;
        return result * 31 + Integer.hashCode(rewardsCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFeedViewState)) {
            return false;
        }
        ContentFeedViewState that = (ContentFeedViewState) other;
        if (this.showRewardsBadge != that.showRewardsBadge) {
            return false;
        }
        return this.rewardsCount == that.rewardsCount;
    }
}
