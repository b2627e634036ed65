/*
 * Formatting contract for option text: an item's price for a variant and chosen quantities, one
 * quantity, and a choice range.
 */
package app.menu.item;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import java.util.Map;

import menu.MenuContext;

public interface OptionTextFormatter {
    String formatItemPrice(MenuItem itemWithPrice, int priceVariant, Map<Long, Integer> quantityMap, MenuContext menuContext);

    String formatQuantity(long quantity);

    String formatRange(long min, long max, long optimal);
}
