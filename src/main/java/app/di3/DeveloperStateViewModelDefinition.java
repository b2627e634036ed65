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
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The mapper uses secondaryMapperQualifier, matching DeveloperStateReducerDefinition's
        // registration. With mapperQualifier it would get the one built by ViewStateReducerFactory
        // instead.
        return new GarneMexViewModel((GarneMexSettings) scope.a(Reflection.getOrCreateKotlinClass(GarneMexSettings.class), null, null), (UserStateProvider) scope.a(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null), (EnvironmentRepository) scope.a(Reflection.getOrCreateKotlinClass(EnvironmentRepository.class), null, null), (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.secondaryMapperQualifier, null));
    }
}
