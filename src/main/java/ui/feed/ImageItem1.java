/*
 * ImageItem1 is an immutable list entry describing an image with an optional label, scrim and
 * tint. Its main constructor uses a defaults mask so callers can leave arguments out, and the
 * no-argument constructor uses that mask to build an all-default item. Equality over all five
 * fields drives isContentSame and hashCode, while identity and rendering go to
 * ListItem.DefaultImpls.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class ImageItem1 implements ListItem {
  public final boolean showLabel;
  public final boolean showScrim;
  public final TextResource label;
  public final FlexImage image;
  public final Integer tint;

  // Bits of defaultsMask mark the arguments that take their default value
  public ImageItem1(TextResource label, FlexImage image, boolean showLabel, boolean showScrim, Integer tint, int defaultsMask) {
    // Defaults are applied before the null checks, so a null label or image is accepted only when
    // its bit (1 or 2) replaces it. Example: mask 6 sets bits 2 and 4, giving the empty image and
    // showLabel false, while the passed label, showScrim and tint are kept.
    if ((defaultsMask & 1) != 0) {
      label = TextBinder.EMPTY;
    }
    if ((defaultsMask & 2) != 0) {
      image = FlexImageBindings.EMPTY_IMAGE;
    }
    showLabel = (defaultsMask & 4) != 0 ? false : showLabel;
    showScrim = (defaultsMask & 8) != 0 ? false : showScrim;
    // tint stays nullable either way. Image1ViewHolder applies a tint only when tint is non-null.
    tint = (defaultsMask & 16) != 0 ? null : tint;
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(image, "image");
    this.label = label;
    this.image = image;
    this.showLabel = showLabel;
    this.showScrim = showScrim;
    this.tint = tint;
  }

  @Override
  public final Object getSamenessKey() {
    return null;
  }

  @Override
  public final boolean isContentSame(ListItem otherItem) {
    Intrinsics.checkNotNullParameter(otherItem, "otherItem");
    return Intrinsics.areEqual(this, otherItem);
  }

  @Override
  public final int hashCode() {
    // Starts with label times 31 plus image, then folds in the two flags as 1 or 0 and a null tint
    // as 0, following the field order equals uses.
    int result = (image.hashCode() + label.hashCode() * 31) * 31;
    result = (result + (showLabel ? 1 : 0)) * 31;
    result = (result + (showScrim ? 1 : 0)) * 31;
    Integer tintValue = tint;
    return result + (tintValue == null ? 0 : tintValue.hashCode());
  }

  @Override
  public final String toString() {
    return new StringBuilder("ImageItem1(label=").append(this.label).append(", image=").append(this.image).append(", showLabel=").append(this.showLabel).append(", showScrim=").append(this.showScrim).append(", tint=").append(this.tint).append(')').toString();
  }

  public ImageItem1() {
    // 31 is 1+2+4+8+16, so every argument takes its default: empty label, empty image, both flags
    // false and no tint. The nulls and falses passed here are ignored.
    this(null, null, false, false, null, 31);
  }

  @Override // ui.feed.ListItem
  public final boolean isSameItem(ListItem otherItem) {
    return ListItem.DefaultImpls.isSameItem(this, otherItem);
  }

  @Override // ui.feed.ListItem
  public final void render(ActionListener actionListener, Composer composer, int changed) {
    ListItem.DefaultImpls.render(this, actionListener, composer, changed);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ImageItem1)) {
      return false;
    }
    ImageItem1 imageItem1 = (ImageItem1) other;
    if (!Intrinsics.areEqual(this.label, imageItem1.label)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, imageItem1.image)) {
      return false;
    }
    if (this.showLabel != imageItem1.showLabel) {
      return false;
    }
    if (this.showScrim != imageItem1.showScrim) {
      return false;
    }
    // tint is compared as a boxed Integer, null-safely, so two absent tints are equal.
    return Intrinsics.areEqual(this.tint, imageItem1.tint);
  }
}
