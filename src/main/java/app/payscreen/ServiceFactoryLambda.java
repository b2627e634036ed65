/*
 * Koin factory function that passes the scope, the parameters, their receiver labels and a null to
 * EnumLabels.createResult, and returns that result. Both screen modules register it as their
 * qualified FlexImageLoader definition.
 */
package app.payscreen;

import app.labels.EnumLabels;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ServiceFactoryLambda extends Lambda implements Function2 {
    public static final ServiceFactoryLambda instance = new ServiceFactoryLambda();

    public ServiceFactoryLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return EnumLabels.createResult((Scope) scope, "$this$factory", (DefinitionParameters) parametersHolder, "it", null);
    }
}
