/*
 * Value item carrying one float progress for the loyalty animation row. Its equals, hashCode and
 * toString depend on progress alone. isContentSame defers to equals, so a new progress value
 * counts as changed content. The null sameness key leaves item matching to the ListItem default.
 */
package loyalty3;


import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class BriviBexAnimationItem implements ListItem {
    public final float progress;

    public BriviBexAnimationItem() {
        // The no-argument form starts progress at 0.0.
        this(0.0F);
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        return null;
    }

    @Override // ui.feed.ListItem
    public final void render(ActionListener listActionListener, Composer composerImpl, int changed) {
        ListItem.DefaultImpls.render(this, listActionListener, composerImpl, changed);
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriviBexAnimationItem)) {
            return false;
        }
        // Comparison goes through boxed Float.equals, so NaN equals NaN and 0.0f differs from
        // -0.0f, which keeps it consistent with Float.hashCode above.
        if (!Intrinsics.areEqual((Float) this.progress, ((BriviBexAnimationItem) other).progress)) {
            return false;
        }
        return true;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text such as BriviBexAnimationItem(progress=0.5).
        return new StringBuilder("BriviBexAnimationItem(progress=").append(this.progress).append(')').toString();
    }

    public BriviBexAnimationItem(float f) {
        this.progress = f;
    }
}
