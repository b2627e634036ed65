/*
 * Binds the ten values of one loyalty save to the ten placeholders of LoyaltyQueries' REPLACE
 * statement. The binding order follows the statement's column list, from isLoyaltyEnabled through
 * willEarn. The values are captured once at construction, and invoke runs on the prepared
 * statement the driver supplies.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyInsertBinder extends Lambda implements Function1 {
    public final boolean val$isLoyaltyEnabled;
    public final Long val$merchantWebServiceId;
    public final int val$ordersCount;
    public final Long val$potentialCredit;
    public final int val$progressPercentage;
    public final Long val$savings;
    public final Long val$shouldSpend;
    public final Long val$spendRemaining;
    public final Long val$totalVolume;
    public final Long val$willEarn;

    public LoyaltyInsertBinder(boolean z, Long l, int i, Long l2, int i2, Long l3, Long l4, Long l5, Long l6, Long l7) {
        super(1);
        this.val$isLoyaltyEnabled = z;
        this.val$merchantWebServiceId = l;
        this.val$ordersCount = i;
        this.val$potentialCredit = l2;
        this.val$progressPercentage = i2;
        this.val$savings = l3;
        this.val$shouldSpend = l4;
        this.val$spendRemaining = l5;
        this.val$totalVolume = l6;
        this.val$willEarn = l7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SqlPreparedStatement execute = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // Parameter indexes are 1-based. The flag is stored as 1 for true and 0 for false, and
        // LoyaltyRowMapper compares against that 1.
        execute.bindLong(1, Long.valueOf(this.val$isLoyaltyEnabled ? 1 : 0));
        // Nullable Long fields are handed to bindLong as they are, including null.
        execute.bindLong(2, this.val$merchantWebServiceId);
        // The int counts are widened to long, so no value is lost.
        execute.bindLong(3, Long.valueOf(this.val$ordersCount));
        execute.bindLong(4, this.val$potentialCredit);
        execute.bindLong(5, Long.valueOf(this.val$progressPercentage));
        execute.bindLong(6, this.val$savings);
        execute.bindLong(7, this.val$shouldSpend);
        execute.bindLong(8, this.val$spendRemaining);
        execute.bindLong(9, this.val$totalVolume);
        execute.bindLong(10, this.val$willEarn);
        return Unit.INSTANCE;
    }
}
