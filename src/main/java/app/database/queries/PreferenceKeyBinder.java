package app.database.queries;

/**
 * Binds the key to the single placeholder of the delete statement. Nothing here checks the key.
 */
public final class PreferenceKeyBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $key;

    public PreferenceKeyBinder(String key) {
        super(1);
        this.$key = key;
    }

    @Override // u00.l_2
    public final Object invoke(Object o) {
        dz.e_2 statementBinder = (dz.e_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
        statementBinder.b(1, this.$key);
        return kotlin.Unit.INSTANCE;
    }
}
