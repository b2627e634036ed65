/*
 * Describes a rich table row as an immutable list item: an icon, a badge with an optional
 * animation resource, four text fields, a progress value, focus-bar and error flags, and an action
 * argument. The public constructor replaces each argument whose bit is set in its mask with a
 * default, while isAlert and truncateTertiary are always false. The sameness key comes from the
 * caller, and content sameness is full equality over all fifteen fields, with progress compared by
 * Float.compare.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.ItemImageField;
import kotlin.jvm.internal.Intrinsics;
import textfield.ItemTextField;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class TableRowItemDetailed implements ListItem {

  public final Object actionArgument;

  public final ItemImageField badge;

  /**
   * Nullable; hashed as 0 when null, and nulled by bit 4.
   */
  public final Integer badgeAnimationResource;

  public final ItemImageField icon;

  /**
   * Always false; no constructor argument sets it, but equality and hashing still compare it.
   */
  public final boolean isAlert;

  public final boolean isError;

  public final ItemTextField primaryText;

  public final boolean showFocusedBar;

  /**
   * NaN when bit 0x80 is set, whatever value was passed.
   */
  public final float progress;

  public final ItemTextField quaternaryText;

  @Override
  public Object getSamenessKey() {
    return samenessKey;
  }

  /**
   * Returned as the sameness key; may be null, in which case it hashes as 0.
   */
  public final Object samenessKey;

  public final ItemTextField secondaryText;

  /**
   * Forced to false by bit 0x800.
   */
  public final boolean showBadgeAnimated;

  public final ItemTextField tertiaryText;

  /**
   * Always false, like isAlert.
   */
  public final boolean truncateTertiary;

  @Override
  public boolean isContentSame(ListItem otherItem) {
    // Same content only when every field, progress included, is equal.
    return Intrinsics.areEqual(this, otherItem);
  }

  /** Each set bit of {@code defaults} replaces the matching argument with its default value. */
  public TableRowItemDetailed(Object actionArgument,
                              ItemImageField badge,
                              Integer badgeAnimationResource,
                              ItemImageField icon,
                              boolean isError,
                              ItemTextField primaryText,
                              float progress,
                              ItemTextField quaternaryText,
                              Object samenessKey,
                              ItemTextField secondaryText,
                              boolean showBadgeAnimated,
                              boolean showFocusedBar,
                              ItemTextField tertiaryText,
                              int defaults) {

// Bits by argument: 1 actionArgument, 2 badge, 4 badgeAnimationResource, 8 icon, 0x20 isError,
// 0x40 primaryText, 0x80 progress, 0x100 quaternaryText, 0x200 samenessKey, 0x400 secondaryText,
// 0x800 showBadgeAnimated, 0x1000 showFocusedBar, 0x2000 tertiaryText; 0x10 is not tested. Image
// and text fields get fresh default objects built with the same constructor arguments.
if ((defaults & 2) != 0) {
  badge = new ItemImageField(null, false, 3, null);
}
if ((defaults & 8) != 0) {
  icon = new ItemImageField(null, false, 3, null);
}
if ((defaults & 0x40) != 0) {
  primaryText = new ItemTextField(null, false, 3, null);
}
if ((defaults & 0x100) != 0) {
  quaternaryText = new ItemTextField(null, false, 3, null);
}
if ((defaults & 0x400) != 0) {
  secondaryText = new ItemTextField(null, false, 3, null);
}
if ((defaults & 0x1000) != 0) {
  showFocusedBar = false;
}
if ((defaults & 0x2000) != 0) {
  tertiaryText = new ItemTextField(null, false, 3, null);
}

// The remaining arguments are defaulted inline as they are stored rather than in the blocks above;
// the effect is the same.
this.actionArgument = (defaults & 1) != 0 ? null : actionArgument;
this.badge = badge;
this.badgeAnimationResource = (defaults & 4) != 0 ? null : badgeAnimationResource;
this.icon = icon;
this.isAlert = false;
this.isError = (defaults & 0x20) != 0 ? false : isError;
this.primaryText = primaryText;
// NaN marks defaulted progress; the 0.0F passed by the no-argument constructor never survives,
// since its mask sets 0x80.
this.progress = (defaults & 0x80) != 0 ? Float.NaN : progress;
this.quaternaryText = quaternaryText;
this.samenessKey = (defaults & 0x200) != 0 ? null : samenessKey;
this.secondaryText = secondaryText;
this.showBadgeAnimated = (defaults & 0x800) != 0 ? false : showBadgeAnimated;
this.showFocusedBar = showFocusedBar;
this.tertiaryText = tertiaryText;
this.truncateTertiary = false;
  }

  public TableRowItemDetailed() {
    // 32767 is 0x7FFF, covering every tested bit, so each argument takes its default: fresh
    // default image and text fields, a null action, animation and key, NaN progress and every flag
    // false.
    this(null, null, null, null, false, null, 0.0F, null, null, null, false, false, null, 32767);
  }
  //region Default Overrides
  @Override
  public boolean isSameItem(ListItem other) {
    return ListItem.DefaultImpls.isSameItem(this, other);
  }

  @Override
  public void render(ActionListener actionListener, Composer composer, int changed) {
    ListItem.DefaultImpls.render(this, actionListener, composer, changed);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof TableRowItemDetailed)) {
        return false;
      } else {
        TableRowItemDetailed other = (TableRowItemDetailed)obj;
        if (!Intrinsics.areEqual(this.actionArgument, other.actionArgument)) {
          return false;
        } else if (!Intrinsics.areEqual(this.badge, other.badge)) {
          return false;
        } else if (!Intrinsics.areEqual(this.badgeAnimationResource, other.badgeAnimationResource)) {
          return false;
        } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
          return false;
        } else if (this.isAlert != other.isAlert) {
          return false;
        } else if (this.isError != other.isError) {
          return false;
        } else if (!Intrinsics.areEqual(this.primaryText, other.primaryText)) {
          return false;
        } else if (Float.compare(this.progress, other.progress) != 0) {
          return false;
        } else if (!Intrinsics.areEqual(this.quaternaryText, other.quaternaryText)) {
          return false;
        } else if (!Intrinsics.areEqual(this.samenessKey, other.samenessKey)) {
          return false;
        } else if (!Intrinsics.areEqual(this.secondaryText, other.secondaryText)) {
          return false;
        } else if (this.showBadgeAnimated != other.showBadgeAnimated) {
          return false;
        } else if (this.showFocusedBar != other.showFocusedBar) {
          return false;
        } else if (!Intrinsics.areEqual(this.tertiaryText, other.tertiaryText)) {
          return false;
        } else if (this.truncateTertiary != other.truncateTertiary) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Object actionArgument = this.actionArgument;
    int result = (actionArgument != null ? actionArgument.hashCode() : 0) * 31;
    // Image and text fields are hashed directly and must be non-null unless defaulted; nullable
    // values add 0 and booleans 1 or 0.
    result = (result + this.badge.hashCode()) * 31;
    Integer badgeAnimationResource = this.badgeAnimationResource;
    result = (result + (badgeAnimationResource != null ? badgeAnimationResource.hashCode() : 0)) * 31;
    result = (result + this.icon.hashCode()) * 31;
    result = (result + (this.isAlert ? 1 : 0)) * 31;
    result = (result + (this.isError ? 1 : 0)) * 31;
    result = (result + this.primaryText.hashCode()) * 31;
    // Float.hashCode agrees with Float.compare, so equal progress values, NaN included, hash
    // alike.
    result = (result + Float.hashCode(this.progress)) * 31;
    result = (result + this.quaternaryText.hashCode()) * 31;
    Object samenessKey = this.samenessKey;
    result = (result + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
    result = (result + this.secondaryText.hashCode()) * 31;
    result = (result + (this.showBadgeAnimated ? 1 : 0)) * 31;
    result = (result + (this.showFocusedBar ? 1 : 0)) * 31;
    result = (result + this.tertiaryText.hashCode()) * 31;
    // truncateTertiary is added last without a final multiply.
    return result + (this.truncateTertiary ? 1 : 0);
  }

  @Override
  public String toString() {
    return "TableRowItemDetailed(actionArgument=" + this.actionArgument + ", " +
        "badge=" + this.badge + ", " +
        "badgeAnimationResource=" + this.badgeAnimationResource + ", " +
        "icon=" + this.icon + ", " +
        "isAlert=" + this.isAlert + ", " +
        "isError=" + this.isError + ", " +
        "primaryText=" + this.primaryText + ", " +
        "progress=" + this.progress + ", " +
        "quaternaryText=" + this.quaternaryText + ", " +
        "samenessKey=" + this.samenessKey + ", " +
        "secondaryText=" + this.secondaryText + ", " +
        "showBadgeAnimated=" + this.showBadgeAnimated + ", " +
        "showFocusedBar=" + this.showFocusedBar + ", " +
        "tertiaryText=" + this.tertiaryText + ", " +
        "truncateTertiary=" + this.truncateTertiary + ")";
  }
  //endregion


}
