package app.di;

import featureflags.FeatureFlagStore;

/**
 * Each invoke builds a new FeatureFlagStore from the androidx.navigation.s_2.D value of the scope.
 */
public final class QrCodeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final QrCodeDefinition INSTANCE = new QrCodeDefinition();

    public QrCodeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new FeatureFlagStore(androidx.navigation.s_2.D(scope2));
    }
}
