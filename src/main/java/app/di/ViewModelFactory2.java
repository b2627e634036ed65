/*
 * Koin factory callback that builds an AddressUseCase from the UserRepository and ApiHolder bound
 * in the resolving scope, giving a new use case on each resolution.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.ApiHolder;
import app.zalvevel.UserRepository;
import app.orderstatus2.AddressUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory2 extends Lambda implements Function2 {
    public static final ViewModelFactory2 instance = new ViewModelFactory2();

    public ViewModelFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserRepository is resolved before ApiHolder because arguments evaluate left to right. If
        // either binding is missing, Koin throws and construction stops. Both lookups are
        // unqualified and take no parameters.
        return new AddressUseCase((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ApiHolder) scope.get(Reflection.getOrCreateKotlinClass(ApiHolder.class), null, null));
    }
}
