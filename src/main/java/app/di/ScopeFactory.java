package app.di;

import app.address.AddressRenderer;

/**
 * Despite the class name, this produces an AddressRenderer built from wc.e_2.n(scope).
 */
public final class ScopeFactory extends v00.i_2 implements u00.p<l20.b_2, i20.a_2, AddressRenderer> {
    public static final ScopeFactory INSTANCE = new ScopeFactory();

    public ScopeFactory() {
        super(2);
    }

    @Override
    public AddressRenderer invoke(l20.b_2 scope, i20.a_2 parameters) {
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        return new AddressRenderer(wc.e_2.n(scope));
    }
}
