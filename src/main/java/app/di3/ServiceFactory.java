/*
 * Koin factory that builds a new ConfigurationEditorAction on each invocation. It wraps the
 * ConfigurationEditor resolved from the scope without a qualifier or parameters.
 */
package app.di3;

import app.configeditor.ConfigurationEditor;
import app.configeditor.ConfigurationEditorAction;

public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters are only null-checked and are never read, so the editor lookup passes
        // none on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ConfigurationEditorAction((ConfigurationEditor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigurationEditor.class), null, null));
    }
}
