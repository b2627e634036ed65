/*
 * Checks that choosing a pickup location on the map moves the cart to pickup at that location and
 * starts the menu flow for it. The test opens the levelup-sdk.db file through a SQLDelight Android
 * driver and starts the cart as delivery, so a pickup result proves the change. Every scheduler
 * runs its work on the calling thread, and the navigator is a proxy that records each flow
 * started. The assertions can therefore read the stored configuration and the recorded flows right
 * after onLocationChanged returns.
 */
package com.meldelia.levelup.ui.screen.map.navigation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.address.AddressRenderer;
import app.campaign.AppDataProvider;
import app.campaign.IxleTraConfigurationEntity;
import app.checkout2.OrderConfigurator;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.flow.SelbeRenFlow;
import app.navigation.navigator.Navigator;
import app.zalvevel.CartManager;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import location.DialogHelper;
import menu.BundleKeys;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Picking a pickup location on the map (no clear-cart prompt) switches the cart in levelup-sdk.db
 * to pickup at that location, then opens the menu flow for it.
 */
@RunWith(RobolectricTestRunner.class)
public final class SdkMapMenuNavigationTest {

    @Test
    public void pickingALocationSetsPickupThereAndOpensTheMenu() {
        final Context context = RuntimeEnvironment.getApplication();
        // Opens a named database file in the test application's storage and gives its helper a
        // DropAllTablesCallback built from the generated schema. The driver is closed at the end
        // of the test.
        final AndroidSqliteDriver driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // All three methods return the trampoline scheduler, which runs each task at once on the
        // calling thread. This makes the cart updates synchronous, whichever of the three methods
        // the code under test uses.
        final ThemeColors schedulers = new ThemeColors() {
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
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), schedulers, new TipDefaults(context));
        // Starts from delivery, so the pickup assertion below can only pass if onLocationChanged
        // changed the fulfillment type.
        database.getPaymentStore().setFulfillmentType(OrderConveyance.FulfillmentType.DELIVERY);
        final List<Object> flows = new ArrayList<>();
        // Records the first argument of each startFlow call and returns null from every method, so
        // every other navigation call does nothing.
        final Navigator navigator = (Navigator) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Navigator.class}, (proxy, method, args) -> {
            if (method.getName().equals("startFlow")) {
                flows.add(args[0]);
            }
            return null;
        });
        // Location 77, Downtown; the other fields hold their defaults.
        final Location downtown = new Location(false, false, Collections.emptySet(), null, null, null, null, 77L, null, 0.0, null, null, 0.0, null, 0L, null,
                "Downtown", 0, null, Location.OpenState.OPEN, null, null, null, 0, null, false, null, null, null, null, false);

        // The second argument is false, which matches the no-prompt case in the class comment.
        new SdkMapMenuNavigation(new OrderConfigurator(new AddressRenderer(context), cartManager, new TipDefaults(context)), context, new DialogHelper(), navigator)
                .onLocationChanged(downtown, false);

        // executeAsOne requires the query to return exactly one configuration row.
        final IxleTraConfigurationEntity configuration = database.getPaymentStore().get().executeAsOne();
        assertEquals(OrderConveyance.FulfillmentType.PICKUP, configuration.fulfillmentType);
        assertEquals(Long.valueOf(77L), configuration.cartLocationId);
        // The singleton list means exactly one flow was started, and that it equals a flow built
        // for the same Downtown location.
        assertEquals(Collections.singletonList(new SelbeRenFlow(downtown)), flows);
        // Closing the driver is the last step, so it is skipped when an assertion above fails.
        driver.close();
    }
}
