package app.di;

import app.zalvevel.IxleTraRepository;
import app.jalnerio.SuggestedOrdersSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a new SuggestedOrdersSource per call; only the scope feeds it, and parametersHolder is
 * never passed on.
 */
public final class SuggestedOrdersSourceDefinition extends Lambda implements Function2 {
    public static final SuggestedOrdersSourceDefinition INSTANCE = new SuggestedOrdersSourceDefinition();

    public SuggestedOrdersSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookup has no qualifier or parameters and throws when IxleTraRepository has no
        // definition.
        return new SuggestedOrdersSource((IxleTraRepository) scope2.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null));
    }
}
