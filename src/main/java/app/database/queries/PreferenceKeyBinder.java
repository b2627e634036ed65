package app.database.queries;

/**
 * Binds the key to the single placeholder of the delete statement. Nothing here checks the key.
 */
public final class PreferenceKeyBinder extends v00.i_2 implements u00.l_2 {
    public final String $key;

    public PreferenceKeyBinder(String key) {
        super(1);
        this.$key = key;
    }

    @Override // u00.l_2
    public final Object invoke(Object o) {
        dz.e_2 statementBinder = (dz.e_2) o;
        wc.e_2.v(statementBinder, "$this$execute");
        statementBinder.b(1, this.$key);
        return j00.k_2.a;
    }
}
