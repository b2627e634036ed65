/*
 * Koin definition that returns a new ConstraintsFactory with no dependencies; WorkServicesModule
 * registers it as a single under ConstraintsProvider, so Koin keeps the first instance it builds.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import app.work.ConstraintsFactory;

public final class ConstraintsFactoryProvider extends Lambda<ConstraintsFactory> implements Function2<Scope, DefinitionParameters, ConstraintsFactory> {
    public static final ConstraintsFactoryProvider INSTANCE = new ConstraintsFactoryProvider();

    public ConstraintsFactoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ConstraintsFactory invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The "$this$single" label only changes the name reported when scope is null, and it
        // matches the single registration.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ConstraintsFactory();
    }
}
