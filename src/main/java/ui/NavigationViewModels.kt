/*
 * Forwards navigator look-ups to NavigationViewModelsKt under Kotlin names, both as top-level
 * functions taking the owner and as extensions on FragmentActivity or Fragment. Activity forms go
 * to lazyActivityViewModel and fragment forms to lazyFragmentViewModel, except
 * findNavigator(activity, ...), which uses getActivityNavigator.
 */
@file:JvmName("NavigationViewModels")

package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.navigator.Navigator

// Kotlin names for the navigator look-ups in NavigationViewModelsKt (Java statics cannot be
// imported as package-level functions). Each call forwards unchanged.

@JvmName("lazyActivityViewModelOf")
fun lazyActivityViewModel(activity: FragmentActivity, containerId: Int): Navigator =
    NavigationViewModelsKt.lazyActivityViewModel(activity, containerId)

/**
 * This extension has the same JVM signature (FragmentActivity, int) as the top-level function
 * above, which is why that one carries its own JvmName.
 */
fun FragmentActivity.lazyActivityViewModel(containerId: Int): Navigator =
    NavigationViewModelsKt.lazyActivityViewModel(this, containerId)

@JvmName("lazyFragmentViewModelOf")
fun lazyFragmentViewModel(fragment: Fragment, containerId: Int): Navigator =
    NavigationViewModelsKt.lazyFragmentViewModel(fragment, containerId)

fun Fragment.lazyFragmentViewModel(containerId: Int): Navigator =
    NavigationViewModelsKt.lazyFragmentViewModel(this, containerId)

fun findNavigator(activity: FragmentActivity, containerId: Int): Navigator =
    NavigationViewModelsKt.getActivityNavigator(activity, containerId)

/**
 * Unlike the activity form of findNavigator, this goes through lazyFragmentViewModel, just as
 * fragmentNavigator does.
 */
fun Fragment.findNavigator(containerId: Int): Navigator =
    NavigationViewModelsKt.lazyFragmentViewModel(this, containerId)

fun FragmentActivity.activityNavigator(containerId: Int): Navigator =
    NavigationViewModelsKt.lazyActivityViewModel(this, containerId)

fun Fragment.fragmentNavigator(containerId: Int): Navigator =
    NavigationViewModelsKt.lazyFragmentViewModel(this, containerId)

/** The activity's navigator with container id 0. */
fun FragmentActivity.defaultActivityViewModel(): Navigator =
    NavigationViewModelsKt.getDefaultActivityViewModel(this)

/**
 * containerId defaults to 0, so createNavigator(activity) asks lazyActivityViewModel for container
 * 0 rather than calling getDefaultActivityViewModel.
 */
fun createNavigator(activity: FragmentActivity, containerId: Int = 0): Navigator =
    NavigationViewModelsKt.lazyActivityViewModel(activity, containerId)

/** The activity's navigator with container id 0. */
val FragmentActivity.navigator: Navigator
    get() = NavigationViewModelsKt.getDefaultActivityViewModel(this)
