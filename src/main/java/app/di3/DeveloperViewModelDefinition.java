/*
 * Koin view model body for ConfigurationEditorViewModel, registered by DeveloperKoinModule. It
 * resolves the searcher, the editor action, the mapper bound under mapperQualifier and ThemeColors
 * from the scope, and passes them to the constructor in that order. The definition parameters are
 * null-checked but not otherwise used.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;
import app.configeditor.ConfigurationEditorAction;
import app.configeditor.ConfigurationSearcher;
import configuration.editor.ConfigurationEditorViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import ui.theme.ThemeColors;

public final class DeveloperViewModelDefinition extends Lambda implements Function2 {
    public static final DeveloperViewModelDefinition INSTANCE = new DeveloperViewModelDefinition();

    public DeveloperViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Throws if Koin hands in null parameters, even though they are unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the mapper lookup passes a qualifier; the others take the unqualified bindings. No
        // lookup passes parameters, so those definitions must not need any.
        return new ConfigurationEditorViewModel((ConfigurationSearcher) scope.get(Reflection.getOrCreateKotlinClass(ConfigurationSearcher.class), null, null), (ConfigurationEditorAction) scope.get(Reflection.getOrCreateKotlinClass(ConfigurationEditorAction.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), DeveloperModuleList.mapperQualifier, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
