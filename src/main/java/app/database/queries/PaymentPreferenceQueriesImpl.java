/*
 * Writes to and clears the payment-preference table through a SqlDriver. The class offers only
 * writes: update replaces a row and clear empties the table. Both call notifyQueries after their
 * SQL runs, using the listener list reached through database.paymentPreferenceQueries.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.campaign.PaymentMethodSettingsDao;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;

public final class PaymentPreferenceQueriesImpl extends TransacterImpl implements PaymentMethodSettingsDao {

    /**
     * Used only to reach database.paymentPreferenceQueries.listeners when notifying.
     */
    @NonNull
    public final IxleTraDatabaseImpl database;

    @NonNull
    public final SqlDriver driver;

    /**
     * This is the listener list that notifyQueries reads through the database.
     * CopyOnWriteArrayList allows changes to the list while it is being iterated.
     */
    @NonNull
    public final CopyOnWriteArrayList listeners;

    public PaymentPreferenceQueriesImpl(@NonNull IxleTraDatabaseImpl database,
                                 @NonNull SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public void update(@Nullable Long id,
                       @Nullable Boolean forceTwoTouchInStore,
                       @Nullable Boolean preload,
                       @Nullable Long preloadReloadThresholdAmount,
                       @Nullable Long preloadValueAmount) {
        // Runs a REPLACE rather than an UPDATE. A row clashing on a unique or primary key is
        // removed and the new one inserted, so the call also creates rows that do not exist yet.
        // The 5 is the placeholder count that PaymentPreferenceBinder fills.
        driver.execute(-100869657, "REPLACE INTO paymentPreferenceEntity (\n    id,\n    forceTwoTouchInStore,\n    preload,\n    preloadReloadThresholdAmount,\n    preloadValueAmount\n) VALUES (?,?,?,?,?)", 5, new PaymentPreferenceBinder(id, forceTwoTouchInStore, preload, preloadReloadThresholdAmount, preloadValueAmount));
        // Notification follows the write, so listeners see the new values.
        notifyQueries(-100869657, () -> database.paymentPreferenceQueries.listeners);
    }

    @Override
    public void clear() {
        // Deletes every row, with no placeholders.
        driver.execute(842738712, "DELETE FROM paymentPreferenceEntity", 0, null);
        notifyQueries(842738712, () -> database.paymentPreferenceQueries.listeners);
    }
}
