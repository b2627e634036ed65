/*
 * Holds the four values of one access token row and, when run against a prepared statement, binds
 * them to placeholders 1 to 4 in the insert's column order.
 */
package app.database.queries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

// Binds the values of an access token row to the insert statement.
public final class AccessTokenInsertBinder extends Lambda implements Function1 {
    public final Long accessTokenId;
    public final String accessToken;
    public final Long merchantId;
    public final Long userId;

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Placeholders are 1-based, one above the cursor indices used when reading, so
        // accessTokenId binds at 1 and is read back from column 0. A null Long field binds SQL
        // NULL.
        statement.bindLong(1, accessTokenId);
        statement.bindString(2, accessToken);
        statement.bindLong(3, merchantId);
        statement.bindLong(4, userId);
        return Unit.INSTANCE;
    }

    public AccessTokenInsertBinder(Long accessTokenId, String accessToken, Long merchantId, Long userId) {
        super(1);
        this.accessTokenId = accessTokenId;
        this.accessToken = accessToken;
        this.merchantId = merchantId;
        this.userId = userId;
    }
}
