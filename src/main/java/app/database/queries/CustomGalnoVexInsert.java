/*
 * Holds one row of values captured when it is built and, when invoked with a prepared statement,
 * binds them to parameters 1 through 16 in the same order as the column list of the REPLACE
 * statement in CustomGalnoVexQueries.updateCampaign. Booleans go in as 1 or 0 and nullable
 * integers as a long or SQL NULL. Each instance serves one statement execution, and its values
 * cannot change after construction.
 */
package app.database.queries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

/**
 * The field order matches the parameter positions bound in invoke; adding a column means changing
 * the field, the constructor, the bind list and the SQL column list together.
 */
public final class CustomGalnoVexInsert extends Lambda implements Function1 {
    public final Integer id;
    public final String closesAt;
    public final String currency;
    public final int currentProgress;
    public final String description;
    public final String image;
    public final String opensAt;
    public final boolean optedIn;
    public final String pointLabelPlural;
    public final String pointLabelSingular;
    public final String progressType;
    public final Integer qualifyingSpendAmount;
    public final String requiredItemPlural;
    public final String requiredItemSingular;
    public final boolean requiresOptIn;
    public final String title;

    public CustomGalnoVexInsert(Integer num, String str, String str2, int i, String str3, String str4, String str5, boolean z, String str6, String str7, String str8, Integer num2, String str9, String str10, boolean z2, String str11) {
        super(1);
        this.id = num;
        this.closesAt = str;
        this.currency = str2;
        this.currentProgress = i;
        this.description = str3;
        this.image = str4;
        this.opensAt = str5;
        this.optedIn = z;
        this.pointLabelPlural = str6;
        this.pointLabelSingular = str7;
        this.progressType = str8;
        this.qualifyingSpendAmount = num2;
        this.requiredItemPlural = str9;
        this.requiredItemSingular = str10;
        this.requiresOptIn = z2;
        this.title = str11;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) obj;
        Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        // A null id is bound as SQL NULL instead of being unboxed, which would throw; a set id is
        // widened to long, so 7 binds as 7L.
        statementBinder.bindLong(1, this.id != null ? Long.valueOf((long) this.id.intValue()) : null);
        statementBinder.bindString(2, this.closesAt);
        statementBinder.bindString(3, this.currency);
        // currentProgress is a primitive int and cannot be null, so it is always bound as a long.
        statementBinder.bindLong(4, Long.valueOf((long) this.currentProgress));
        statementBinder.bindString(5, this.description);
        statementBinder.bindString(6, this.image);
        statementBinder.bindString(7, this.opensAt);
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers treat only
        // 1 as true, so this matching pair must not change alone.
        statementBinder.bindLong(8, Long.valueOf(this.optedIn ? 1L : 0L));
        statementBinder.bindString(9, this.pointLabelPlural);
        statementBinder.bindString(10, this.pointLabelSingular);
        statementBinder.bindString(11, this.progressType);
        // As with id, a missing qualifying spend amount becomes SQL NULL, and 2500 binds as 2500L.
        statementBinder.bindLong(12, this.qualifyingSpendAmount != null ? Long.valueOf((long) this.qualifyingSpendAmount.intValue()) : null);
        statementBinder.bindString(13, this.requiredItemPlural);
        statementBinder.bindString(14, this.requiredItemSingular);
        statementBinder.bindLong(15, Long.valueOf(this.requiresOptIn ? 1L : 0L));
        statementBinder.bindString(16, this.title);
        // Returns Unit because only the binding side effect matters to the statement executor.
        return Unit.INSTANCE;
    }
}
