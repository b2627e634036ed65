package app.menu6;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import collections.ApiErrors;

import functions.Function1;

import intrinsics.Intrinsics;

import lambdas.Lambda;

/**
 * A mapping of a category to its items.
 */
public final class CategoryItemsMapper extends Lambda implements Function1 {
  /**
   * The singleton instance.
   */
  public static final CategoryItemsMapper INSTANCE;

  /**
   * Turns one category into the sequence of its items, so the flattening sequence yields every
   * item of every category in turn.
   */
  @Override
  public final Object invoke(final Object o) {
    MenuCategory category = (MenuCategory) o;
    Intrinsics.checkParameterIsNotNull(category, "it");
    return ApiErrors.asSequence(category.getItems());
  }

  public CategoryItemsMapper() {
    super(1);
  }

  static {
    INSTANCE = new CategoryItemsMapper();
  }
}
