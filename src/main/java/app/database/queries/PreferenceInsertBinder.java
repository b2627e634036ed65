package app.database.queries;

/**
 * Binds key to position 1 and value to position 2, matching the key, value column order of the
 * REPLACE INTO statement.
 */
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
        dz.e_2 statementBinder = (dz.e_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        statementBinder.b(1, this.$key);
        statementBinder.b(2, this.$value);
        return kotlin.Unit.INSTANCE;
    }
}
