package app.di;

import app.zalvevel.IxleTraRepository;
import app.checkout2.RepositoryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that wraps the registered IxleTraRepository in a RepositoryHolder. The class
 * keeps no state, so the single INSTANCE can serve every resolve.
 */
public final class RepositoryHolderFactory extends Lambda<RepositoryHolder> implements Function2<Scope, DefinitionParameters, RepositoryHolder> {
    public static final RepositoryHolderFactory INSTANCE = new RepositoryHolderFactory();

    public RepositoryHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RepositoryHolder invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The quoted labels only name the arguments if the null check fails.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails here if IxleTraRepository has no definition visible from this scope.
        return new RepositoryHolder((IxleTraRepository) scope.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null));
    }
}
