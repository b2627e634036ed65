/*
 * Creates a DefaultThemeColors with no dependencies; NetworkModuleDefinitions registers it as the
 * single behind ThemeColors, so Koin calls it once and reuses the result.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.DefaultThemeColors;

public final class SimpleSingletonFactory extends Lambda<DefaultThemeColors> implements Function2<Scope, DefinitionParameters, DefaultThemeColors> {

    /**
     * Stateless, so NetworkModuleDefinitions can pass this instance directly.
     */
    public static final SimpleSingletonFactory INSTANCE = new SimpleSingletonFactory();

    public SimpleSingletonFactory() {
        super(2);
    }

    @Override /* kotlin.jvm.functions.Function2 */
    public DefaultThemeColors invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope singleScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        // Only the null checks touch the arguments.
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultThemeColors();
    }
}
