package app.di;

import app.preferences.ReviewOrderPrefs;

/**
 * ReviewOrderPrefs receives the value wc.e_2.n derives from the scope. DataModule registers it
 * with kind Factory.
 */
public final class AuthClientDefinition extends v00.i_2 implements u00.p {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new ReviewOrderPrefs(wc.e_2.n(scope2));
    }
}
