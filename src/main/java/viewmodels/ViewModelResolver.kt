package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The Koin view-model look-up the screens call by this name. */
object ViewModelResolver {

    /** The [clazz] view model of [owner]'s store, built by its Koin definition with [parameters]. */
    @JvmStatic
    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?,
    ): T = owner.koinViewModel(qualifier, clazz, parameters)
}
