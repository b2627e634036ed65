/*
 * Binds one key and value to the two placeholders of the REPLACE INTO statement in
 * PreferenceQueriesImpl.update, the key at index 1 and the value at index 2.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class PreferenceInsertBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $key;
    public final String $value;

    public PreferenceInsertBinder(String key, String value) {
        super(1);
        this.$key = key;
        this.$value = value;
    }

    @Override // u00.l_2
    public final Object invoke(Object o) {
        SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        statementBinder.bindString(1, this.$key);
        // value may be null and is bound as given, so a preference can be stored with no value.
        statementBinder.bindString(2, this.$value);
        return kotlin.Unit.INSTANCE;
    }
}
