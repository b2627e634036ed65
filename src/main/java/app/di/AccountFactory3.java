/*
 * Koin factory definition that builds a new CompletedOrderFetcher each time it is invoked, handing
 * it the IxleTraApi resolved from the calling scope. Both arguments are null-checked before the
 * lookup, so a null scope or parameter holder fails before anything is resolved.
 */
package app.di;

import app.zalvevel.CompletedOrderFetcher;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds CompletedOrderFetcher over the scope's IxleTraApi; parametersHolder is not used.
 */
public final class AccountFactory3 extends Lambda implements Function2 {
    /**
     * Holds no state between calls, so this one shared instance can serve every resolution of the
     * definition.
     */
    public static final AccountFactory3 INSTANCE = new AccountFactory3();

    public AccountFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj2, "it");
        // Throws at resolution when IxleTraApi has no definition.
        return new CompletedOrderFetcher(scope.get(Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null));
    }
}
