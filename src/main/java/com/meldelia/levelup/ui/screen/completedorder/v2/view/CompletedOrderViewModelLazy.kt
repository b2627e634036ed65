/*
 * Resolves a DeliveryViewModel from a ViewModelStoreOwner through Koin, using the given qualifier
 * and parameter definition. Because it is a function object, it can serve as a lazy initializer.
 */
package com.meldelia.levelup.ui.screen.completedorder.v2.view

import androidx.lifecycle.ViewModelStoreOwner
import app.delivery.DeliveryViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

public class CompletedOrderViewModelLazy(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition,
) : () -> DeliveryViewModel<*> {

    override fun invoke(): DeliveryViewModel<*> {
        return storeOwner.getViewModel(qualifier, DeliveryViewModel::class, parameters)
    }
}
