/*
 * Holds the six values of one user state row and binds them to placeholders 1 to 6 in the insert's
 * column order when run against a prepared statement.
 */
package app.database.queries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

// Binds the values of a user state row to the insert statement.
public final class UserStateInsertBinder extends Lambda implements Function1 {
    /**
     * The only nullable field; a null campaignId binds SQL NULL.
     */
    public final Long campaignId;
    /**
     * Primitive, so a number is always bound; bindDouble writes it as a real value.
     */
    public final double currentCyclePercentComplete;
    public final int currentCycleVisitNumber;
    public final int numQualifiedVisits;
    public final int numVisitsFromNextReward;
    public final int visitNumberOfNextReward;

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        statement.bindLong(1, campaignId);
        statement.bindDouble(2, currentCyclePercentComplete);
        // The four int counts are widened to long because the statement has no int bind; widening
        // is exact, so 7 binds as 7 and reads back as 7 after the cursor mapper narrows it.
        statement.bindLong(3, (long) currentCycleVisitNumber);
        statement.bindLong(4, (long) numQualifiedVisits);
        statement.bindLong(5, (long) numVisitsFromNextReward);
        statement.bindLong(6, (long) visitNumberOfNextReward);
        return Unit.INSTANCE;
    }

    public UserStateInsertBinder(Long campaignId, double currentCyclePercentComplete, int currentCycleVisitNumber, int numQualifiedVisits, int numVisitsFromNextReward, int visitNumberOfNextReward) {
        super(1);
        this.campaignId = campaignId;
        this.currentCyclePercentComplete = currentCyclePercentComplete;
        this.currentCycleVisitNumber = currentCycleVisitNumber;
        this.numQualifiedVisits = numQualifiedVisits;
        this.numVisitsFromNextReward = numVisitsFromNextReward;
        this.visitNumberOfNextReward = visitNumberOfNextReward;
    }
}
