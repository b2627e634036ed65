/*
 * Builds the review screen's sections under Robolectric from persisted state: a SQLDelight driver
 * on a framework SQLite helper, cart rows inserted through CartItemMappingKt, a CartManager
 * reading them back, and a ViewableOrder parsed with the app's Gson. These feed a
 * CheckoutState.Success, and ReviewSectionFactory turns that state into ItemsProvider sections.
 * The test flattens their items in order and picks out the cart rows and the total row. The driver
 * is shared with tearDown, which closes it.
 */
package app.checkout.review2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import app.checkout.CheckoutState;
import app.checkout2.CartStateUseCase;
import app.config.OrderingSettings;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.evvevo.IxleTraPreferences;
import app.ixletra.checkout.ReviewOrderFieldState;
import app.ixletra.checkout.ReviewOrderFields;
import app.zalvevel.CartManager;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import config.ConfigurationStorage;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import listing.ItemsProvider;
import menu.BundleKeys;
import menu2.MenuSettings;
import ordering.ContextHolder;
import ordering.ImageUrlBuilder;
import ordering.TipConfigurationChecker;
import ordering.TipContext;
import tips.TipDefaults;
import ui.feed.ListItem;
import ui.feed.TableRowItemBasic;
import ui.feed.TableRowItemWithSecondary;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The second review screen's sections, built from the cart stored in the database and the priced
 * order: one cart row per stored item (name, quantity, price) and the order total.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewSectionFactoryTest {

    /**
     * Every scheduler this CartManager can ask for is trampoline, so its work runs on the calling
     * thread and blockingFirst below returns without looper idling.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };

    /**
     * Opened inside the test and closed after it by tearDown.
     */
    private AndroidSqliteDriver driver;

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void showsTheStoredCartItemsAndTheOrderTotal() {
        final Context context = RuntimeEnvironment.getApplication();
        // The open helper is given DropAllTablesCallback for the database schema as its callback.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // The provider's user store receives the cart rows, and both its payment and user stores
        // go to CartManager.
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // The stored amounts 1998 (quantity 2) and 699 (quantity 1) appear unchanged as $19.98 and
        // $6.99 in the rows. Their sum, 1998 + 699 = 2697, matches the subtotal and total of the
        // parsed order below.
        CartItemMappingKt.insertCartItems(database.getUserStore(), Arrays.asList(
                new IxleTraCartItem(new MonetaryValue(1998L), "Large", null, 1001L, "Green Machine", Collections.<Long, Integer>emptyMap(), 2, null, null, null),
                new IxleTraCartItem(new MonetaryValue(699L), "", null, 1002L, "Citrus Sunrise", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        // Takes the first emitted cart state, which is built from the rows just inserted.
        final Cart cart = new CartStateUseCase(cartManager).observeCartState().blockingFirst().getCart();

        // Subtotal 2697, tax 0 and fee 0 give total_amount 2697, which the total row must show as
        // 26.97.
        final ViewableOrder order = ApiGsonBuilder.createGsonBuilder().create().fromJson("{\"order\":{\"uuid\":\"u1\",\"soonest_available_at\":\"2026-12-16T12:00:00-05:00\",\"subtotal\":2697,"
                + "\"tax_amount\":0,\"small_order_delivery_fee_amount\":0,\"total_amount\":2697}}", ViewableOrder.class);
        // One field state is shared by all five review fields.
        final ReviewOrderFieldState empty = new ReviewOrderFieldState("", true, 28);
        // Apart from the cart, the fields and the order, the positional arguments are empty lists,
        // null or false.
        final CheckoutState state = new CheckoutState.Success(cart, Collections.emptyList(), new ReviewOrderFields(empty, empty, empty, empty, empty),
                null, Collections.emptyList(), null, order, false);

        final ConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final IxleTraPreferences preferences = new IxleTraPreferences(storage);
        final ReviewSectionFactory factory = new ReviewSectionFactory(new ContextHolder(context), new ImageUrlBuilder(""),
                new TipContext(context, new TipConfigurationChecker(preferences)), new app.checkout3.ContextHolder(context));

        final List<ListItem> items = new ArrayList<>();
        // Sections are flattened in the order the factory returns them, so the rows keep their
        // display order.
        for (final ItemsProvider section : factory.createSections(state, preferences, new MenuSettings(storage), new OrderingSettings(storage))) {
            items.addAll(section.items());
        }
        final List<String> rows = new ArrayList<>();
        String total = null;
        for (final ListItem item : items) {
            // Cart rows are recognized only by their type, and each is rendered as "name xquantity
            // price" for one list comparison.
            if (item instanceof TableRowItemWithSecondary) {
                final TableRowItemWithSecondary row = (TableRowItemWithSecondary) item;
                rows.add(row.bodyText.resolve(context) + " x" + row.numberLabelText.resolve(context) + " " + row.rightDetailText.resolve(context));
            } else if (item instanceof TableRowItemBasic && "total".equals(((TableRowItemBasic) item).samenessKey)) {
                total = ((TableRowItemBasic) item).rightDetailText.resolve(context);
            }
        }
        assertEquals(Arrays.asList("Green Machine x2 $19.98", "Citrus Sunrise x1 $6.99"), rows);
        // contains rather than equals lets any currency symbol or label surround 26.97.
        // String.valueOf makes the message "null" when no total row was found.
        assertTrue(String.valueOf(total), total != null && total.contains("26.97"));
    }
}
