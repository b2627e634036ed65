/*
 * Koin factory function that builds AccessTokenPermissions. OnlineOrderingModule registers it
 * without a qualifier.
 */
package app.onlineordering.di;

import app.zalvevel.AccessTokenFetcher;
import auth.AccessTokenPermissions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Both arguments must be non-null; a null throws before anything is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj, "it");
        // The fetcher is resolved from the same scope, with no qualifier and no parameters, each
        // time this runs. Each new AccessTokenPermissions wraps whatever fetcher the scope returns
        // at that call.
        return new AccessTokenPermissions((AccessTokenFetcher) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenFetcher.class), null, null));
    }

}
