/*
 * Immutable settings that SwipeCallback reads to decide which swipe directions are allowed and
 * what to draw behind a swiped row. The constructor always enables left swipes; only right swipes
 * can be configured.
 */
package app.swipe;

public final class ItemSwipeOptions {
    public final boolean enableSwipeRight;
    public final boolean enableSwipeLeft;
    public final SwipeViewType swipeViewType;
    /**
     * A colour resource id, which SwipeCallback resolves through ContextCompat.getColor when it
     * draws the background.
     */
    public final int actionBackground;

    public ItemSwipeOptions(boolean enableSwipeRight, SwipeViewType swipeViewType, int actionBackground) {
        this.enableSwipeRight = enableSwipeRight;
        this.enableSwipeLeft = true;
        this.swipeViewType = swipeViewType;
        this.actionBackground = actionBackground;
    }

    @Override
    public String toString() {
        return "ItemSwipeOptions(enableSwipeRight=" + enableSwipeRight + ", enableSwipeLeft=" + enableSwipeLeft + ", swipeViewType=" + swipeViewType + ", actionBackground=" + actionBackground + ')';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ItemSwipeOptions))
            return false;
        ItemSwipeOptions swipeOptions = (ItemSwipeOptions) object;
        if (this.enableSwipeRight != swipeOptions.enableSwipeRight)
            return false;
        if (this.enableSwipeLeft != swipeOptions.enableSwipeLeft)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.swipeViewType, swipeOptions.swipeViewType))
            return false;
        return this.actionBackground == swipeOptions.actionBackground;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31; with both swipes on, the first two steps
        // give (31 + 1) * 31 = 992. swipeViewType must be non-null here.
        int result = (this.enableSwipeRight ? 1 : 0) * 31;
        result = (result + (this.enableSwipeLeft ? 1 : 0)) * 31;
        result = (this.swipeViewType.hashCode() + result) * 31;
        return Integer.hashCode(this.actionBackground) + result;
    }
}
