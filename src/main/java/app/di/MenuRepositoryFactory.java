/*
 * Creates a MenuRepository for Koin around the MenuApi resolved from the calling scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.MenuApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.MenuRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRepositoryFactory extends Lambda<MenuRepository> implements Function2<Scope, DefinitionParameters, MenuRepository> {
    /**
     * One shared instance suffices because invoke keeps nothing between calls.
     */
    public static final MenuRepositoryFactory INSTANCE = new MenuRepositoryFactory();

    public MenuRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MenuRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Uses the unqualified MenuApi definition; if that is missing from the scope, Koin throws
        // here and no MenuRepository is created.
        return new MenuRepository((MenuApi) scope.get(Reflection.getOrCreateKotlinClass(MenuApi.class), null, null));
    }
}
