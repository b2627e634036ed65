/*
 * Koin builder that creates a MenuEntryFactory from the Context and MenuSettings found in the
 * resolving scope. The request parameters are null-checked but otherwise unused, so it can be
 * resolved without passing any.
 */
package app.menu.binding;

import android.content.Context;
import app.menu5.MenuEntryFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu2.MenuSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRepositoryFactory extends Lambda implements Function2 {
    public static final MenuRepositoryFactory INSTANCE = new MenuRepositoryFactory();

    public MenuRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameterList = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Both collaborators are unqualified lookups, and each call builds a new MenuEntryFactory.
        return new MenuEntryFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }
}
