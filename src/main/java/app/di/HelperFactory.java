/*
 * Supplies a new Helper from its no-argument constructor each time the container runs it; nothing
 * is resolved from the scope.
 */
package app.di;

import helpers.Helper;

public final class HelperFactory extends kotlin.jvm.internal.Lambda<Helper> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Helper> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(2);
    }

    @Override
    public Helper invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // These null checks are the only use of scope and parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new Helper();
    }
}
