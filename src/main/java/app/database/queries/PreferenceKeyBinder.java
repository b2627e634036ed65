/*
 * Binds a single key to the only placeholder of a statement. PreferenceQueriesImpl.delete uses it
 * for its DELETE ... WHERE key = ? statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class PreferenceKeyBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $key;

    public PreferenceKeyBinder(String key) {
        super(1);
        this.$key = key;
    }

    @Override // u00.l_2
    public final Object invoke(Object o) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        // Index 1 because SQL placeholders are counted from 1.
        statementBinder.bindString(1, this.$key);
        return kotlin.Unit.INSTANCE;
    }
}
