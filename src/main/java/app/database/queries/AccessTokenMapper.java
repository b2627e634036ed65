/*
 * Builds an AccessTokenEntity from the four values a cursor mapper reads, unboxing the id to a
 * primitive long and keeping the merchant and user ids as nullable Long.
 */
package app.database.queries;

import app.campaign.AccessTokenEntity;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenMapper extends Lambda implements Function4 {
    /**
     * Holds no state, so every query reuses this one instance.
     */
    public static final AccessTokenMapper INSTANCE = new AccessTokenMapper();

    public AccessTokenMapper() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null id would fail here on unboxing; the cursor mapper checks it before this point.
        long accessTokenId = ((Number) obj).longValue();
        String accessToken = (String) obj2;
        Long merchantId = (Long) obj3;
        Long userId = (Long) obj4;
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        return new AccessTokenEntity(accessTokenId, accessToken, merchantId, userId);
    }
}
