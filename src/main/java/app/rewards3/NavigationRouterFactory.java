/*
 * Koin definition body that builds a RewardsNavigationHandler. It wraps the navigation view model
 * that NavigationViewModelsKt.fragmentViewModel obtains for the Fragment passed as the first
 * definition parameter, with R.id.levelup_content_feed_container as the container id.
 */
package app.rewards3;

import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import rewards.navigation.RewardsNavigationHandler;
import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda<RewardsNavigationHandler> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsNavigationHandler> {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public RewardsNavigationHandler invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // elementAt fails if no parameter was supplied or if the first one is not a Fragment. No
        // null checks run beforehand.
        return new RewardsNavigationHandler(NavigationViewModelsKt.fragmentViewModel(scope, (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class)), R.id.levelup_content_feed_container));
    }
}
