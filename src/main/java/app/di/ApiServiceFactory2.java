/*
 * Koin factory definition that creates a fresh ClaimRepository per resolution, wired to the
 * ClaimApi found in the calling scope with no qualifier and no parameters. The parameter holder is
 * only null-checked and never passed on, so parameters given at lookup do not affect the result.
 */
package app.di;

import app.zalvevel.ClaimRepository;
import com.meldelia.levelup.core.net.api.ClaimApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ApiServiceFactory2 extends Lambda implements Function2 {
    public static final ApiServiceFactory2 INSTANCE = new ApiServiceFactory2();

    public ApiServiceFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails here if ClaimApi has no definition visible from this scope.
        return new ClaimRepository(scope2.get(Reflection.getOrCreateKotlinClass(ClaimApi.class), null, null));
    }
}
