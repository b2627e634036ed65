/*
 * Runs the pending-address SQL through a SqlDriver. get returns a Query over every row, insert
 * replaces one row from twelve values, and clear empties the table. Reads go through
 * AddressCursorMapper, which receives the shared PendingAddressRowCreator and this instance. Both
 * writes run their statement, then call notifyQueries with the list reached through
 * database.pendingAddressQueries.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.campaign.PendingAddressDao;
import app.campaign.PendingAddressEntity;
import com.meldelia.levelup.core.model.UserAddress;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function12;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

/**
 * This class is responsible for interacting with a pending address stored in the local storage
 * database.
 */
public final class PendingAddressQueriesImpl extends TransacterImpl implements PendingAddressDao {

    /**
     * Reached by PendingAddressBinder for the addressType adapter, and by notifications for the
     * listener list.
     */
    @NonNull
    public final IxleTraDatabaseImpl database;

    @NonNull
    public final SqlDriver driver;

    /**
     * Holds the listeners of queries returned by get. CopyOnWriteArrayList allows changes while a
     * notification iterates the list.
     */
    @NonNull
    public final CopyOnWriteArrayList listeners;

    public PendingAddressQueriesImpl(@NonNull IxleTraDatabaseImpl database, @NonNull SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    @NonNull
    @Override
    public Query<PendingAddressEntity> get() {
        PendingAddressRowCreator mapper = PendingAddressRowCreator.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(-256897175, this.listeners, driver, "PendingAddress.sq", "get", "SELECT * FROM pendingAddressEntity", new AddressCursorMapper((Function12) mapper, this));
    }

    @Override
    public void insert(@Nullable Long id, @NonNull UserAddress.AddressType addressType, @Nullable String businessInformation, @Nullable String deliveryInstructions, @Nullable String extendedAddress, double latitude, @Nullable String locality, double longitude, @Nullable String nickname, @NonNull String postalCode, @NonNull String region, @NonNull String streetAddress) {
        // Only these four non-null parameters are checked; id and the other text fields may be
        // null and bind SQL NULL.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressType, "addressType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region, "region");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        // REPLACE overwrites a row that clashes on a unique or primary key, and 12 is the
        // placeholder count the binder fills. Passing this lets the binder encode addressType
        // through the database's converters.
        driver.execute(934736199,
                "REPLACE INTO pendingAddressEntity (\n    id,\n    addressType,\n    businessInformation,\n    deliveryInstructions,\n    extendedAddress,\n    latitude,\n    locality,\n    longitude,\n    nickname,\n    postalCode,\n    region,\n    streetAddress\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", 12,
                new PendingAddressBinder(id, this, addressType, businessInformation, deliveryInstructions, extendedAddress, latitude, locality, longitude, nickname, postalCode, region, streetAddress));
        // Notification follows the write, so listening queries see the new address.
        notifyQueries(934736199, () -> database.pendingAddressQueries.listeners);
    }

    @Override
    public void clear() {
        // Deletes every pending address, then notifies.
        driver.execute(321956024, "DELETE FROM pendingAddressEntity", 0, null);
        notifyQueries(321956024, () -> database.pendingAddressQueries.listeners);
    }
}
