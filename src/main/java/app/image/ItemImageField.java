/*
 * Pairs a FlexImage with a visibility flag as an immutable value with field-wise equals and
 * hashCode. The mask-taking constructor and the no-argument constructor both end with the empty
 * image and false.
 */
package app.image;


import kotlin.jvm.internal.Intrinsics;

/**
 * An image and whether it is visible.
 */
public final class ItemImageField {
    public final FlexImage image;
    public final boolean isVisible;

    public ItemImageField(FlexImage image, boolean isVisible) {
        // A null image fails here; the empty image is FlexImageBindings.EMPTY_IMAGE.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.isVisible = isVisible;
    }

    public String toString() {
        var sb = new StringBuilder("ItemImageField(image=")
                .append(this.image)
                .append(", isVisible=")
                .append(this.isVisible)
                .append(')');
        return sb.toString();
    }
    public int hashCode() {
        // E.g. the empty image hashes to 0, so the result is 0 * 31 + 1 = 1 when visible and 0
        // when hidden.
        int imageHash = this.image.hashCode() * 31;
        int visibleHash = this.isVisible ? 1 : 0;
        return imageHash + visibleHash;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemImageField)) {
            return false;
        }
        ItemImageField itemImageField = (ItemImageField)other;
        if (!Intrinsics.areEqual(this.image, itemImageField.image)) {
            return false;
        }
        if (this.isVisible != itemImageField.isVisible) {
            return false;
        }
        return true;
    }

    /**
     * Always uses the empty image and false, whatever is passed.
     */
    public ItemImageField(FlexImage image, boolean isVisible, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(FlexImageBindings.EMPTY_IMAGE, false);
    }

    public ItemImageField() {
        // Mask 3 sets a default bit for each argument, and the null image never reaches the
        // not-null check because the target constructor substitutes EMPTY_IMAGE.
        this(null, false, 3, null);
    }
}
