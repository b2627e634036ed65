package app.di;

import app.config.FlowConfiguration;

/**
 * FlowConfiguration receives the androidx.navigation.s_2.D value from the scope, as the feature
 * flag store and FAQ config do.
 */
public final class CheckoutDefinition extends v00.i_2 implements u00.p {
    public static final CheckoutDefinition INSTANCE = new CheckoutDefinition();

    public CheckoutDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new FlowConfiguration(androidx.navigation.s_2.D(scope2));
    }
}
