/*
 * Koin definition that returns a new MenuSubjects built with no constructor arguments, after
 * reading MenuSubjects.menuSubject and resolving a Context from the scope.
 */
package app.di;

import android.content.Context;
import app.zalvevel.MenuSubjects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSubjectsFactory extends Lambda<MenuSubjects> implements Function2<Scope, DefinitionParameters, MenuSubjects> {
    public static final MenuSubjectsFactory INSTANCE = new MenuSubjectsFactory();

    public MenuSubjectsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MenuSubjects invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Object companion = MenuSubjects.menuSubject;
        // The Context lookup runs on every call, so a scope with no Context definition makes this
        // factory throw before MenuSubjects is built.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new MenuSubjects();
    }
}
