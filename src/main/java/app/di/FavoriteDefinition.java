package app.di;

import com.meldelia.levelup.core.net.api.UserApi;

import app.zalvevel.UserProfileRepository;

/**
 * Each invoke builds a new UserProfileRepository around the UserApi taken from the scope by class
 * alone.
 */
public final class FavoriteDefinition extends v00.i_2 implements u00.p {
    public static final FavoriteDefinition INSTANCE = new FavoriteDefinition();

    public FavoriteDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder2, "it");
        return new UserProfileRepository((UserApi) scope2.a(v00.w_2.a(UserApi.class), null, null));
    }
}
