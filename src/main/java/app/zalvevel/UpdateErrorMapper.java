package app.zalvevel;

/**
 * Turns any throwable into a PreferenceResult.Error. PreferenceUpdater uses it so a failed update
 * arrives as a value.
 */
public final class UpdateErrorMapper extends v00.i_2 implements u00.l_2 {
    public static final UpdateErrorMapper INSTANCE = new UpdateErrorMapper();

    public UpdateErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        wc.e_2.v(it, "it");
        return new PreferenceUpdater.PreferenceResult.Error(it);
    }
}
