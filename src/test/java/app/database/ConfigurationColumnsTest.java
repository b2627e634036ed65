/*
 * Opens levelup-sdk.db with a drop-all-tables callback and builds the database through
 * BundleKeys.resolveService. It then runs tip and ready-time actions against the payment store
 * DAO. After each action the single configuration row is read back, and both the columns the
 * action set and ones it should leave alone are checked.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.IxleTraConfigurationDao;
import app.campaign.IxleTraConfigurationEntity;
import app.checkout.ApplyTimeAction;
import app.checkout2.ConfigurationUpdater;
import app.checkout2.OrderConfigurator;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.ixletra.checkout.ApplyTipDollars;
import app.ixletra.checkout.ApplyTipPercent;
import app.ixletra.checkout.ReviewOrderViewEvent;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The configuration edits of the tip and ready-time actions land in the columns their values name.
 */
@RunWith(RobolectricTestRunner.class)
public final class ConfigurationColumnsTest {
    private SqlDriver driver;
    private IxleTraConfigurationDao configuration;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The schema is handed to the callback that opens the file, so the tables the DAO queries
        // exist in this test database.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The DAO comes from the database that resolveService builds over this driver, so writes
        // go through the app's column adapters.
        configuration = BundleKeys.resolveService(driver).getPaymentStore();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the driver after each test releases the database file before the next setUp
        // opens it again.
        driver.close();
    }

    private IxleTraConfigurationEntity row() {
        // SQLDelight's executeAsOne fails unless exactly one row comes back, so every read also
        // checks that the table holds a single configuration row.
        return configuration.get().executeAsOne();
    }

    @Test
    public void defaultTipAndReadyTimeFromTheConfigurator() {
        // The second ConfigurationUpdater argument is null here. The default tip action writes 250
        // into tipDollars and 15 into tipPercent, and lastDeliveryAddressId stays null.
        new ConfigurationUpdater(new OrderConfigurator.ConfigurationAction.ApplyDefaultTip(250L, 15), null).invoke(configuration);
        assertEquals(Long.valueOf(250L), row().tipDollars);
        assertEquals(Integer.valueOf(15), row().tipPercent);
        assertNull(row().lastDeliveryAddressId);

        new ConfigurationUpdater(new OrderConfigurator.ConfigurationAction.UpdateReadyTime(1700000000000L), null).invoke(configuration);
        assertEquals(Long.valueOf(1700000000000L), row().selectedReadyTime);
        // The earlier tip survives the ready-time update, so that update writes only its own
        // column.
        assertEquals(Long.valueOf(250L), row().tipDollars);
    }

    @Test
    public void reviewOrderTipAndTimeActions() {
        // The percent event carries both the percent and a computed amount; 180 lands in
        // calculatedTip beside the percent 20.
        new ApplyTipPercent(new ReviewOrderViewEvent.UpdateTipPercent(20, 180L)).invoke(configuration);
        assertEquals(180L, row().calculatedTip);
        assertEquals(Integer.valueOf(20), row().tipPercent);

        // A dollar tip stores the amount and zeroes the percent.
        new ApplyTipDollars(new ReviewOrderViewEvent.UpdateTipDollars(new MonetaryValue(300L))).invoke(configuration);
        assertEquals(Long.valueOf(300L), row().tipDollars);
        assertEquals(Integer.valueOf(0), row().tipPercent);

        new ApplyTimeAction(1234L).invoke(configuration);
        assertEquals(Long.valueOf(1234L), row().selectedReadyTime);
        // Applying a ready time leaves the delivery address column null.
        assertNull(row().lastDeliveryAddressId);
    }
}
