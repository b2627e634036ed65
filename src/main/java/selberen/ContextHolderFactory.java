/*
 * Wraps the scope's unqualified Context in a new OpenHoursFormatter each time it is resolved.
 */
package selberen;

import android.content.Context;
import app.ordering.OpenHoursFormatter;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the OpenHoursFormatter bound in SelbeRenModule. It needs an unqualified Context
 * binding in whichever scope resolves it.
 */
public final class ContextHolderFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance that SelbeRenModule reuses for its definition.
     */
    public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

    public ContextHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CartItemsFactory resolves this formatter while building LocationAvailabilityLabeler, so
        // a missing Context also fails that binding and, through it, the landing reducer.
        return new OpenHoursFormatter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
