/*
 * Card1Item is an immutable list entry for a card with body, detail, optional image, label, title
 * and three actions: two positive and one negative. The constructor takes only the texts and the
 * image, so every show flag starts true and every action argument starts null. Value equality over
 * all seventeen fields drives isContentSame. getSamenessKey returns null, and isSameItem and
 * render go to ListItem.DefaultImpls. ItemClickListener reads negativeActionArgument when the
 * card's negative action is clicked.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

public final class Card1Item implements ListItem {
  public final TextResource label;
  public final boolean showLabel;
  public final boolean showDetail;
  public final TextResource secondPositive;
  public final TextResource body;
  public final boolean showFirstPositive;
  /**
   * Payload sent with the negative action. The constructor leaves it null, and equals and hashCode
   * treat it null-safely.
   */
  public final Object negativeActionArgument;
  public final TextResource negative;
  public final TextResource firstPositive;
  public final boolean showNegative;
  /**
   * Unlike the text fields, image is not null-checked, so hashCode adds 0 for it and equals
   * compares it null-safely.
   */
  public final FlexImage image;
  public final TextResource title;
  public final Object secondPositiveActionArgument;
  public final boolean showImage;
  public final TextResource detail;
  public final boolean showSecondPositive;
  public final Object firstPositiveActionArgument;

  /**
   * Every text argument must be non-null and image alone may be null. A null text throws from its
   * check below before any field is assigned.
   */
  public Card1Item(TextResource body, TextResource detail, FlexImage image, TextResource label, TextResource title, TextResource firstPositive, TextResource secondPositive, TextResource negative)
  {
    Intrinsics.checkNotNullParameter(body, "body");
    Intrinsics.checkNotNullParameter(detail, "detail");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(firstPositive, "firstPositive");
    Intrinsics.checkNotNullParameter(secondPositive, "secondPositive");
    Intrinsics.checkNotNullParameter(negative, "negative");

    this.body = body;
    this.detail = detail;
    // The constructor has no parameter for the show flags or the action arguments, so they are
    // fixed to true and null here. Two instances built from equal texts and image are therefore
    // equal.
    this.showDetail = true;
    this.image = image;
    this.showImage = true;
    this.label = label;
    this.showLabel = true;
    this.title = title;
    this.firstPositive = firstPositive;
    this.firstPositiveActionArgument = null;
    this.showFirstPositive = true;
    this.secondPositive = secondPositive;
    this.secondPositiveActionArgument = null;
    this.showSecondPositive = true;
    this.negative = negative;
    this.negativeActionArgument = null;
    this.showNegative = true;
  }

  @Override
  public final Object getSamenessKey() {
    // Returns null, so the item supplies no identity key of its own. How isSameItem treats that is
    // decided in ListItem.DefaultImpls.
    return null;
  }

  @Override
  public final boolean isContentSame(ListItem otherItem) {
    Intrinsics.checkNotNullParameter(otherItem, "otherItem");
    // Content sameness is full equality, so a change to any text, the image, a flag or an action
    // argument counts as changed content.
    return Intrinsics.areEqual(this, otherItem);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order equals checks them, multiplying by 31 after each step.
    // Booleans add 1 or 0, and a null image or argument adds 0. Example: a body hash of 2 gives
    // 62, and a detail hash of 5 then gives (5 + 62) * 31 = 2077. Overflow wraps silently within
    // int range.
    int result = body.hashCode() * 31;
    result = (detail.hashCode() + result) * 31;
    result = (result + (showDetail ? 1 : 0)) * 31;
    result = ((image == null ? 0 : image.hashCode()) + result) * 31;
    result = (result + (showImage ? 1 : 0)) * 31;
    result = (label.hashCode() + result) * 31;
    result = (result + (showLabel ? 1 : 0)) * 31;
    result = (title.hashCode() + result) * 31;
    result = (firstPositive.hashCode() + result) * 31;
    result = (result + (firstPositiveActionArgument == null ? 0 : firstPositiveActionArgument.hashCode())) * 31;
    result = (result + (showFirstPositive ? 1 : 0)) * 31;
    result = (secondPositive.hashCode() + result) * 31;
    result = (result + (secondPositiveActionArgument == null ? 0 : secondPositiveActionArgument.hashCode())) * 31;
    result = (result + (showSecondPositive ? 1 : 0)) * 31;
    result = (negative.hashCode() + result) * 31;
    result = (result + (negativeActionArgument == null ? 0 : negativeActionArgument.hashCode())) * 31;
    return result + (showNegative ? 1 : 0);
  }

  @Override
  public final String toString() {
    // Lists every field as name=value in the order equals compares them. A null image or argument
    // prints as "null" through StringBuilder.append.
    StringBuilder sb = new StringBuilder("Card1Item(body=");
    sb.append(this.body);
    sb.append(", detail=");
    sb.append(this.detail);
    sb.append(", showDetail=");
    sb.append(this.showDetail);
    sb.append(", image=");
    sb.append(this.image);
    sb.append(", showImage=");
    sb.append(this.showImage);
    sb.append(", label=");
    sb.append(this.label);
    sb.append(", showLabel=");
    sb.append(this.showLabel);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", firstPositive=");
    sb.append(this.firstPositive);
    sb.append(", firstPositiveActionArgument=");
    sb.append(this.firstPositiveActionArgument);
    sb.append(", showFirstPositive=");
    sb.append(this.showFirstPositive);
    sb.append(", secondPositive=");
    sb.append(this.secondPositive);
    sb.append(", secondPositiveActionArgument=");
    sb.append(this.secondPositiveActionArgument);
    sb.append(", showSecondPositive=");
    sb.append(this.showSecondPositive);
    sb.append(", negative=");
    sb.append(this.negative);
    sb.append(", negativeActionArgument=");
    sb.append(this.negativeActionArgument);
    sb.append(", showNegative=");
    return sb.append(this.showNegative).append(')').toString();
  }

  @Override // ui.feed.ListItem
  public final boolean isSameItem(ListItem otherItem) {
    return ListItem.DefaultImpls.isSameItem(this, otherItem);
  }

  @Override // ui.feed.ListItem
  public final void render(ActionListener actionListener, Composer composer, int changed) {
    // Rendering is passed unchanged to the interface default, together with this item, the
    // listener, the composer and the changed flags.
    ListItem.DefaultImpls.render(this, actionListener, composer, changed);
  }

  @Override
  public final boolean equals(Object other) {
    // Reference-equal objects return true at once. Any object that is not a Card1Item, including
    // null, is unequal.
    if (this == other) {
      return true;
    }
    if (!(other instanceof Card1Item)) {
      return false;
    }
    Card1Item card1Item = (Card1Item) other;
    // Fields are compared one at a time, and the first mismatch returns false. Intrinsics.areEqual
    // treats two nulls as equal, which matters for image and the action arguments.
    if (!Intrinsics.areEqual(this.body, card1Item.body)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.detail, card1Item.detail)) {
      return false;
    }
    if (this.showDetail != card1Item.showDetail) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, card1Item.image)) {
      return false;
    }
    if (this.showImage != card1Item.showImage) {
      return false;
    }
    if (!Intrinsics.areEqual(this.label, card1Item.label)) {
      return false;
    }
    if (this.showLabel != card1Item.showLabel) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, card1Item.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstPositive, card1Item.firstPositive)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstPositiveActionArgument, card1Item.firstPositiveActionArgument)) {
      return false;
    }
    if (this.showFirstPositive != card1Item.showFirstPositive) {
      return false;
    }
    if (!Intrinsics.areEqual(this.secondPositive, card1Item.secondPositive)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.secondPositiveActionArgument, card1Item.secondPositiveActionArgument)) {
      return false;
    }
    if (this.showSecondPositive != card1Item.showSecondPositive) {
      return false;
    }
    if (!Intrinsics.areEqual(this.negative, card1Item.negative)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.negativeActionArgument, card1Item.negativeActionArgument)) {
      return false;
    }
    return this.showNegative == card1Item.showNegative;
  }
}
