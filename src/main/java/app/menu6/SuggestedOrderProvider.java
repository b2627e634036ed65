/*
 * Builds list rows for past-order suggestions, keeping only orders whose every item is on the
 * current menu. The constructor flattens the menu's categories into items, maps each item to its
 * id and collects the ids into a set, then filters the past orders against that set once. Each
 * call to items() rebuilds the rows from the same filtered list, one row per kept order, with its
 * formatted total, its description and a value chosen from the screen's layout.
 */
package app.menu6;

import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

import listing.ItemsProvider;

import app.menu5.MenuEntry;

import app.menu4.SuggestedOrderItem;

import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import text.TextBinder;
import text.TextResource;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SuggestedOrderProvider implements ItemsProvider {

  /**
   * The menu screen.
   */
  public final MenuEntry.PastOrderEntry menuScreen;

  /**
   * The set of menu item ids present in a menu.
   */
  public final Set<Long> menuItemIds;

  /**
   * The suggested orders that may be displayed, i.e., those that have all menu items present in
   * `menu`.
   */
  public final ArrayList<SuggestedOrder> suggestedOrders;

  public SuggestedOrderProvider(final Menu menu,
      final List<SuggestedOrder> pastOrders,
      final MenuEntry.PastOrderEntry screen) {
    super();

    Intrinsics.checkParameterIsNotNull(menu, "menu");
    Intrinsics.checkParameterIsNotNull(pastOrders, "pastOrders");
    Intrinsics.checkParameterIsNotNull(screen, "screen");

    menuScreen = screen;

    Sequence categories = CollectionsKt.asSequence(menu.getCategories());
    CategoryItemsMapper transform = CategoryItemsMapper.INSTANCE;
    Intrinsics.checkParameterIsNotNull(transform, "transform");
    // Each category's item sequence is chained in order, and ids are produced lazily only when
    // toCollection consumes the sequence.
    Sequence itemIds = SequencesKt.map(
        new FlatteningSequence<Object, Sequence, Object>(categories, transform, Sequence::iterator),
        MenuItemIdMapper.INSTANCE);
    // The linked set drops repeated ids, such as an item listed in several categories, and keeps
    // first-seen order.
    LinkedHashSet idSet = new LinkedHashSet<>();
    SequencesKt.toCollection(itemIds, idSet);
    menuItemIds = ViewUtils.toImmutableSet(idSet);

    // Keep only the orders whose items are all on the menu.
    ArrayList<SuggestedOrder> displayableOrders = new ArrayList<>();
    // For menu ids {1, 2, 3}, an order with items [1, 3] is kept and one with [1, 4] is dropped
    // when the check reaches 4; an order with no items is kept because the flag is never cleared.
    for (SuggestedOrder order : pastOrders) {
      List<OrderItem> orderItems = order.getSuggestedOrderItems();
      boolean allItemsOnMenu = true;
      for (OrderItem item : orderItems) {
        if (!menuItemIds.contains(item.getId())) {
          allItemsOnMenu = false;
          break;
        }
      }
      if (allItemsOnMenu) {
        displayableOrders.add(order);
      }
    }
    suggestedOrders = displayableOrders;
  }

  @Override
  public final List<ListItem> items() {
    // Pre-sized to the number of kept orders.
    ArrayList<ListItem> listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestedOrders, 10));

    for (SuggestedOrder suggestedOrder : suggestedOrders) {
      MenuEntry.PastOrderEntry menuScreen = this.menuScreen;
      Intrinsics.checkParameterIsNotNull(suggestedOrder, "suggestedOrder");
      Intrinsics.checkParameterIsNotNull(menuScreen, "menuScreen");
      listItems.add(new SuggestedOrderItem(suggestedOrder,
          TextResource.Companion.fromMonetaryValue(suggestedOrder.getTotalAmount()),
          TextBinder.fromText(suggestedOrder.getDescription()),
          menuScreen.layout == 2 ? 3 : 1));
    }

    return listItems;
  }
}
