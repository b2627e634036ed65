package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.navigator.Navigator

/**
 * The navigator look-ups of [NavigationViewModelsKt] under the names the screens call them by. Each
 * call yields a new navigator bound to the owner passed in and its container view id.
 */
object Navigators {

    @JvmStatic
    fun forContainer(fragment: Fragment, containerId: Int): Navigator =
        NavigationViewModelsKt.lazyFragmentViewModel(fragment, containerId)

    @JvmStatic
    fun find(fragment: Fragment, containerId: Int): Navigator =
        NavigationViewModelsKt.lazyFragmentViewModel(fragment, containerId)

    @JvmStatic
    fun lazyFragmentViewModel(fragment: Fragment, containerId: Int): Navigator =
        NavigationViewModelsKt.lazyFragmentViewModel(fragment, containerId)

    @JvmStatic
    fun from(activity: FragmentActivity, containerId: Int): Navigator =
        NavigationViewModelsKt.lazyActivityViewModel(activity, containerId)

    @JvmStatic
    fun create(activity: FragmentActivity, containerId: Int): Navigator =
        NavigationViewModelsKt.lazyActivityViewModel(activity, containerId)

    /** The activity's navigator with container id 0. */
    @JvmStatic
    fun from(activity: FragmentActivity): Navigator =
        NavigationViewModelsKt.getDefaultActivityViewModel(activity)

    /** The activity's navigator with container id 0. */
    @JvmStatic
    fun createNavigator(activity: FragmentActivity): Navigator =
        NavigationViewModelsKt.getDefaultActivityViewModel(activity)
}
