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

    /** [getViewModel] under the name some screens call it by. */
    @JvmStatic
    fun <T : ViewModel> resolve(
        owner: ViewModelStoreOwner,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?,
    ): T = getViewModel(owner, qualifier, clazz, parameters)

    /** [getViewModel] under the name some screens call it by. */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        owner: ViewModelStoreOwner,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?,
    ): T = getViewModel(owner, qualifier, clazz, parameters)

    /** The view model of [owner]'s store (an activity's, to share it between its fragments). */
    @JvmStatic
    fun <T : ViewModel> resolveSharedViewModel(
        owner: ViewModelStoreOwner,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?,
    ): T = getViewModel(owner, qualifier, clazz, parameters)
}
