/*
 * Builds a SessionViewModel from a SessionLogout and a ThemeColors, both resolved by class in the
 * Koin scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.ui.activity.SessionLogout;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.session.SessionViewModel;
import ui.theme.ThemeColors;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // Null arguments fail here; the strings only name the parameters in the error.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // SessionLogout is looked up first and ThemeColors second. Where the SessionLogout
        // definition is a factory, as in UiModule, each view model gets its own instance.
        return new SessionViewModel(
                (SessionLogout) scope.get(Reflection.getOrCreateKotlinClass(SessionLogout.class), null, null),
                (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null)
        );
    }

    public ViewModelFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
