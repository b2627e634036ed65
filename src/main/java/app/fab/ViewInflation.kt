@file:JvmName("ViewInflation")

package app.fab

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.ViewInflater
import app.ui.base2.BaseViewHolder
import org.koin.core.qualifier.Qualifier

/**
 * Inflates this fragment's root view through the view holder registered under [layout] (built with the fragment,
 * [inflater], [container] and [params]) and runs [block] on the holder first; see [ViewInflater.inflateFragmentView].
 */
fun Fragment.inflateFragmentView(
    layout: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    params: Array<out Any?> = emptyArray(),
    block: ((BaseViewHolder<Any?, Any?, *>) -> Unit)? = null,
): View = ViewInflater.inflateFragmentView<Any?, Any?>(this, layout, inflater, container, arrayOf(*params), block)

/**
 * Inflates this activity's root view through the view holder registered under [layout] (built with the activity
 * and [params]) and runs [block] on the holder first; see [ViewInflater.inflateActivityView].
 */
fun Activity.inflateActivityView(
    layout: Qualifier,
    params: Array<out Any?> = emptyArray(),
    block: (BaseViewHolder<Any?, Any?, *>) -> Unit,
): View = ViewInflater.inflateActivityView<Any?, Any?>(this, layout, arrayOf(*params), block)
