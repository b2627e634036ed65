/*
 * Reads one preferenceEntity row from a cursor and passes its key (column 0) and value (column 1)
 * to a two-argument mapper such as PreferenceMapper, returning the mapper's result.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlCursor;

public final class PreferenceCursorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, String, Object> $mapper;

    public PreferenceCursorMapper(kotlin.jvm.functions.Function2<? super String, ? super String, Object> mapper) {
        super(1);
        this.$mapper = (kotlin.jvm.functions.Function2<String, String, Object>) mapper;
    }

    @Override // u00.l_2
    public Object invoke(Object o) {
        SqlCursor dataCursor = (SqlCursor) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        kotlin.jvm.functions.Function2<String, String, Object> mapper = this.$mapper;
        // The key must be present, so a null key throws here. The value column may be null and is
        // passed through unchanged.
        String key = dataCursor.getString(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(key);
        return mapper.invoke(key, dataCursor.getString(1));
    }
}
