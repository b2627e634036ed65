/*
 * Koin view model definition that builds a RewardsRootViewModel from five scope lookups.
 * AppConstantsLoader, CampaignSettings and LoginStateProvider are found by type alone; the
 * NavEventMapper and ViewStateMapper are picked by activityNavigationReducerQualifier and
 * activityViewStateReducerQualifier.
 */
package app.contentfeed3;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import rewards.home.RewardsRootViewModel;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import app.campaignsettings.CampaignSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ContentFeedPresenterFactory extends Lambda implements Function2 {
    public static final ContentFeedPresenterFactory INSTANCE = new ContentFeedPresenterFactory();

    public ContentFeedPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // With ContentFeedListModule loaded, the two qualified lookups yield a fresh
        // NavigationEventReducer and LoadingStateReducer on each call, because both are factory
        // definitions. Arguments are resolved left to right, and the first missing binding aborts
        // construction with a Koin exception.
        return new RewardsRootViewModel((AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), (Qualifier) null, (Function0) null), (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), ContentFeedModuleList.activityNavigationReducerQualifier, (Function0) null), (CampaignSettings) scope.get(Reflection.getOrCreateKotlinClass(CampaignSettings.class), (Qualifier) null, (Function0) null), (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), (Qualifier) null, (Function0) null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ContentFeedModuleList.activityViewStateReducerQualifier, (Function0) null));
    }
}
