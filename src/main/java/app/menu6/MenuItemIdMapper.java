/*
 * Returns a menu item's id; SuggestedOrderProvider uses its shared instance to turn the flattened
 * menu items into the ids it collects.
 */
package app.menu6;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * A mapping of a menu item to its id.
 */
public final class MenuItemIdMapper extends Lambda implements Function1 {
  /**
   * The singleton instance.
   */
  public static final MenuItemIdMapper INSTANCE;

  @Override
  public final Object invoke(final Object o) {
    MenuItem item = (MenuItem) o;
    Intrinsics.checkParameterIsNotNull(item, "it");
    // These ids make up the set that suggested-order items are checked against.
    return item.getId();
  }

  public MenuItemIdMapper() {
    super(1);
  }

  static {
    INSTANCE = new MenuItemIdMapper();
  }
}
