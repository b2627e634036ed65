package app.di;

import app.zalvevel.RewardsRepository;
import app.checkout2.RewardsManager;

/**
 * Each invoke builds a new RewardsManager over the RewardsRepository taken from the scope by class
 * alone.
 */
public final class PushDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PushDefinition INSTANCE = new PushDefinition();

    public PushDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RewardsManager((RewardsRepository) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null));
    }
}
