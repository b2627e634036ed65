/*
 * Lets Koin answer CurrentUserSource requests; invoke checks its two arguments, looks up one
 * dependency and passes it to the constructor, keeping nothing between calls.
 */
package app.di;

import app.zalvevel.IxleTraRepository;
import app.jalnerio.CurrentUserSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory that wraps the scope's IxleTraRepository in a new CurrentUserSource on each call.
 */
public final class ProfileViewModelFactory extends Lambda<CurrentUserSource> implements Function2<Scope, DefinitionParameters, CurrentUserSource> {

    /**
     * Holds no fields, so one instance serves every registration.
     */
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public CurrentUserSource invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        // Throws at once if Koin passes a null scope or parameters holder; the parameters are not
        // used beyond this.
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup; the cast assumes that binding returns an IxleTraRepository.
        Object ixleTraRepository = factoryScope.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null);
        // A missing binding has already thrown inside get, so this line only runs with a resolved
        // object.
        return new CurrentUserSource((IxleTraRepository) ixleTraRepository);
    }
}
