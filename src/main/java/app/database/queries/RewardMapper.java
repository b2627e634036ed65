/*
 * Builds a RewardEntity from the seventeen converted column values that RewardRowMapper passes in.
 * The order is id, rewardId, createdAt, custom attributes, description, expiresAt, seven flags,
 * source campaign id, tags, title, then remaining value.
 */
package app.database.queries;

import app.campaign.RewardEntity;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardMapper extends Lambda implements Function17 {
    public static final RewardMapper INSTANCE = new RewardMapper();

    public RewardMapper() {
        super(17);
    }

    @Override // kotlin.jvm.functions.Function17
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14, Object obj15, Object obj16, Object obj17) {
        // The id and the seven flags are unboxed, so a null in any of them throws before the
        // checks below run.
        long longValue = ((Number) obj).longValue();
        String rewardId = (String) obj2;
        String createdAt = (String) obj3;
        Map map = (Map) obj4;
        String description = (String) obj5;
        // expiresAt, the attribute map and both Long values may be null and are not checked.
        String str = (String) obj6;
        boolean booleanValue = ((Boolean) obj7).booleanValue();
        boolean booleanValue2 = ((Boolean) obj8).booleanValue();
        boolean booleanValue3 = ((Boolean) obj9).booleanValue();
        boolean booleanValue4 = ((Boolean) obj10).booleanValue();
        boolean booleanValue5 = ((Boolean) obj11).booleanValue();
        boolean booleanValue6 = ((Boolean) obj12).booleanValue();
        boolean booleanValue7 = ((Boolean) obj13).booleanValue();
        Long l = (Long) obj14;
        List tags = (List) obj15;
        String title = (String) obj16;
        Long l2 = (Long) obj17;
        // The five required references are checked only after all casts, so a value of the wrong
        // type fails first with ClassCastException.
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(title, "title");
        return new RewardEntity(longValue, rewardId, createdAt, map, description, str, booleanValue, booleanValue2, booleanValue3, booleanValue4, booleanValue5, booleanValue6, booleanValue7, l, tags, title, l2);
    }
}
