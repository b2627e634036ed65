/*
 * Koin factory definition that builds a new OrderStatusRepository around the IxleTraApi resolved
 * from the calling scope. The scope and parameter holder are null-checked before the lookup, and
 * the holder is not used afterwards.
 */
package app.di;

import app.zalvevel.OrderStatusRepository;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Shares the IxleTraApi lookup with AccountFactory3; whether both get one instance depends on
 * how IxleTraApi is registered.
 */
public final class SessionFactory4 extends Lambda implements Function2 {
    public static final SessionFactory4 INSTANCE = new SessionFactory4();

    public SessionFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No qualifier or parameters are passed, so the unqualified IxleTraApi definition is the
        // one used; if none exists, resolution fails here.
        return new OrderStatusRepository(scope2.get(Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null));
    }
}
