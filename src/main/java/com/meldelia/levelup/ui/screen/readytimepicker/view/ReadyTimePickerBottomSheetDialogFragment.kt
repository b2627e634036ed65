package com.meldelia.levelup.ui.screen.readytimepicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks2.DispatchCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.readytimepicker.di.ReadyTimePickerModuleList
import app.completedorder.BinderObserver
import app.di.ViewInflater
import app.dialog.DialogArguments
import app.dialog.NavigationDialogs
import app.dialog.ReadyTimeBottomSheetDialog
import java.util.Date
import readytime.ReadyTimePickerViewModel
import viewmodels.ViewModelResolver
import viewbinder.ReadyTimePickerViewBinder

/**
 * The module list named here supplies the binder found through viewBinderKey.
 */
@Injectable(moduleListClass = ReadyTimePickerModuleList::class)
class ReadyTimePickerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Receives the ready time chosen in the picker.
     */
    interface TimeSelectionListener {
        /**
         * Time has been selected by the user.
         */
        fun onTimeSelected(isAsap: Boolean, date: Date)
    }

    /**
     * The view model for this view, built from the dialog arguments.
     */
    private val viewModel: ReadyTimePickerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.getViewModel(this, null, ReadyTimePickerViewModel::class) {
            // Runs on first access of viewModel. Arguments must hold a DialogArguments under
            // ARGUMENT_KEY, otherwise this throws.
            val dialogArguments = arguments?.getParcelable<DialogArguments>(NavigationDialogs.ARGUMENT_KEY)
                ?: throw NavigationDialogs.missingArgument(ReadyTimeBottomSheetDialog::class.java)
            // Any other DialogArguments subtype fails this cast with ClassCastException.
            val dialog = dialogArguments as ReadyTimeBottomSheetDialog
            org.koin.core.parameter.parametersOf(
                dialog.openState,
                dialog.readyTimes,
                dialog.selectedReadyTime,
                dialog.timeZone,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ViewInflater.inflateFragmentView(
            this,
            ReadyTimePickerModuleList.viewBinderKey,
            inflater,
            container,
        ) { binder: ReadyTimePickerViewBinder ->
            binder.listener = ReadyTimePickerEventForwarder(this)
            // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and not duplicated when it is recreated. The listener is set first so the
            // binder has it before anything is delivered.
            viewModel.viewState.observe(viewLifecycleOwner, BinderObserver(binder, 6))
            viewModel.navigationEvents.observe(viewLifecycleOwner, DispatchCallback(this, 23))
        }
}
