/*
 * Immutable model for a horizontal progress tracker row. It holds an integer progress, whether to
 * animate the change, and a sameness key. Value-based equals drives content comparison, so a new
 * progress value or animation flag marks the row as changed.
 */
package ui.feed;

public final class TrackerHorizontalItem implements ListItem {
    public final int progress;
    public final boolean animated;
    public final Object samenessKey;

    /**
     * Bit 2 of the mask forces animated to false. The sameness key is the constant string when bit
     * 4 is set and null otherwise, so the mask must include bit 4 or the null check below throws.
     * Progress is always taken as passed. Example: mask 6 gives animated false and the constant
     * key.
     */
    public TrackerHorizontalItem(int i, boolean z, int i2) {
        z = (i2 & 2) != 0 ? false : z;
        String samenessKey = (i2 & 4) != 0 ? "trackerItem" : null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(samenessKey, "samenessKey");
        this.progress = i;
        this.animated = z;
        this.samenessKey = samenessKey;
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return this.samenessKey;
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerHorizontalItem)) {
            return false;
        }
        TrackerHorizontalItem trackerHorizontalItem = (TrackerHorizontalItem) other;
        if (this.progress != trackerHorizontalItem.progress || this.animated != trackerHorizontalItem.animated || !kotlin.jvm.internal.Intrinsics.areEqual(this.samenessKey, trackerHorizontalItem.samenessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // samenessKey is used without a null check; this holds because the constructor rejects a
        // null key.
        int hashCode = Integer.hashCode(this.progress) * 31;
        int i4 = (hashCode + (this.animated ? 1 : 0)) * 31;
        return this.samenessKey.hashCode() + i4;
    }

    @Override
    public String toString() {
        StringBuilder h = new StringBuilder("TrackerHorizontalItem(progress=");
        h.append(this.progress);
        h.append(", animated=");
        h.append(this.animated);
        h.append(", samenessKey=");
        return h.append(this.samenessKey).append(')').toString();
    }
}
