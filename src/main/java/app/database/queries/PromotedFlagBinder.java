package app.database.queries;

/**
 * Binds false to the single parameter, clearing the promoted flag.
 */
public final class PromotedFlagBinder extends v00.i_2 implements u00.l_2 {
    public final boolean $promoted;

    public PromotedFlagBinder() {
        super(1);
        // This is the only assignment, so this binder always binds 0 and never 1.
        this.$promoted = false;
    }

    @Override
    public final Object invoke(Object o) {
        dz.e_2 statementBinder = (dz.e_2) o;
        wc.e_2.v(statementBinder, "$this$execute");
        statementBinder.c(1, Long.valueOf(this.$promoted ? 1 : 0));
        return j00.k_2.a;
    }
}
