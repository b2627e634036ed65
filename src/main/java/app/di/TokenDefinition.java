package app.di;

import payment.TipDefaults;

/**
 * TipDefaults receives the wc.e_2.n value, as ReviewOrderPrefs does. DataModule registers it with
 * kind Factory.
 */
public final class TokenDefinition extends v00.i_2 implements u00.p {
    public static final TokenDefinition INSTANCE = new TokenDefinition();

    public TokenDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new TipDefaults(wc.e_2.n(scope2));
    }
}
