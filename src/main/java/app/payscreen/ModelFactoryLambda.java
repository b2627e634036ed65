/*
 * Koin factory that returns a new, empty ListenerHolder on each resolution and only checks that
 * scope and parameters are non-null. ScanTypePickerModule registers it for ListenerHolder with no
 * qualifier.
 */
package app.payscreen;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import navigation4.ListenerHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ModelFactoryLambda extends Lambda implements Function2 {
    public static final ModelFactoryLambda instance = new ModelFactoryLambda();

    public ModelFactoryLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parametersHolder, "it");
        return new ListenerHolder();
    }
}
