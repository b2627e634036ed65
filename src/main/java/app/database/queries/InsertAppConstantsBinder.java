/*
 * Holds the sixteen values of one app constants row and binds them, in column order, to the
 * placeholders of the REPLACE statement when the driver invokes it. Booleans become the integers 1
 * and 0. The attribute map and the merchant id list are encoded to bytes through the column
 * adapters, reached through the queries object's database, and the remaining values bind directly.
 * Indices 1 to 16 must stay aligned with the column list in the SQL.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertAppConstantsBinder extends Lambda implements Function1 {
    public final Long id;
    public final Boolean allowMultipleCreditCards;
    public final String androidDeeplinkPrefix;
    public final int appId;
    public final Map<String, String> customAttributes;
    public final String description;
    public final List<Integer> displayMerchantIds;
    public final String imageUrl;
    public final String iosDeeplinkPrefix;
    public final String menuUrl;
    public final String name;
    public final String onlineOrderUrl;
    public final String windowsDeeplinkPrefix;
    public final boolean enablePhoneNumberVerification;
    public final String requireVerifiedPhoneIfCreatedAfter;
    public final boolean allowPromoCode;
    /**
     * Gives the binder access to database.appConstantsConverters for the two encoded columns.
     */
    public final AppConstantsQueriesImpl queries;

    @Override
    public final Object invoke(Object o) {
        SqlPreparedStatement statement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // id is a nullable Long and is bound unchanged.
        statement.bindLong(1, id);
        Boolean allowMultiple = allowMultipleCreditCards;
        // This flag has three states: true binds 1, false binds 0 and null binds NULL, so a reader
        // can tell an unset value from false.
        statement.bindLong(2, allowMultiple != null ? Long.valueOf(allowMultiple.booleanValue() ? 1L : 0L) : null);
        statement.bindString(3, androidDeeplinkPrefix);
        // appId widens from int to long without loss.
        statement.bindLong(4, (long) appId);
        Map<String, String> attributes = customAttributes;
        // Only a non-null map is encoded, and a null map binds NULL without calling the adapter.
        statement.bindBytes(5, attributes != null ? queries.database.appConstantsConverters.customAttributesAdapter.encode(attributes) : null);
        statement.bindString(6, description);
        List<Integer> merchantIds = displayMerchantIds;
        // The same null rule applies as for column 5: an empty list is still encoded, while null
        // skips the adapter.
        statement.bindBytes(7, merchantIds != null ? queries.database.appConstantsConverters.displayMerchantIdsAdapter.encode(merchantIds) : null);
        statement.bindString(8, imageUrl);
        statement.bindString(9, iosDeeplinkPrefix);
        statement.bindString(10, menuUrl);
        statement.bindString(11, name);
        statement.bindString(12, onlineOrderUrl);
        statement.bindString(13, windowsDeeplinkPrefix);
        // This non-null flag binds 1 for true and 0 for false, and allowPromoCode at index 16 uses
        // the same encoding.
        statement.bindLong(14, enablePhoneNumberVerification ? 1L : 0L);
        statement.bindString(15, requireVerifiedPhoneIfCreatedAfter);
        statement.bindLong(16, allowPromoCode ? 1L : 0L);
        return Unit.INSTANCE;
    }

    public InsertAppConstantsBinder(Long id, Boolean allowMultipleCreditCards, String androidDeeplinkPrefix, int appId,
            Map<String, String> customAttributes, String description, List<Integer> displayMerchantIds, String imageUrl,
            String iosDeeplinkPrefix, String menuUrl, String name, String onlineOrderUrl, String windowsDeeplinkPrefix,
            boolean enablePhoneNumberVerification, String requireVerifiedPhoneIfCreatedAfter, boolean allowPromoCode,
            AppConstantsQueriesImpl queries) {
        super(1);
        this.id = id;
        this.allowMultipleCreditCards = allowMultipleCreditCards;
        this.androidDeeplinkPrefix = androidDeeplinkPrefix;
        this.appId = appId;
        this.customAttributes = customAttributes;
        this.description = description;
        this.displayMerchantIds = displayMerchantIds;
        this.imageUrl = imageUrl;
        this.iosDeeplinkPrefix = iosDeeplinkPrefix;
        this.menuUrl = menuUrl;
        this.name = name;
        this.onlineOrderUrl = onlineOrderUrl;
        this.windowsDeeplinkPrefix = windowsDeeplinkPrefix;
        this.enablePhoneNumberVerification = enablePhoneNumberVerification;
        this.requireVerifiedPhoneIfCreatedAfter = requireVerifiedPhoneIfCreatedAfter;
        this.allowPromoCode = allowPromoCode;
        this.queries = queries;
    }
}
