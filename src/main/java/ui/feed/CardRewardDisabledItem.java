/*
 * Describes a card entry with an optional click target, title, description and image as an
 * immutable list item. Its sameness key is whatever the caller passes, while content sameness is
 * full equality over all eight fields, so any change to text, image, flags or argument counts as
 * new content. Same-item checks and rendering go to ListItem's default implementations.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

public final class CardRewardDisabledItem implements ListItem {

  /**
   * Passed back with click actions; when null, the view holder hides the click target. Hashing
   * treats null as 0.
   */
  public final Object actionArgument;

  /**
   * Must not be null, since hashCode calls its hashCode directly; the same holds for description,
   * image and title.
   */
  public final String contentDescription;

  public final TextResource description;

  public final FlexImage image;

  @Override
  public Object getSamenessKey() {
    return samenessKey;
  }

  /**
   * May be null, in which case it hashes as 0; returned as the item's sameness key.
   */
  public final Object samenessKey;

  /**
   * Controls only visibility; the view holder still binds the description text when this is false.
   */
  public final boolean showDescription;

  public final boolean showTitle;

  public final TextResource title;

  @Override
  public boolean isContentSame(ListItem otherItem) {
    // Same content only when equals holds, which compares every field.
    return Intrinsics.areEqual(this, otherItem);
  }

  public CardRewardDisabledItem(
      final Object actionArgument,
      final String contentDescription,
      final TextResource description,
      final FlexImage image,
      final Object samenessKey,
      final boolean showDescription,
      final boolean showTitle,
      final TextResource title) {
    this.actionArgument = actionArgument;
    this.contentDescription = contentDescription;
    this.description = description;
    this.image = image;
    this.samenessKey = samenessKey;
    this.showDescription = showDescription;
    this.showTitle = showTitle;
    this.title = title;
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
      if (!(obj instanceof CardRewardDisabledItem)) {
        return false;
      } else {
        CardRewardDisabledItem other = (CardRewardDisabledItem)obj;
        if (!Intrinsics.areEqual(this.actionArgument, other.actionArgument)) {
          return false;
        } else if (!Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
          return false;
        } else if (!Intrinsics.areEqual(this.description, other.description)) {
          return false;
        } else if (!Intrinsics.areEqual(this.image, other.image)) {
          return false;
        } else if (!Intrinsics.areEqual(this.samenessKey, other.samenessKey)) {
          return false;
        } else if (this.showDescription != other.showDescription) {
          return false;
        } else if (this.showTitle != other.showTitle) {
          return false;
        } else if (!Intrinsics.areEqual(this.title, other.title)) {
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
    // Each step adds the next field's hash and multiplies by 31, with null adding 0 and booleans 1
    // or 0; title is added last without a multiply. For instance, a lone true showTitle with every
    // other hash 0 gives 1 * 31 = 31.
    int result = (actionArgument != null ? actionArgument.hashCode() : 0) * 31;
    result = (result + this.contentDescription.hashCode()) * 31;
    result = (result + this.description.hashCode()) * 31;
    result = (result + this.image.hashCode()) * 31;
    Object samenessKey = this.samenessKey;
    result = (result + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
    result = (result + (this.showDescription ? 1 : 0)) * 31;
    result = (result + (this.showTitle ? 1 : 0)) * 31;
    return this.title.hashCode() + result;
  }

  @Override
  public String toString() {
    return "CardReward1DisabledItem(actionArgument=" + this.actionArgument + ", " +
        "contentDescription=" + this.contentDescription + ", " +
        "description=" + this.description + ", " +
        "image=" + this.image + ", " +
        "samenessKey=" + this.samenessKey + ", " +
        "showDescription=" + this.showDescription + ", " +
        "showTitle=" + this.showTitle + ", " +
        "title=" + this.title + ")";
  }
  //endregion
}
