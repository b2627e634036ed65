@file:JvmName("AppUtils")

package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Inflates the view binding of the given generated class through its static
 * inflate(LayoutInflater, ViewGroup, boolean), without attaching the root to parent.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, type: KClass<T>): T =
    type.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as T
