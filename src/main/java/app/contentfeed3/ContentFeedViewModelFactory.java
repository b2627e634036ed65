/*
 * Koin view model definition that builds a HomeViewModel from a HomeInteractor, a RewardsLoader
 * and a pair of mappers chosen by qualifier.
 */
package app.contentfeed3;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import rewards.home.HomeViewModel;
import app.home3.HomeInteractor;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import rewards.RewardsLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ContentFeedViewModelFactory extends Lambda implements Function2 {
    public static final ContentFeedViewModelFactory INSTANCE = new ContentFeedViewModelFactory();

    public ContentFeedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Resolved first and by type alone, so a missing HomeInteractor definition stops the build
        // before any mapper is looked up.
        HomeInteractor homeInteractor = (HomeInteractor) scope.get(Reflection.getOrCreateKotlinClass(HomeInteractor.class), (Qualifier) null, (Function0) null);

        // viewStateReducerQualifier and navigationReducerQualifier select the PendingCountReducer
        // and ScreenStateReducer definitions from ContentFeedModule. Using the activity qualifiers
        // from ContentFeedListModule instead would give this view model the LoadingStateReducer
        // and NavigationEventReducer.
        return new HomeViewModel(homeInteractor, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ContentFeedModuleList.viewStateReducerQualifier, (Function0) null), (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), ContentFeedModuleList.navigationReducerQualifier, (Function0) null), (RewardsLoader) scope.get(Reflection.getOrCreateKotlinClass(RewardsLoader.class), (Qualifier) null, (Function0) null));
    }
}
