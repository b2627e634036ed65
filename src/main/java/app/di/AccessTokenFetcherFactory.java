/*
 * Builds a fresh AccessTokenFetcher for Koin on each resolve, handing it the
 * DowngradeAccessTokenApi found in the resolving scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.DowngradeAccessTokenApi;
import app.zalvevel.AccessTokenFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenFetcherFactory extends Lambda<AccessTokenFetcher> implements Function2<Scope, DefinitionParameters, AccessTokenFetcher> {
    /**
     * Stateless, so one shared instance can serve as the definition function for every resolve.
     */
    public static final AccessTokenFetcherFactory INSTANCE = new AccessTokenFetcherFactory();

    public AccessTokenFetcherFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AccessTokenFetcher invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier and no parameters, so it matches the unqualified
        // DowngradeAccessTokenApi definition and throws if none is visible from this scope.
        return new AccessTokenFetcher((DowngradeAccessTokenApi) scope.get(Reflection.getOrCreateKotlinClass(DowngradeAccessTokenApi.class), null, null));
    }
}
