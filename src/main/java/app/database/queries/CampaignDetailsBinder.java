/*
 * Binds one campaign-details row into a prepared statement. The statement arrives as the single
 * argument of invoke, which fills placeholders 1 to 3 and returns Unit. The order is campaignId,
 * contents, representationType, which matches the column list of the REPLACE statement that
 * CampaignDetailsQueriesImpl.insert runs with this binder.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class CampaignDetailsBinder extends Lambda implements Function1 {

    @Nullable
    public final Long campaignId;

    @Nullable
    public final String contents;

    @NonNull
    public final String representationType;

    public CampaignDetailsBinder(@Nullable Long campaignId, @Nullable String contents, @NonNull String representationType) {
        // super(1) gives the Lambda base an arity of one, matching Function1.
        super(1);
        this.campaignId = campaignId;
        this.contents = contents;
        this.representationType = representationType;
    }

    @NonNull
    @Override
    public Object invoke(Object $this$execute) {
        SqlPreparedStatement execute = (SqlPreparedStatement) $this$execute;
        // Throws a Kotlin null-parameter error if the driver hands over null instead of a
        // statement.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // A null campaignId or contents binds SQL NULL; representationType is declared non-null.
        execute.bindLong(1, this.campaignId);
        execute.bindString(2, this.contents);
        execute.bindString(3, this.representationType);
        return Unit.INSTANCE;
    }
}
