/*
 * Binds one recently completed order's sixteen values to the parameters of the REPLACE statement
 * in RecentlyCompletedOrderQueries.addCartItem. Booleans and the nullable feedback values are
 * turned into integers or SQL NULL, and the fulfillment type is turned into text through the
 * database's column adapter. It keeps a reference to the queries object only to reach that adapter
 * when it binds.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class RecentlyCompletedOrderInsert extends Lambda implements Function1 {
    public final Long id;
    public final String commentsFeedback;
    public final Long estimatedDropoffAt;
    public final boolean feedbackSubmitted;
    public final boolean isManagedDeliveryOrder;
    public final String locationSubtitle;
    public final String locationTitle;
    public final String merchantName;
    public final Boolean onTimeFeedback;
    public final String orderNumber;
    public final String orderUrl;
    public final Integer ratingsFeedback;
    public final long readyTime;
    /**
     * Used only to reach database.recentlyCompletedOrderEntityAdapter, which owns the
     * fulfillmentType encoding.
     */
    public final RecentlyCompletedOrderQueries queries;
    public final OrderConveyance.FulfillmentType fulfillmentType;
    public final String timeZone;
    public final String deliveryConfirmationCode;

    public RecentlyCompletedOrderInsert(Long l, String str, Long l2, boolean z, boolean z2, String str2, String str3, String str4, Boolean bool, String str5, String str6, Integer num, long j, RecentlyCompletedOrderQueries recentlyCompletedOrderQueries, OrderConveyance.FulfillmentType fulfillmentType, String str7, String str8) {
        super(1);
        this.id = l;
        this.commentsFeedback = str;
        this.estimatedDropoffAt = l2;
        this.feedbackSubmitted = z;
        this.isManagedDeliveryOrder = z2;
        this.locationSubtitle = str2;
        this.locationTitle = str3;
        this.merchantName = str4;
        this.onTimeFeedback = bool;
        this.orderNumber = str5;
        this.orderUrl = str6;
        this.ratingsFeedback = num;
        this.readyTime = j;
        this.queries = recentlyCompletedOrderQueries;
        this.fulfillmentType = fulfillmentType;
        this.timeZone = str7;
        this.deliveryConfirmationCode = str8;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        // id and estimatedDropoffAt are nullable Longs and are passed as they are, so null binds
        // SQL NULL.
        statementBinder.bindLong(1, this.id);
        statementBinder.bindString(2, this.commentsFeedback);
        statementBinder.bindLong(3, this.estimatedDropoffAt);
        statementBinder.bindLong(4, Long.valueOf(this.feedbackSubmitted ? 1L : 0L));
        statementBinder.bindLong(5, Long.valueOf(this.isManagedDeliveryOrder ? 1L : 0L));
        statementBinder.bindString(6, this.locationSubtitle);
        statementBinder.bindString(7, this.locationTitle);
        statementBinder.bindString(8, this.merchantName);
        // Three states map to three stored values: null binds SQL NULL, true binds 1 and false
        // binds 0, so "no answer" stays separate from "not on time".
        statementBinder.bindLong(9, this.onTimeFeedback != null ? Long.valueOf(!this.onTimeFeedback.booleanValue() ? 0L : 1L) : null);
        statementBinder.bindString(10, this.orderNumber);
        statementBinder.bindString(11, this.orderUrl);
        // A missing rating binds SQL NULL, and a rating of 4 binds 4L.
        statementBinder.bindLong(12, this.ratingsFeedback != null ? Long.valueOf((long) this.ratingsFeedback.intValue()) : null);
        // readyTime is a primitive long, so it can never be NULL.
        statementBinder.bindLong(13, Long.valueOf(this.readyTime));
        // The enum is stored as the string from the adapter's labels encoder, so reading it back
        // must decode through the same adapter.
        statementBinder.bindString(14, this.queries.database.recentlyCompletedOrderEntityAdapter.labels.encode(this.fulfillmentType));
        statementBinder.bindString(15, this.timeZone);
        statementBinder.bindString(16, this.deliveryConfirmationCode);
        // Returns Unit because the executor only needs the binding side effect.
        return Unit.INSTANCE;
    }
}
