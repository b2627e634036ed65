package pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import menu.MenuContext;

import org.junit.Test;

/**
 * The pricing rules of an item with options (OrderPriceCalculator, IxleTraCartItem.withSelections)
 * and the option selection limits of a group, on a menu item read through the app's Gson setup.
 */
public final class OrderPriceCalculatorTest {

    /** Base 500; "Fruit" (2 free choices): 101 = 50, 102 = 60, 103 = 70, 104 (nests "Extra") = 80. */
    private static final String ITEM = "{\"item\": {\"id\": 1, \"name\": \"Bowl\", \"price_amount\": 500,"
            + " \"option_groups\": [{\"id\": 10, \"name\": \"Fruit\", \"free_choices\": 2, \"minimum_choices\": 1,"
            + " \"maximum_choices\": 3, \"options\": ["
            + " {\"id\": 101, \"name\": \"Apple\", \"price_amount\": 50},"
            + " {\"id\": 102, \"name\": \"Kiwi\", \"price_amount\": 60},"
            + " {\"id\": 103, \"name\": \"Mango\", \"price_amount\": 70},"
            + " {\"id\": 104, \"name\": \"Pear\", \"price_amount\": 80, \"option_groups\": [{\"id\": 20,"
            + " \"name\": \"Extra\", \"options\": [{\"id\": 201, \"name\": \"Honey\", \"price_amount\": 25}]}]}]}]}}";

    private static MenuItem item() {
        return ApiGsonBuilder.createGsonBuilder().create().fromJson(ITEM, MenuItem.class);
    }

    private static long price(final Map<Long, Integer> selections, final int quantity) {
        final MenuItem item = item();
        return new OrderPriceCalculator(item, new MenuContext(item)).calculate(selections, quantity).getAmount();
    }

    private static Map<Long, Integer> selections(final long... idQuantityPairs) {
        final Map<Long, Integer> map = new HashMap<>();
        for (int i = 0; i < idQuantityPairs.length; i += 2) {
            map.put(idQuantityPairs[i], (int) idQuantityPairs[i + 1]);
        }
        return map;
    }

    @Test
    public void freeChoicesAreTheFirstSelectedOptionsInGroupOrder() {
        // Apple and Kiwi are the group's two free choices; Mango costs 70.
        assertEquals(570L, price(selections(103, 1, 101, 1, 102, 1), 1));
        // Kiwi and Mango are free when Apple is not chosen; Pear costs 80.
        assertEquals(580L, price(selections(102, 1, 103, 1, 104, 1), 1));
    }

    @Test
    public void paidOptionsCountTheirQuantityAndTheItemQuantityMultiplies() {
        // Apple and Kiwi free, Mango x2 = 140, Pear x1 = 80: (500 + 220) * 3.
        assertEquals(2160L, price(selections(101, 1, 102, 1, 103, 2, 104, 1), 3));
        // A zero quantity is no selection.
        assertEquals(500L, price(selections(101, 0), 1));
    }

    @Test
    public void nestedGroupsArePricedWithTheirOwnFreeChoices() {
        // The nested "Extra" group has no free choices: Honey adds 25.
        assertEquals(525L, price(selections(104, 1, 201, 1), 1));
        assertEquals(2, new MenuContext(item()).getOptionGroups().size());
    }

    @Test
    public void cartItemWithSelectionsCarriesThePriceAndOptionNames() {
        final IxleTraCartItem cartItem = IxleTraCartItem.withSelections(item(), null,
                selections(103, 1, 101, 1, 102, 1), 2, "No ice");
        assertEquals(1140L, cartItem.getAmount().getAmount());
        assertEquals("Apple, Kiwi, Mango", cartItem.getDescription());
        assertEquals(1L, cartItem.getMenuItemId());
        assertEquals("Bowl", cartItem.getName());
        assertEquals(2, cartItem.getQuantity());
        assertNull(cartItem.getId());
    }

    @Test
    public void optionSelectionLimitsCountPositiveQuantitiesOfTheGroup() {
        final MenuOptionGroup fruit = item().getOptionGroups().get(0);
        assertFalse(fruit.hasOptionSelectionsInValidRange(selections()));
        assertTrue(fruit.hasOptionSelectionsInValidRange(selections(101, 1, 102, 2)));
        assertFalse(fruit.hasOptionSelectionsInValidRange(selections(101, 2, 102, 2)));
        // Ids of other groups and zero quantities are not counted.
        assertTrue(fruit.hasOptionSelectionsInValidRange(selections(101, 1, 201, 5, 102, 0)));
        assertEquals(Long.valueOf(10L), fruit.getOptionIdIfInvalid(selections(201, 1)));
        // A listed id counts once.
        assertTrue(fruit.hasOptionSelectionsInValidRange(Arrays.asList(101L, 101L, 102L)));
        assertFalse(fruit.isSelectOne());
    }
}
