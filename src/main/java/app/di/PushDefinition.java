package app.di;

import app.zalvevel.RewardsRepository;
import app.checkout2.RewardsManager;

/**
 * Each invoke builds a new RewardsManager over the RewardsRepository taken from the scope by class
 * alone.
 */
public final class PushDefinition extends v00.i_2 implements u00.p {
    public static final PushDefinition INSTANCE = new PushDefinition();

    public PushDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new RewardsManager((RewardsRepository) scope2.a(v00.w_2.a(RewardsRepository.class), null, null));
    }
}
