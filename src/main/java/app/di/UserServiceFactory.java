package app.di;

import app.checkout2.LoginStateProvider;
import app.zalvevel.AccessTokenRepository;

public final class UserServiceFactory extends v00.i_2 implements u00.p {

    public static final UserServiceFactory  INSTANCE = new UserServiceFactory();

    public UserServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Builds a new LoginStateProvider on each call from the AccessTokenRepository registered
        // in AppModule.
        return new LoginStateProvider((AccessTokenRepository)scope.a(v00.w_2.a(AccessTokenRepository.class),null,null));

    }
}
