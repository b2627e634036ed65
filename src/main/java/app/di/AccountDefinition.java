package app.di;

import android.content.Context;

import com.meldelia.levelup.core.net.api.ServiceFactory;

import app.zalvevel.DeprecatedRewardsHolder;

/**
 * DeprecatedRewardsHolder receives the Context and the ServiceFactory itself, rather than an API
 * it created. Both are looked up by class.
 */
public final class AccountDefinition extends v00.i_2 implements u00.p {
    public static final AccountDefinition INSTANCE = new AccountDefinition();

    public AccountDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new DeprecatedRewardsHolder((Context) scope2.a(v00.w_2.a(Context.class), null, null), (ServiceFactory) scope2.a(v00.w_2.a(ServiceFactory.class), null, null));
    }
}
