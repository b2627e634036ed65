/*
 * Koin factory for OnlineMenuViewModel: on each call it pulls the feature flags, the constants
 * loader and the qualified view-state mapper from the scope and passes them to the constructor,
 * ignoring the definition parameters.
 */
package menu.online.di;

import com.meldelia.levelup.ui.screen.onlinemenu.di.OnlineMenuModuleList;

import app.checkout2.AppConstantsLoader;
import app.config.HomeFeatureFlags;
import app.menu.online.OnlineMenuViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import org.koin.core.scope.Scope;

public final class OnlineMenuViewModelCreator extends Lambda implements Function2 {
    public static final OnlineMenuViewModelCreator INSTANCE = new OnlineMenuViewModelCreator();

    public OnlineMenuViewModelCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The first two dependencies are resolved with no qualifier. The mapper needs
        // viewStateReducerKey, the key OnlineMenuModule registers it under, and a lookup with no
        // matching definition makes the scope throw.
        return new OnlineMenuViewModel((HomeFeatureFlags) scope.get(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null), (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), OnlineMenuModuleList.viewStateReducerKey, null));
    }
}
