/*
 * Builds a UserAddressUpdater on each call around a PendingAddressRepository resolved by class
 * from the Koin scope.
 */
package app.di;

import app.checkout2.UserAddressUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.PendingAddressRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileDependentFactory extends Lambda implements Function2 {
    public static final ProfileDependentFactory INSTANCE = new ProfileDependentFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Null checks run before the lookup, so a null argument is reported by name.
        Intrinsics.checkNotNullParameter(params, "it");
        // Only the repository is resolved; nothing from the definition parameters is passed on.
        return new UserAddressUpdater((PendingAddressRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingAddressRepository.class), null, null));
    }

    public ProfileDependentFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
