/*
 * Builds a MenuPagerViewHolder from a Koin scope and four definition parameters, handing it the
 * scope through a ResultScopeProvider and the parent fragment's activity and child fragment
 * manager.
 */
package app.menu.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.menu.pager.MenuPagerViewHolder
import app.talnodor.IxleTraView as MenuLoadingScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MenuLoadingBinder : (Scope, DefinitionParameters) -> MenuPagerViewHolder {

    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): MenuPagerViewHolder {
        // The parameters are read by position, so callers must pass the fragment, inflater,
        // container and shadow flag in this order.
        val (parent: Fragment, inflater: LayoutInflater, container: ViewGroup, withShadowBases: Boolean) = params
        // Resolved lazily by the view holder.
        val scopeProvider = ResultScopeProvider(scope)
        return MenuPagerViewHolder(
            inflater,
            container,
            scopeProvider,
            parent.requireActivity() as MenuLoadingScreen,
            parent.childFragmentManager,
            withShadowBases
        )
    }

}
