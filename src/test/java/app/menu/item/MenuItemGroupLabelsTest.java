package app.menu.item;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.ResourcesConfigurationStorage;
import menu.MenuContext;
import menu.StandInMenu;
import menu2.MenuSettings;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The texts of the menu item screen (MenuItemGroupLabels): the choice rule of an option group, amounts, and the
 * calorie text (off in the app's settings). Pending: MenuItemGroupLabels compiles once app.order.CurrencyAmountFormatter
 * (new MonetaryValue(amount) for the synthetic default constructor) and Nutrition.caloricDescription are in.
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuItemGroupLabelsTest {

    @Test
    public void groupRulesReadAsTheirLimits() {
        final Context context = RuntimeEnvironment.getApplication();
        final MenuItemGroupLabels labels = new MenuItemGroupLabels(context, new MenuSettings(new ResourcesConfigurationStorage(context)));
        assertEquals("Choose 1", labels.formatRange(1, 1, 0));
        assertEquals("Choose at least 1", labels.formatRange(1, Long.MAX_VALUE, 0));
        assertEquals("Choose any", labels.formatRange(0, Long.MAX_VALUE, 0));
        assertEquals("Choose up to 3", labels.formatRange(0, 3, 0));
        assertEquals("Choose 1 to 3, 1 free", labels.formatRange(1, 3, 1));
    }

    @Test
    public void amountsAndCaloriesOfASeedItem() throws Exception {
        final ApiServer server = ApiServer.start(0);
        try {
            final MenuItem item = StandInMenu.item(StandInMenu.load(server, 101L), "Berry Blast");
            final Context context = RuntimeEnvironment.getApplication();
            final MenuItemGroupLabels labels = new MenuItemGroupLabels(context, new MenuSettings(new ResourcesConfigurationStorage(context)));
            assertEquals("$11.49", labels.formatQuantity(1149L));
            // Both calorie settings are off, so there is no calorie text.
            assertEquals("", labels.formatItemPrice(item, 1, Collections.<Long, Integer>emptyMap(), new MenuContext(item)));
        } finally {
            server.stop();
        }
    }
}
