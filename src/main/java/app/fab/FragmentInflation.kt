@file:JvmName("FragmentInflation")

package app.fab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.ViewInflater
import org.koin.core.qualifier.Qualifier

/**
 * Inflates a fragment's root view through the view holder registered under [name], with no
 * further parameters and no block run on the holder.
 */
fun inflateFragmentDefault(fragment: Fragment, name: Qualifier, inflater: LayoutInflater, container: ViewGroup?): View =
    ViewInflater.inflateFragmentViewDefault(fragment, name, inflater, container, arrayOf())
