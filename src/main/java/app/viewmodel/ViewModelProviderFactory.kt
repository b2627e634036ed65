/*
 * Adapts a lambda into a ViewModelProvider.Factory; create ignores modelClass and casts whatever
 * the lambda returns without checking its type.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public final class ViewModelProviderFactory(
    val provider: () -> ViewModel
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return this.provider.invoke() as VM
    }
}
