/*
 * Builds a RecentlyCompletedOrderEntity from the sixteen values of one row, checks the columns the
 * entity needs to be non-null and passes the nullable ones through unchanged.
 * RecentlyCompletedOrderQueries.get hands it, with the queries object, to IxleTraRowMapper.
 */
package app.database.queries;

import app.campaign.RecentlyCompletedOrderEntity;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentlyCompletedOrderMapper extends Lambda implements Function16 {
    public static final RecentlyCompletedOrderMapper INSTANCE = new RecentlyCompletedOrderMapper();

    public RecentlyCompletedOrderMapper() {
        super(16);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16) {
        // id and readyTime arrive as any Number and are read with longValue; a null here throws
        // while unboxing.
        long jLongValue = ((Number) obj).longValue();
        String str = (String) obj2;
        Long l = (Long) obj3;
        // Both flags must be present, since unboxing a null Boolean throws.
        boolean zBooleanValue = ((Boolean) obj4).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj5).booleanValue();
        String str2 = (String) obj6;
        String str3 = (String) obj7;
        String str4 = (String) obj8;
        Boolean bool = (Boolean) obj9;
        String str5 = (String) obj10;
        String str6 = (String) obj11;
        Integer num = (Integer) obj12;
        long jLongValue2 = ((Number) obj13).longValue();
        OrderConveyance.FulfillmentType fulfillmentType = (OrderConveyance.FulfillmentType) obj14;
        String str7 = (String) obj15;
        String str8 = (String) obj16;
        // These checks throw before construction if a row has a null location, merchant, order
        // number, URL or fulfillment type.
        Intrinsics.checkNotNullParameter(str2, "locationSubtitle");
        Intrinsics.checkNotNullParameter(str3, "locationTitle");
        Intrinsics.checkNotNullParameter(str4, "merchantName");
        Intrinsics.checkNotNullParameter(str5, "orderNumber");
        Intrinsics.checkNotNullParameter(str6, "orderUrl");
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        return new RecentlyCompletedOrderEntity(jLongValue, str, l, zBooleanValue, zBooleanValue2, str2, str3, str4, bool, str5, str6, num, jLongValue2, fulfillmentType, str7, str8);
    }
}
