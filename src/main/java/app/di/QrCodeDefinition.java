package app.di;

import featureflags.FeatureFlagStore;

/**
 * Each invoke builds a new FeatureFlagStore from the androidx.navigation.s_2.D value of the scope.
 */
public final class QrCodeDefinition extends v00.i_2 implements u00.p {
    public static final QrCodeDefinition INSTANCE = new QrCodeDefinition();

    public QrCodeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new FeatureFlagStore(androidx.navigation.s_2.D(scope2));
    }
}
