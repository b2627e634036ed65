/*
 * Describes a table row with body text and optional right-side detail text as an immutable list
 * item. The public constructor swaps in defaults for the arguments whose bits are set, while
 * actionArgument is always null. The sameness key comes from the caller, and content sameness is
 * full equality over all five fields.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class TableRowItemBasic implements ListItem {

  /**
   * Always null, yet still part of equality, hashing and toString.
   */
  public final Object actionArgument;

  public final TextResource bodyText;

  public final TextResource rightDetailText;

  /**
   * Stored as given unless bit 8 forces it to false.
   */
  public final boolean showRightDetailText;

  @Override
  public Object getSamenessKey() {
    return samenessKey;
  }

  public final Object samenessKey;

  @Override
  public boolean isContentSame(ListItem otherItem) {
    // Same content only when all five fields are equal, the key included.
    return Intrinsics.areEqual(this, otherItem);
  }

  /** Each set bit of {@code defaults} replaces the matching argument with its default value. */
  public TableRowItemBasic(
      TextResource bodyText,
      TextResource rightDetailText,
      final boolean showRightDetailText,
      final Object samenessKey,
      final int defaults) {
    // Bits 2, 4, 8 and 0x10 select bodyText, rightDetailText, showRightDetailText and samenessKey;
    // bit 1 is not tested. A mask of 6 empties both texts and keeps the flag and key.
    if ((defaults & 2) != 0) {
      bodyText = TextBinder.EMPTY;
    }
    if ((defaults & 4) != 0) {
      rightDetailText = TextBinder.EMPTY;
    }
    this.actionArgument = null;
    this.bodyText = bodyText;
    this.rightDetailText = rightDetailText;
    this.showRightDetailText = (defaults & 8) != 0 ? false : showRightDetailText;
    this.samenessKey = (defaults & 0x10) != 0 ? null : samenessKey;
  }

  public TableRowItemBasic() {
    // 31 sets bits 1 through 0x10, so both texts become TextBinder.EMPTY, the flag false and the
    // key null.
    this(null, null, false, null, 31);
  }


  @Override
  public boolean isSameItem(ListItem other) {
    return ListItem.DefaultImpls.isSameItem(this, other);
  }

  @Override
  public void render(ActionListener actionListener, Composer composer, int changed) {
    ListItem.DefaultImpls.render(this, actionListener, composer, changed);
  }

  //region Default Overrides
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof TableRowItemBasic)) {
        return false;
      } else {
        TableRowItemBasic other = (TableRowItemBasic)obj;
        if (!Intrinsics.areEqual(this.actionArgument, other.actionArgument)) {
          return false;
        } else if (!Intrinsics.areEqual(this.bodyText, other.bodyText)) {
          return false;
        } else if (!Intrinsics.areEqual(this.rightDetailText, other.rightDetailText)) {
          return false;
        } else if (this.showRightDetailText != other.showRightDetailText) {
          return false;
        } else if (!Intrinsics.areEqual(this.samenessKey, other.samenessKey)) {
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
    // Both texts are hashed directly and must be non-null unless defaulted; the key is added last,
    // as 0 when null.
    result = (result + this.bodyText.hashCode()) * 31;
    result = (result + this.rightDetailText.hashCode()) * 31;
    result = (result + (this.showRightDetailText ? 1 : 0)) * 31;
    Object samenessKey = this.samenessKey;
    return result + (samenessKey != null ? samenessKey.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TableRowItem8(actionArgument=" + this.actionArgument + ", bodyText=" + this.bodyText + ", rightDetailText=" + this.rightDetailText + ", showRightDetailText=" + this.showRightDetailText + ", samenessKey=" + this.samenessKey + ")";
  }
  //endregion
}
