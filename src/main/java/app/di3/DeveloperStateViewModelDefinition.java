/*
 * Koin view model body for GarneMexViewModel. It null-checks both arguments, ignores the
 * parameters, and resolves four dependencies from the scope in constructor order. Only the mapper
 * lookup is qualified: secondaryMapperQualifier selects the GarneMexMapper definition.
 */
package app.di3;

import app.checkout2.UserStateProvider;
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;
import garnemex.GarneMexViewModel;
import developer.settings.GarneMexSettings;
import app.devmenu.EnvironmentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

/**
 * Builds the GarneMexViewModel that DeveloperSecondaryModule registers. The arity of 2 passed
 * to super matches the two arguments invoke receives.
 */
public final class DeveloperStateViewModelDefinition extends Lambda implements Function2 {
    public static final DeveloperStateViewModelDefinition INSTANCE = new DeveloperStateViewModelDefinition();

    public DeveloperStateViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Both checks throw if Koin passes null. The parameters are not used after this, so
        // callers need not pass any.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each scope.get throws if no definition matches its class and qualifier, so all four must
        // be registered before the view model can be built.
        return new GarneMexViewModel((GarneMexSettings) scope.get(Reflection.getOrCreateKotlinClass(GarneMexSettings.class), null, null), (UserStateProvider) scope.get(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null), (EnvironmentRepository) scope.get(Reflection.getOrCreateKotlinClass(EnvironmentRepository.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.secondaryMapperQualifier, null));
    }
}
