package app.levelup.marker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of optional texts for a LabelView. Either field may be null, and equality and
 * hashing cover both fields.
 */
public final class LabelItem {

    /**
     * Provides the optional primary label text.
     *
     * If this is {@code null} OR blank, the primary label will be hidden.
     */
    public final String primaryText;

    /**
     * Provides the optional secondary label text.
     *
     * If this is {@code null} OR blank, the secondary label will be hidden.
     */
    public final String secondaryText;

    public LabelItem(final String primaryText, final String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public String toString() {
        return "LabelItem(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LabelItem) {
            LabelItem other = (LabelItem) obj;
            if (Intrinsics.areEqual(this.primaryText, other.primaryText)
                    && Intrinsics.areEqual(this.secondaryText, other.secondaryText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so (null, null) hashes to 0 and equal items always get equal
        // hashes.
        int result = (this.primaryText == null ? 0 : this.primaryText.hashCode()) * 31;
        return result + (this.secondaryText == null ? 0 : this.secondaryText.hashCode());
    }
}
