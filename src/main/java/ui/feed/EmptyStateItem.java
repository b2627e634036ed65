/*
 * Carries an empty-state screen's header, body, three button texts, image and visibility flag,
 * both as a list item and as an EmptyStateBinder. The public constructor swaps in defaults for the
 * arguments whose bits are set in its mask, then the private constructor hands the values to the
 * superclass and stores them in fields; the destructive and neutral arguments are always null.
 * Equality and hashing cover all ten fields, and the binder accessors at the end map the generic
 * slots onto them.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import levelup.ui.EmptyStateBinder;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class EmptyStateItem extends EmptyStateBinder implements ListItem {

  public final TextResource bodyText;

  public final Object constructiveArgument;

  public final TextResource constructiveText;

  public final Object destructiveArgument;

  public final TextResource destructiveText;

  public final TextResource headerText;

  public final FlexImage image;

  @Override
  public Object getSamenessKey() {
    // Always null, so the item offers no key of its own.
    return null;
  }

  /**
   * Always null, like destructiveArgument; no constructor takes a value for either.
   */
  public final Object neutralTextArgument;

  /**
   * Reported to the binder through isEmpty; false when its default bit is set.
   */
  public final boolean showEmptyState;

  public final TextResource neutralText;

  @Override
  public boolean isContentSame(ListItem otherItem) {
    // Same content only when every one of the ten fields is equal.
    return Intrinsics.areEqual(this, otherItem);
  }

  /** Each set bit of {@code defaults} replaces the matching argument with its default value. */
  public EmptyStateItem(TextResource bodyText,
                        Object constructiveArgument,
                        TextResource constructiveText,
                        TextResource destructiveText,
                        TextResource headerText,
                        FlexImage image,
                        TextResource neutralText,
                        boolean showEmptyState,
                        int defaults) {
    // Bits map to arguments as 1 bodyText, 2 constructiveArgument, 4 constructiveText, 0x10
    // destructiveText, 0x20 headerText, 0x40 image, 0x100 neutralText, 0x200 showEmptyState; bits
    // 8 and 0x80 are not tested. Defaulted texts become TextBinder.EMPTY. For example, a mask of
    // 0x21 replaces bodyText and headerText and keeps every other argument.
    this((defaults & 1) != 0 ? TextBinder.EMPTY : bodyText,
        (defaults & 2) != 0 ? null : constructiveArgument,
        (defaults & 4) != 0 ? TextBinder.EMPTY : constructiveText,
        (defaults & 0x10) != 0 ? TextBinder.EMPTY : destructiveText,
        (defaults & 0x20) != 0 ? TextBinder.EMPTY : headerText,
        // 2131230961 is a drawable resource id
        (defaults & 0x40) != 0
            ? new FlexImage(null, Integer.valueOf(2131230961), null, null, 13)
            : image,
        (defaults & 0x100) != 0 ? TextBinder.EMPTY : neutralText,
        (defaults & 0x200) != 0 ? false : showEmptyState);
  }

  private EmptyStateItem(TextResource bodyText,
                         Object constructiveArgument,
                         TextResource constructiveText,
                         TextResource destructiveText,
                         TextResource headerText,
                         FlexImage image,
                         TextResource neutralText,
                         boolean showEmptyState) {
    // The superclass receives null in the slots just before destructiveText and neutralText, the
    // same values the destructiveArgument and neutralTextArgument fields get below.
    super(bodyText,
        constructiveArgument,
        constructiveText,
        null,
        destructiveText,
        headerText,
        image,
        null,
        neutralText);
this.bodyText = bodyText;
this.constructiveArgument = constructiveArgument;
this.constructiveText = constructiveText;
this.destructiveArgument = null;
this.destructiveText = destructiveText;
this.headerText = headerText;
this.image = image;
this.neutralTextArgument = null;
this.neutralText = neutralText;
this.showEmptyState = showEmptyState;

  }

  public EmptyStateItem() {
    // 1023 is 0x3FF, which sets every bit the mask constructor tests, so all fields take defaults:
    // empty texts, a null argument, the resource-backed image and showEmptyState false.
    this(null, null, null, null, null, null, null, false, 1023);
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
      if (!(obj instanceof EmptyStateItem)) {
        return false;
      } else {
        EmptyStateItem other = (EmptyStateItem)obj;
        if (!Intrinsics.areEqual(this.bodyText, other.bodyText)) {
          return false;
        } else if (!Intrinsics.areEqual(this.constructiveArgument, other.constructiveArgument)) {
          return false;
        } else if (!Intrinsics.areEqual(this.constructiveText, other.constructiveText)) {
          return false;
        } else if (!Intrinsics.areEqual(this.destructiveArgument, other.destructiveArgument)) {
          return false;
        } else if (!Intrinsics.areEqual(this.destructiveText, other.destructiveText)) {
          return false;
        } else if (!Intrinsics.areEqual(this.headerText, other.headerText)) {
          return false;
        } else if (!Intrinsics.areEqual(this.image, other.image)) {
          return false;
        } else if (!Intrinsics.areEqual(this.neutralTextArgument, other.neutralTextArgument)) {
          return false;
        } else if (!Intrinsics.areEqual(this.neutralText, other.neutralText)) {
          return false;
        } else if (this.showEmptyState != other.showEmptyState) {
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
    // Text fields and image are hashed directly, so each must be non-null unless its default bit
    // replaced it. Nullable arguments add 0, and the flag adds 1 or 0 at the end without a final
    // multiply.
    int result = this.bodyText.hashCode() * 31;
    Object constructiveArgument = this.constructiveArgument;
    result = (result + (constructiveArgument != null ? constructiveArgument.hashCode() : 0)) * 31;
    result = (result + this.constructiveText.hashCode()) * 31;
    Object destructiveArgument = this.destructiveArgument;
    result = (result + (destructiveArgument != null ? destructiveArgument.hashCode() : 0)) * 31;
    result = (result + this.destructiveText.hashCode()) * 31;
    result = (result + this.headerText.hashCode()) * 31;
    result = (result + this.image.hashCode()) * 31;
    Object neutralTextArgument = this.neutralTextArgument;
    result = (result + (neutralTextArgument != null ? neutralTextArgument.hashCode() : 0)) * 31;
    result = (result + this.neutralText.hashCode()) * 31;
    return result + (this.showEmptyState ? 1 : 0);
  }

  @Override
  public String toString() {
    return "EmptyStateItem1(bodyText=" + this.bodyText + ", " +
        "constructiveArgument=" + this.constructiveArgument + ", " +
        "constructiveText=" + this.constructiveText + ", " +
        "destructiveArgument=" + this.destructiveArgument + ", " +
        "destructiveText=" + this.destructiveText + ", " +
        "headerText=" + this.headerText + ", " +
        "image=" + this.image + ", " +
        "neutralTextArgument=" + this.neutralTextArgument + ", " +
        "neutralText=" + this.neutralText + ", " +
        "showEmptyState=" + this.showEmptyState + ")";
  }
  @Override public TextResource bodyText() {return bodyText;}
  /**
   * Binder slots map constructive to primary, destructive to secondary and neutral to tertiary
   * button text.
   */
  @Override public TextResource primaryButtonText() {return constructiveText;}
  @Override public TextResource secondaryButtonText() {return destructiveText;}
  @Override public TextResource titleText() {return headerText;}
  @Override public FlexImage imageSource() {return image;}
  @Override public TextResource tertiaryButtonText() {return neutralText;}
  @Override public boolean isEmpty() {return showEmptyState;}
  //endregion
}
