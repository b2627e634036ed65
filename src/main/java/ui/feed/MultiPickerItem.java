/*
 * MultiPickerItem is an immutable list entry for a picker with five buttons, each paired with an
 * action argument, plus the position that starts checked. The constructor requires all five button
 * texts but accepts null arguments, and it stores defaultCheckPos as given. Equality over all
 * eleven fields drives isContentSame and hashCode, while identity and rendering go to
 * ListItem.DefaultImpls. When the picker row is clicked, ItemClickListener forwards argument4.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import text.TextResource;

public final class MultiPickerItem implements ListItem {
  /**
   * Position of the initially checked button. It is stored as given, and this class enforces no
   * bounds on it.
   */
  public final int defaultCheckPos;
  public final TextResource button3;
  public final TextResource button1;
  /**
   * Each argumentN is the payload paired with buttonN and may be null.
   */
  public final Object argument1;
  public final Object argument4;
  public final TextResource button5;
  public final Object argument3;
  public final TextResource button4;
  public final Object argument2;
  public final TextResource button2;
  public final Object argument5;

  /**
   * Buttons and arguments come in pairs, in parameter order. Only the button texts are
   * null-checked, and a null text throws before any field is set.
   */
  public MultiPickerItem(TextResource button1, Object argument1, TextResource button2, Object argument2, TextResource button3, Object argument3, TextResource button4, Object argument4, TextResource button5, Object argument5, int defaultCheckPos)
  {
    Intrinsics.checkNotNullParameter(button1, "button1");
    Intrinsics.checkNotNullParameter(button2, "button2");
    Intrinsics.checkNotNullParameter(button3, "button3");
    Intrinsics.checkNotNullParameter(button4, "button4");
    Intrinsics.checkNotNullParameter(button5, "button5");

    this.button1 = button1;
    this.argument1 = argument1;
    this.button2 = button2;
    this.argument2 = argument2;
    this.button3 = button3;
    this.argument3 = argument3;
    this.button4 = button4;
    this.argument4 = argument4;
    this.button5 = button5;
    this.argument5 = argument5;
    this.defaultCheckPos = defaultCheckPos;
  }

  @Override
  public final Object getSamenessKey() {
    // No sameness key is supplied, so identity handling is left to ListItem.DefaultImpls.
    return null;
  }

  @Override
  public final boolean isContentSame(ListItem otherItem) {
    Intrinsics.checkNotNullParameter(otherItem, "otherItem");
    // Any change to a button text, an argument or the default position counts as a content change.
    return Intrinsics.areEqual(this, otherItem);
  }

  @Override
  public final int hashCode() {
    // Interleaves each button with its argument, multiplying by 31 after each step and adding 0
    // for a null argument. Integer.hashCode returns the int itself, so with everything else fixed,
    // moving defaultCheckPos from 1 to 2 raises the hash by exactly 1.
    int result = button1.hashCode() * 31;
    result = (result + (argument1 == null ? 0 : argument1.hashCode())) * 31;
    result = (button2.hashCode() + result) * 31;
    result = (result + (argument2 == null ? 0 : argument2.hashCode())) * 31;
    result = (button3.hashCode() + result) * 31;
    result = (result + (argument3 == null ? 0 : argument3.hashCode())) * 31;
    result = (button4.hashCode() + result) * 31;
    result = (result + (argument4 == null ? 0 : argument4.hashCode())) * 31;
    result = (button5.hashCode() + result) * 31;
    result = (result + (argument5 != null ? argument5.hashCode() : 0)) * 31;
    return Integer.hashCode(defaultCheckPos) + result;
  }

  @Override
  public final String toString() {
    // Prints buttons and arguments in their pairs, with null arguments shown as "null", then the
    // default position.
    StringBuilder sb = new StringBuilder("MultiPickerItem(button1=");
    sb.append(this.button1);
    sb.append(", argument1=");
    sb.append(this.argument1);
    sb.append(", button2=");
    sb.append(this.button2);
    sb.append(", argument2=");
    sb.append(this.argument2);
    sb.append(", button3=");
    sb.append(this.button3);
    sb.append(", argument3=");
    sb.append(this.argument3);
    sb.append(", button4=");
    sb.append(this.button4);
    sb.append(", argument4=");
    sb.append(this.argument4);
    sb.append(", button5=");
    sb.append(this.button5);
    sb.append(", argument5=");
    sb.append(this.argument5);
    sb.append(", defaultCheckPos=");
    return sb.append(this.defaultCheckPos).append(')').toString();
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
    if (!(other instanceof MultiPickerItem)) {
      return false;
    }
    MultiPickerItem multiPickerItem = (MultiPickerItem) other;
    // Compares fields pairwise in constructor order and returns false at the first difference.
    // Arguments are compared null-safely, so two null arguments match.
    if (!Intrinsics.areEqual(this.button1, multiPickerItem.button1)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argument1, multiPickerItem.argument1)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.button2, multiPickerItem.button2)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argument2, multiPickerItem.argument2)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.button3, multiPickerItem.button3)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argument3, multiPickerItem.argument3)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.button4, multiPickerItem.button4)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argument4, multiPickerItem.argument4)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.button5, multiPickerItem.button5)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.argument5, multiPickerItem.argument5)) {
      return false;
    }
    // Positions are compared as plain ints, so 0 and a negative value are simply different values.
    return this.defaultCheckPos == multiPickerItem.defaultCheckPos;
  }
}
