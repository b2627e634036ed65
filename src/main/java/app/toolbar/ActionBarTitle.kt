@file:JvmName("ActionBarTitle")

package app.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import text.TextResource

/**
 * Shows [title] on the host activity's support action bar, for screens whose activity owns the
 * toolbar. Nothing happens when the host is not an AppCompatActivity or has no action bar.
 */
fun Fragment.setActionBarTitle(title: TextResource) {
    (activity as? AppCompatActivity)?.supportActionBar?.title = title.resolve(requireContext())
}
