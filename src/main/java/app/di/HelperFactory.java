package app.di;

import app.helper.Helper;

/**
 * Returns a new Helper on every call; neither scope nor parameters contribute to it.
 */
public final class HelperFactory extends v00.i_2 implements u00.p<l20.b_2, i20.a_2, Helper> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(2);
    }

    @Override
    public Helper invoke(l20.b_2 scope, i20.a_2 parameters) {
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        return new Helper();
    }
}
