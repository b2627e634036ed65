/*
 * Koin factory body that builds the search screen's view state mapper: a SearchStateMapper given
 * the unqualified MenuSettings from the scope. Its parameters are only null-checked.
 * MenuSearchDefinition registers this body under the view state reducer key, which
 * MenuSearchViewModelFactory uses to fetch the mapper.
 */
package app.menusearch.di;

import menu2.MenuSettings;
import app.menu.search.SearchStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ViewStateReducerFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj2, "it");
        return new SearchStateMapper((MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null));
    }

    public ViewStateReducerFactory() {
        super(2);
    }
}
