package app.database.queries;

/**
 * Reads key from column 0, which is checked, and value from column 1, which is not, then passes
 * both to the mapper.
 */
public final class PreferenceCursorMapper extends v00.i_2 implements u00.l_2 {
    public final u00.p<String, String, Object> $mapper;

    public PreferenceCursorMapper(u00.p<? super String, ? super String, Object> mapper) {
        super(1);
        this.$mapper = (u00.p<String, String, Object>) mapper;
    }

    @Override // u00.l_2
    public Object invoke(Object o) {
        dz.b_2 dataCursor = (dz.b_2) o;
        wc.e_2.v(dataCursor, "cursor");
        u00.p<String, String, Object> mapper = this.$mapper;
        String key = dataCursor.v0(0);
        wc.e_2.s(key);
        return mapper.invoke(key, dataCursor.v0(1));
    }
}
