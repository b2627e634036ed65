/*
 * Reads and writes the payment-token table through a SqlDriver. get returns a Query that selects
 * every row and maps each one through PaymentTokenRowMapper and PaymentTokenRowCreator into a
 * PaymentTokenEntity. The listeners of that Query live in this instance's listeners list. insert,
 * updatePaymentSourceAvailable and clear each run one statement, then call notifyQueries with the
 * list reached through database.paymentTokenQueries.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.campaign.PaymentTokenDao;
import app.campaign.PaymentTokenEntity;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function7;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

public final class PaymentTokenQueriesImpl extends TransacterImpl implements PaymentTokenDao {

    @NonNull
    public final IxleTraDatabaseImpl database;

    @NonNull
    public final SqlDriver driver;

    /**
     * Shared by every Query returned from get. Notification iterates this list while listeners may
     * still be added or removed.
     */
    @NonNull
    public final CopyOnWriteArrayList listeners;

    public PaymentTokenQueriesImpl(@NonNull IxleTraDatabaseImpl database,
                            @NonNull SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.listeners = new CopyOnWriteArrayList();
    }

    @NonNull
    @Override
    public Query<PaymentTokenEntity> get() {
        PaymentTokenRowCreator mapper = PaymentTokenRowCreator.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        return QueryKt.Query(
                63112435,
                listeners,
                driver,
                "PaymentToken.sq",
                "get",
                "SELECT * FROM paymentTokenEntity",
                new PaymentTokenRowMapper((Function7) mapper));
    }

    @Override
    public void insert(@Nullable Long id,
                       @NonNull String value_,
                       long tokenId,
                       @Nullable String action,
                       @Nullable String message,
                       @Nullable Boolean paymentSourceAvailable,
                       @Nullable Boolean forceTwoTouchInStore) {
        // value_ is the only parameter checked here; a null in any nullable parameter binds SQL
        // NULL.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value_, "value_");
        // REPLACE overwrites a row that clashes on a unique or primary key instead of raising a
        // constraint error. The 7 is the placeholder count that PaymentTokenBinder fills.
        driver.execute(-169864751,
                "REPLACE INTO paymentTokenEntity (\n    id,\n    value,\n    tokenId,\n    action,\n    message,\n    paymentSourceAvailable,\n    forceTwoTouchInStore\n) VALUES (?,?,?,?,?,?,?)", 7,
                new PaymentTokenBinder(id,
                        value_,
                        tokenId,
                        action,
                        message,
                        paymentSourceAvailable,
                        forceTwoTouchInStore));
        notifyQueries(
                -169864751,
                () -> database.paymentTokenQueries.listeners);
    }

    @Override
    public void updatePaymentSourceAvailable(@Nullable Boolean forceTwoTouchInStore) {
        // The UPDATE has no WHERE clause, so it sets forceTwoTouchInStore on every row; on an
        // empty table it changes nothing. Only forceTwoTouchInStore is written, even though the
        // method name refers to paymentSourceAvailable.
        driver.execute(-753506070, "UPDATE paymentTokenEntity SET forceTwoTouchInStore = ?", 1, new ForceTwoTouchBinder(forceTwoTouchInStore));
        notifyQueries(-753506070, () -> database.paymentTokenQueries.listeners);
    }

    @Override
    public void clear() {
        // Deletes every row, then notifies in the same way as the other writes.
        driver.execute(-1099149586, "DELETE FROM paymentTokenEntity", 0, null);
        notifyQueries(-1099149586, () -> database.paymentTokenQueries.listeners);
    }
}
