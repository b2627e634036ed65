/*
 * Builds a FormState for a named item of the menu served by a local ApiServer, then checks the
 * total, group headers and status that MenuItemStateBuilder produces. It also checks how
 * NestedOptionSelector and CounterStepTransform change a built state. The server and menu are
 * created once in loadMenu, shared by every test and released in stopServer. The form helper feeds
 * each test's choices into the builder, and headers and counter then pick fields out of the
 * state's field list in display order, so get(0) is the first option group shown.
 */
package app.menuitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.evdafen.IxleTraSelection;
import app.menu.item.DisplayState;
import app.menu.item.FormState;
import app.menu.item.MenuItemData;
import app.menu.item.MenuListItem;
import app.menu.item.OptionTextFormatter;
import app.menuitem.update.CounterStepTransform;
import app.menuitem.update.MenuItemStateBuilder;
import app.menuitem.update.NestedOptionSelector;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.ResourcesConfigurationStorage;
import menu.MenuContext;
import menu.StandInMenu;
import menu2.MenuSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu item detail form (MenuItemStateBuilder) for items of the stand-in server's seed menu: the total with
 * options and quantity, the option group min/max rules and the quantity rule.
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuItemFormTest {

    /** Plain texts: the form's rules don't depend on them. */
    private static final OptionTextFormatter TEXTS = new OptionTextFormatter() {
        @Override
        public String formatItemPrice(final MenuItem item, final int quantity, final Map<Long, Integer> options, final MenuContext context) {
            return "";
        }

        @Override
        public String formatQuantity(final long cents) {
            // Returns the raw number, so any quantity text the builder produces is just digits.
            return String.valueOf(cents);
        }

        // The free count is dropped, so a group allowing zero to three choices gets the subtitle
        // "0..3".
        @Override
        public String formatRange(final long min, final long max, final long free) {
            return min + ".." + max;
        }
    };

    /**
     * Static because it is started once for the whole class; every test reads the same menu from
     * it.
     */
    private static ApiServer server;

    private static Menu menu;

    @BeforeClass
    public static void loadMenu() throws Exception {
        server = ApiServer.start(0);
        // The menu is fetched once here, and form looks items up in it by name for every test.
        menu = StandInMenu.load(server, 101L);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * optionIds and optionQuantities are paired by index: a shorter optionQuantities throws
     * ArrayIndexOutOfBoundsException, and extra quantities are ignored. The quantity goes into
     * MenuItemData unchecked, so zero reaches the builder.
     */
    private static FormState form(final String itemName, final int quantity, final long[] optionIds, final int[] optionQuantities) {
        final MenuItem item = StandInMenu.item(menu, itemName);
        final IxleTraSelection selection = new IxleTraSelection(item);
        for (int i = 0; i < optionIds.length; i++) {
            selection.setOptionQuantity(optionIds[i], optionQuantities[i]);
        }
        // Settings read the Robolectric application's resources, which is why the class needs
        // RobolectricTestRunner.
        final MenuSettings settings = new MenuSettings(new ResourcesConfigurationStorage(RuntimeEnvironment.getApplication()));
        final MenuItemData data = new MenuItemData(item, "", null, quantity, selection, true, Collections.emptyList());
        // Runs the builder once over an empty FormState; the returned state is what every
        // assertion inspects.
        return new MenuItemStateBuilder(settings, data, TEXTS).transform(new FormState());
    }

    /**
     * Keeps the headers in the order they appear in state.fields.
     */
    private static List<MenuListItem.GroupHeaderItem> headers(final FormState state) {
        final List<MenuListItem.GroupHeaderItem> headers = new ArrayList<>();
        for (final MenuListItem field : state.fields) {
            if (field instanceof MenuListItem.GroupHeaderItem) {
                headers.add((MenuListItem.GroupHeaderItem) field);
            }
        }
        return headers;
    }

    private static boolean inError(final MenuListItem.GroupHeaderItem header) {
        // A header counts as in error only when the builder gave it the error background; no other
        // flag is read.
        return header.appearance.backgroundResourceId == R.drawable.levelup_order_ahead_option_group_error_background;
    }

    @Test
    public void totalCountsTheOptionsOncePerItemTimesTheQuantity() {
        // Berry Blast 8.99 with Protein 1.50 and Chia 1.00, two of them.
        final FormState state = form("Berry Blast", 2, new long[] {5021L, 5022L}, new int[] {1, 1});
        // 2298 = (899 + 150 + 100) × 2: each option is added once per drink, and the sum is then
        // multiplied by the quantity.
        assertEquals(2298L, state.total.value);
        assertEquals("Berry Blast", state.name);
        assertSame(DisplayState.Closed.INSTANCE, state.status);
        final MenuListItem.GroupHeaderItem boosts = headers(state).get(0);
        assertEquals("Boosts: Protein, Chia", boosts.title);
        assertEquals("0..3", boosts.subtitle);
        // Three choices are allowed and two are taken, so the group stays valid.
        assertTrue(!inError(boosts));
    }

    @Test
    public void aRequiredGroupWithoutChoiceIsMarked() {
        // Size needs exactly one choice.
        assertTrue(inError(headers(form("Green Machine", 1, new long[0], new int[0])).get(0)));
        final FormState large = form("Green Machine", 1, new long[] {5012L}, new int[] {1});
        assertTrue(!inError(headers(large).get(0)));
        // Choosing Large gives 999 with no other options.
        assertEquals(999L, large.total.value);
    }

    @Test
    public void moreChoicesThanTheMaximumAreMarked() {
        // Boosts allow at most 3; 2 + 2 is too many.
        assertTrue(inError(headers(form("Berry Blast", 1, new long[] {5021L, 5022L}, new int[] {2, 2})).get(0)));
    }

    @Test
    public void aQuantityBelowOneIsAnErrorAtTheCounter() {
        final FormState state = form("Citrus Sunrise", 0, new long[0], new int[0]);
        // The counter is expected to be the last field, and its index is what the error status
        // points at.
        final int counter = state.fields.size() - 1;
        assertTrue(state.fields.get(counter) instanceof MenuListItem.CounterItem);
        // The cast itself asserts an error status, since any other DisplayState throws
        // ClassCastException.
        assertEquals(counter, ((DisplayState.Error) state.status).scrollToGroupIndex);
    }

    private static MenuListItem.CounterItem counter(final FormState state) {
        for (final MenuListItem field : state.fields) {
            if (field instanceof MenuListItem.CounterItem) {
                return (MenuListItem.CounterItem) field;
            }
        }
        // Failing here makes a missing counter show up as a clear test failure rather than a null.
        throw new AssertionError("no counter");
    }

    @Test
    public void tappingAnOptionOfASelectOneGroupSwitchesTheChoice() {
        FormState state = form("Green Machine", 1, new long[0], new int[0]);
        assertTrue(inError(headers(state).get(0)));

        // Selecting Regular satisfies the required group: the error clears and the total becomes
        // 799.
        state = new NestedOptionSelector(5011L, TEXTS).transform(state);
        assertTrue(!inError(headers(state).get(0)));
        assertSame(DisplayState.Closed.INSTANCE, state.status);
        assertEquals(799L, state.total.value);

        // Large replaces Regular: one choice only.
        state = new NestedOptionSelector(5012L, TEXTS).transform(state);
        // selectedOptions maps option id to quantity; after the switch Large holds 1 and Regular
        // is no longer selected.
        assertEquals(Integer.valueOf(1), state.nestedOptionHelper.selectedOptions.get(5012L));
        assertTrue(!state.nestedOptionHelper.isOptionSelected(5011L));
        assertEquals(999L, state.total.value);
        assertEquals("Size: Large", headers(state).get(0).title);

        // Tapping the chosen option of a select-one group changes nothing.
        assertSame(state, new NestedOptionSelector(5012L, TEXTS).transform(state));
    }

    @Test
    public void tappingOptionsOfAMultipleChoiceGroupAddsAndRemovesThem() {
        FormState state = form("Berry Blast", 1, new long[0], new int[0]);
        state = new NestedOptionSelector(5021L, TEXTS).transform(state);
        state = new NestedOptionSelector(5022L, TEXTS).transform(state);
        // 1149 = 899 + 150 + 100 for Berry Blast with Protein and Chia at quantity 1.
        assertEquals(1149L, state.total.value);
        assertEquals("Boosts: Protein, Chia", headers(state).get(0).title);

        // A second tap takes the option off again.
        state = new NestedOptionSelector(5021L, TEXTS).transform(state);
        assertTrue(!state.nestedOptionHelper.isOptionSelected(5021L));
        // 999 = 1149 − 150 once Protein is tapped off.
        assertEquals(999L, state.total.value);
    }

    @Test
    public void theCounterStepsTheQuantityWithinItsLimits() {
        FormState state = form("Green Machine", 1, new long[] {5012L}, new int[] {1});
        // Below the minimum of 1 nothing happens.
        assertSame(state, new CounterStepTransform(-1, TEXTS).transform(state));

        // Stepping up from 1 gives 2, so the total doubles: 999 × 2 = 1998, and the status stays
        // Closed.
        state = new CounterStepTransform(1, TEXTS).transform(state);
        assertEquals(2, counter(state).quantity);
        assertEquals(1998L, state.total.value);
        assertSame(DisplayState.Closed.INSTANCE, state.status);
    }
}
