/*
 * Holds a banner's text and icon as an immutable list item. It supplies no sameness key, and
 * content sameness is plain equality over text and icon; same-item checks and rendering go to
 * ListItem's default implementations.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class AlertInsetBannerItem implements ListItem {
  public final TextResource text;

  public final FlexImage icon;

  @Override
  public Object getSamenessKey() {
    return null;
  }

  @Override
  public boolean isContentSame(ListItem otherItem) {
    // True only when otherItem is an AlertInsetBannerItem whose text and icon are both equal to
    // this one's.
    return Intrinsics.areEqual(this, otherItem);
  }

  public AlertInsetBannerItem(
      final TextResource text,
      final FlexImage icon) {
    this.text = text;
    this.icon = icon;
  }

  public AlertInsetBannerItem() {
    // Both parts start as empty values rather than null, so hashCode, which dereferences both
    // fields, can run on a banner built this way.
    this(TextBinder.EMPTY,
        FlexImageBindings.EMPTY_IMAGE);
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
      if (!(obj instanceof AlertInsetBannerItem)) {
        return false;
      } else {
        AlertInsetBannerItem other = (AlertInsetBannerItem)obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
          return false;
        } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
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
    // Multiplies the text hash by 31 and adds the icon hash; text and icon hashes of 2 and 5 give
    // 2 * 31 + 5 = 67.
    int result = this.text.hashCode() * 31;
    return this.icon.hashCode() + result;
  }

  @Override
  public String toString() {
    return "AlertInsetBannerAlertItem(text=" + this.text + ", " +
        "icon=" + this.icon + ")"; }
  //endregion
}
