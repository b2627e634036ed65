/*
 * Builds an AccessGate from four dependencies that it resolves by class from the Koin scope. The
 * definition parameters are checked for null but never read.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import developer.settings.GarneMexSettings;
import app.devmenu.AccessGate;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.UserRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class AuthServiceFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance that a definition can hold as its factory.
     */
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // Both checks throw before any lookup if null is passed; the strings only name the
        // parameters in the error.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Arguments resolve left to right: GarneMexSettings, Context, ThemeColors, UserRepository.
        // If one has no definition, that lookup throws and AccessGate is never built.
        return new AccessGate(
                (GarneMexSettings) scope.get(Reflection.getOrCreateKotlinClass(GarneMexSettings.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)
        );
    }

    public AuthServiceFactory() {
        // Arity 2 matches the scope and parameters that Function2.invoke takes.
        super(2);
    }
}
