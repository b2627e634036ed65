/*
 * Backs the app constants DAO: get returns a live query over every row of appConstantsEntity,
 * insert writes one full row with REPLACE, and clear empties the table. Both writes notify the
 * queries in listeners after the statement runs, reaching the list through the database object's
 * appConstantsQueries. The insert binder uses this instance to reach the column adapters for the
 * map and list columns, and the row mapper in get receives it too.
 */
package app.database.queries;

import app.campaign.AppConstantsDao;
import app.campaign.AppConstantsEntity;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.QueryKt;

public final class AppConstantsQueriesImpl extends TransacterImpl implements AppConstantsDao {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Live queries from get join this list when they are observed, and insert and clear notify
     * each one.
     */
    public final CopyOnWriteArrayList listeners;

    public AppConstantsQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public Query<AppConstantsEntity> get() {
        AppConstantsMapper mapper = AppConstantsMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The 16-argument entity mapper is wrapped in PaymentPreferenceRowMapper together with
        // this instance, which turns each cursor row into an AppConstantsEntity.
        return QueryKt.Query(-1653403656, listeners, driver, "AppConstants.sq", "get", "SELECT * FROM appConstantsEntity", new PaymentPreferenceRowMapper((Function16) mapper, this));
    }

    @Override
    public void insert(final Long id, final Boolean allowMultipleCreditCards, final String androidDeeplinkPrefix, final int appId, final Map<String, String> customAttributes, final String description, final List<Integer> displayMerchantIds, final String imageUrl, final String iosDeeplinkPrefix, final String menuUrl, final String name, final String onlineOrderUrl, final String windowsDeeplinkPrefix, final boolean enablePhoneNumberVerification, final String requireVerifiedPhoneIfCreatedAfter, final boolean allowPromoCode) {
        // REPLACE replaces an existing row that conflicts on a unique or primary key instead of
        // failing, so inserting again with the same id overwrites that row.
        // InsertAppConstantsBinder fills the 16 placeholders in order, and its index order must
        // follow the column list here.
        driver.execute(-757525930, "REPLACE INTO appConstantsEntity (\n    id,\n    allowMultipleCreditCards,\n    androidDeeplinkPrefix,\n    appId,\n    customAttributes,\n    description,\n    displayMerchantIds,\n    imageUrl,\n    iosDeeplinkPrefix,\n    menuUrl,\n    name,\n    onlineOrderUrl,\n    windowsDeeplinkPrefix,\n    enablePhoneNumberVerification,\n    requireVerifiedPhoneIfCreatedAfter,\n    allowPromoCode\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 16, new InsertAppConstantsBinder(id, allowMultipleCreditCards, androidDeeplinkPrefix, appId, customAttributes, description, displayMerchantIds, imageUrl, iosDeeplinkPrefix, menuUrl, name, onlineOrderUrl, windowsDeeplinkPrefix, enablePhoneNumberVerification, requireVerifiedPhoneIfCreatedAfter, allowPromoCode, this));
        final class AppConstantsInsertListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AppConstantsQueriesImpl.this.database.appConstantsQueries.listeners;
            }

            AppConstantsInsertListeners() {
                super(0);
            }
        }
        // Notification happens only after execute returns, so if execute throws, no listener is
        // told.
        notifyQueries(-757525930, new AppConstantsInsertListeners());
    }

    @Override
    public void clear() {
        // No binder is passed because the statement has no placeholders.
        driver.execute(-1949390391, "DELETE FROM appConstantsEntity", 0, null);
        final class AppConstantsClearListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AppConstantsQueriesImpl.this.database.appConstantsQueries.listeners;
            }

            AppConstantsClearListeners() {
                super(0);
            }
        }
        notifyQueries(-1949390391, new AppConstantsClearListeners());
    }
}
