package app.rewards3;

import jallarix.RewardsStoreStateMapper;
import app.rewards9.TalkbackHelper;

/**
 * Builds the mapper bound under storeViewStateReducer, which RewardsDetailViewModelFactory
 * resolves. Only TalkbackHelper comes from the scope.
 */
public final class BalanceStateReducerFactory extends v00.i_2 implements u00.p {
    public static final BalanceStateReducerFactory INSTANCE = new BalanceStateReducerFactory();

    public BalanceStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v(parametersHolder, "it");
        return new RewardsStoreStateMapper((TalkbackHelper) scope.a(v00.w_2.a(TalkbackHelper.class), null, null));
    }
}
