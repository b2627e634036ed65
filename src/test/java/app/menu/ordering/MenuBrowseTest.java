/*
 * Maps menu states through MenuStateMapper into MenuPagerViewState and checks the tabs and items
 * produced for a menu fetched from a local ApiServer. A second test checks the loading and error
 * mappings. A fresh server is started before each test and stopped after it, though the second
 * test never calls it.
 */
package app.menu.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.menu3.MenuState;
import app.menu4.MenuItemViewState;
import app.menu5.MenuEntry;
import app.menu5.MenuEntryFactory;
import app.menu6.ItemListSource;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.ResourcesConfigurationStorage;
import menu.StandInMenu;
import menu.pager.MenuPagerViewState;
import menu2.MenuSettings;
import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Browses the pickup menu of seed location 101 from the stand-in server: the menu pager's tabs (MenuStateMapper:
 * past orders first, then one tab per category) and the items of a category tab (ItemListSource).
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuBrowseTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePagerHasATabPerCategoryAndATabListsItsItems() {
        final Menu menu = StandInMenu.load(server, 101L);
        final Context context = RuntimeEnvironment.getApplication();
        final MenuSettings settings = new MenuSettings(new ResourcesConfigurationStorage(context));
        // The mapper gets the menu id, the menu path and an entry factory built from the app's
        // resource settings.
        final MenuStateMapper mapper = new MenuStateMapper(menu.getId(), "v15/menus/1", new MenuEntryFactory(context, settings));

        // A Success state wraps the fetched menu as a Menu2 result, with an empty MenuResult and
        // null as the third argument.
        final MenuPagerViewState pager = (MenuPagerViewState) mapper.mapToViewState(
                new MenuState.Success(new MenuManager.Result.Menu2(menu), new MenuEvents.MenuResult(), null));
        assertFalse(pager.loading);
        final List<String> titles = new ArrayList<>();
        // Each entry is expected to be either a PastOrderEntry or an ItemEntry; any other type
        // would fail the cast.
        for (final MenuEntry entry : pager.screenList) {
            titles.add(entry instanceof MenuEntry.PastOrderEntry ? ((MenuEntry.PastOrderEntry) entry).title : ((MenuEntry.ItemEntry) entry).title);
        }
        assertEquals(java.util.Arrays.asList("Past orders", "Juices", "Smoothies"), titles);

        // The Juices tab lists its two juices, both available (timescoping is off).
        final MenuEntry.ItemEntry juices = (MenuEntry.ItemEntry) pager.screenList.get(1);
        // Index 0 is the past-orders tab, so index 1 is the first category, Juices, with id 11.
        assertEquals(11L, juices.categoryId);
        // Each item is cast to MenuItemViewState below, and the two names come back in menu order.
        final List<ListItem> items = new ItemListSource(menu, juices, null, false, true).items();
        assertEquals(2, items.size());
        final MenuItemViewState first = (MenuItemViewState) items.get(0);
        assertEquals("Green Machine", first.menuItem.getName());
        assertTrue(first.isAvailable);
        assertEquals("Citrus Sunrise", ((MenuItemViewState) items.get(1)).menuItem.getName());
    }

    @Test
    public void aLoadingMenuShowsTheLoadingStateAndAFailedOneARetry() {
        final Context context = RuntimeEnvironment.getApplication();
        final MenuStateMapper mapper = new MenuStateMapper(1L, "v15/menus/1",
                new MenuEntryFactory(context, new MenuSettings(new ResourcesConfigurationStorage(context))));
        // The Loading singleton maps to a pager with loading set.
        assertTrue(((MenuPagerViewState) mapper.mapToViewState(MenuState.Loading.instance)).loading);
        // Even with a null cause, an Error maps to a non-loading pager that carries a message view
        // state.
        final MenuPagerViewState failed = (MenuPagerViewState) mapper.mapToViewState(new MenuState.Error(null));
        assertFalse(failed.loading);
        assertNotNull(failed.messageViewState);
    }
}
