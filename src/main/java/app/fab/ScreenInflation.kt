@file:JvmName("ScreenInflation")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.fab

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.ViewInflater
import app.ui.base2.BaseViewHolder
import kotlin.internal.LowPriorityInOverloadResolution
import org.koin.core.qualifier.Qualifier

// The screens call the view-holder inflation of ViewInflation.kt / FragmentInflation.kt with
// their parameters under other names, with the holder parameters one by one instead of in an
// array, or with a block typed to their own holder. Each form below forwards unchanged to
// ViewInflater: the holder is built by its Koin definition under the qualifier from
// [fragment, inflater, container, params...] (or [activity, params...]) and the block runs on it
// before its root view is returned.

private typealias Holder = BaseViewHolder<Any?, Any?, *>

/** [inflateFragmentView] with the holder parameters given one by one. */
@JvmName("inflateFragmentViewWith")
fun Fragment.inflateFragmentView(
    layout: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    vararg params: Any?,
    block: ((Holder) -> Unit)? = null,
): View = ViewInflater.inflateFragmentView<Any?, Any?>(this, layout, inflater, container, arrayOf(*params), block)

/** [inflateFragmentView] whose block takes the screen's own holder type. */
@JvmName("inflateFragmentViewAs")
fun <B : BaseViewHolder<*, *, *>> Fragment.inflateFragmentView(
    layout: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    params: Array<out Any?> = emptyArray(),
    block: (B) -> Unit,
): View = ViewInflater.inflateFragmentView<Any?, Any?>(this, layout, inflater, container, arrayOf(*params), block as (Holder) -> Unit)

/** [inflateFragmentView] for callers that pass the fragment first. */
@JvmName("inflateFragmentViewOf")
fun inflateFragmentView(
    fragment: Fragment,
    viewBinderQualifier: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    args: Array<out Any?> = emptyArray(),
    block: ((Holder) -> Unit)? = null,
): View = ViewInflater.inflateFragmentView<Any?, Any?>(fragment, viewBinderQualifier, inflater, container, arrayOf(*args), block)

/** [inflateFragmentView] whose block runs with the holder as its receiver. */
@JvmName("inflateFragmentViewOnBind")
@LowPriorityInOverloadResolution
fun Fragment.inflateFragmentView(
    qualifier: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    args: Array<out Any?> = emptyArray(),
    onBindListener: Holder.() -> Unit,
): View = ViewInflater.inflateFragmentView<Any?, Any?>(this, qualifier, inflater, container, arrayOf(*args), onBindListener)

@JvmName("inflateFragmentViewByBinderKey")
@LowPriorityInOverloadResolution
fun Fragment.inflateFragmentView(
    binderKey: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    block: (Holder) -> Unit,
): View = ViewInflater.inflateFragmentView<Any?, Any?>(this, binderKey, inflater, container, arrayOf(), block)

/** [inflateFragmentDefault] called on the fragment, with the holder parameters one by one. */
fun Fragment.inflateFragmentDefault(
    viewBinderKey: Qualifier,
    inflater: LayoutInflater,
    container: ViewGroup?,
    vararg params: Any?,
): View = ViewInflater.inflateFragmentViewDefault(this, viewBinderKey, inflater, container, arrayOf(*params))

/** [inflateActivityView] with the holder parameters given one by one. */
@JvmName("inflateActivityViewWith")
fun Activity.inflateActivityView(
    layout: Qualifier,
    vararg params: Any?,
    block: (Holder) -> Unit,
): View = ViewInflater.inflateActivityView<Any?, Any?>(this, layout, arrayOf(*params), block)

/** [inflateActivityView] whose block takes the screen's own holder type. */
@JvmName("inflateActivityViewAs")
fun <B : BaseViewHolder<*, *, *>> Activity.inflateActivityView(
    layout: Qualifier,
    params: Array<out Any?> = emptyArray(),
    block: (B) -> Unit,
): View = ViewInflater.inflateActivityView<Any?, Any?>(this, layout, arrayOf(*params), block as (Holder) -> Unit)
