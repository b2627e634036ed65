/*
 * Koin factory function that passes the scope, the parameters, their two receiver labels and a
 * null to EnumLabels.createResult, and returns that result unchanged. It holds no state of its
 * own.
 */
package app.payscreen;

import app.labels.EnumLabels;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReceiptServiceFactory extends Lambda implements Function2 {
    public static final ReceiptServiceFactory instance = new ReceiptServiceFactory();

    public ReceiptServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return EnumLabels.createResult((Scope) scope, "$this$factory", (DefinitionParameters) parametersHolder, "it", null);
    }
}
