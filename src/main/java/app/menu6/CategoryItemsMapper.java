/*
 * Turns a menu category into a lazy sequence of its items; its shared instance is the flattening
 * step that SuggestedOrderProvider uses to walk every item of every category.
 */
package app.menu6;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * A mapping of a category to its items.
 */
public final class CategoryItemsMapper extends Lambda implements Function1 {
  /**
   * The singleton instance.
   */
  public static final CategoryItemsMapper INSTANCE;

  @Override
  public final Object invoke(final Object o) {
    MenuCategory category = (MenuCategory) o;
    Intrinsics.checkParameterIsNotNull(category, "it");
    // The list is only wrapped as a sequence, so the items are visited lazily when the flattened
    // sequence is consumed.
    return CollectionsKt.asSequence(category.getItems());
  }

  public CategoryItemsMapper() {
    super(1);
  }

  static {
    INSTANCE = new CategoryItemsMapper();
  }
}
