/*
 * Wraps the scope's unqualified Context in a new ContextHolder on each resolution.
 */
package selberen;

import android.content.Context;
import app.ordering.ContextHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ContextHolder bound in SelbeRenModule from the unqualified Context.
 * OrderDetailsStoreFactory resolves this ContextHolder.
 */
public final class ContextAwareFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance that SelbeRenModule reuses for its definition.
     */
    public static final ContextAwareFactory INSTANCE = new ContextAwareFactory();

    public ContextAwareFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Koin throws here when no unqualified Context is bound. Because OrdersStateFactory is
        // built through this holder, a missing Context also breaks that binding.
        return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
