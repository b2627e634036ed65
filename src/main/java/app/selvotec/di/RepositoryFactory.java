package app.selvotec.di;

import app.zalvevel.AccessTokenFetcher;
import auth.AccessTokenPermissions;
import u00.p;
import v00.i_2;
import v00.w_2;

public final class RepositoryFactory extends i_2 implements p {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        l20.b_2 scope = (l20.b_2) receiver;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v((i20.a_2) obj, "it");
        // The AccessTokenFetcher comes from the calling scope, so a binding for it must exist
        // wherever AccessTokenPermissions is requested.
        return new AccessTokenPermissions((AccessTokenFetcher) scope.a(w_2.a(AccessTokenFetcher.class), null, null));
    }

}
