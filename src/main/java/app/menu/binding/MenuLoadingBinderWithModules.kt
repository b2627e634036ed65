/*
 * Builds a MenuScreenViewHolder from a Koin scope. It first resolves a FeedAdapter under the
 * screenAdapter qualifier, with parameters from a MenuRouterLambda over the scope, parent fragment
 * and menu entry. It then resolves a MenuScreenViewSetup for the activity and entry, and passes
 * both to the holder along with the scope provider.
 */
package app.menu.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.menu.MenuScreenViewHolder
import app.menu.MenuScreenViewSetup
import app.menu5.MenuEntry
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList
import app.talnodor.IxleTraView as MenuLoadingScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import ui.feed.FeedAdapter

object MenuLoadingBinderWithModules : (Scope, DefinitionParameters) -> MenuScreenViewHolder {

    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MenuScreenViewHolder {
        // The parameters are read by position: fragment, inflater, container, then the MenuEntry.
        val (parent: Fragment, inflater: LayoutInflater, container: ViewGroup, menuSpec: MenuEntry) = params

        val adapter: FeedAdapter = scope.get(
            clazz = FeedAdapter::class,
            qualifier = MenuModuleList.screenAdapter,
            parameters = { MenuRouterLambda(scope, parent, menuSpec).invoke() as DefinitionParameters }
        )
        // Resolved lazily by the view holder.
        val scopeProvider = ResultScopeProvider(scope)

        // requireActivity throws unless the parent fragment is attached to an activity.
        val screenViewSetup = scope.get<MenuScreenViewSetup> { parametersOf(parent.requireActivity(), menuSpec) }

        return MenuScreenViewHolder(
            inflater,
            container,
            adapter,
            scopeProvider,
            screenViewSetup,
            parent.requireActivity() as MenuLoadingScreen,
        )
    }

}
