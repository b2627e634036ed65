/*
 * Builds a LoyaltyEntity from the ten converted column values that LoyaltyRowMapper passes in, in
 * column order.
 */
package app.database.queries;

import app.campaign.LoyaltyEntity;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyMapper extends Lambda implements Function10 {
    public static final LoyaltyMapper INSTANCE = new LoyaltyMapper();

    public LoyaltyMapper() {
        super(10);
    }

    @Override // kotlin.jvm.functions.Function10
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10) {
        // Arguments 1, 3 and 5 are unboxed, so a null there throws; the Long arguments may be
        // null.
        return new LoyaltyEntity(((Boolean) obj).booleanValue(), (Long) obj2, ((Number) obj3).intValue(), (Long) obj4, ((Number) obj5).intValue(), (Long) obj6, (Long) obj7, (Long) obj8, (Long) obj9, (Long) obj10);
    }
}
