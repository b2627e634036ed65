package app.database.queries;

/**
 * Binds key to position 1 and value to position 2, matching the key, value column order of the
 * REPLACE INTO statement.
 */
public final class PreferenceInsertBinder extends v00.i_2 implements u00.l_2 {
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
        wc.e_2.v(statementBinder, "$this$execute");
        statementBinder.b(1, this.$key);
        statementBinder.b(2, this.$value);
        return j00.k_2.a;
    }
}
