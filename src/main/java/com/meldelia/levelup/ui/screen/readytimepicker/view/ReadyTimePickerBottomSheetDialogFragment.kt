/*
 * Shows the ready-time picker as a bottom sheet and reports the chosen time to whoever opened it.
 * The view model is built lazily from the ReadyTimeBottomSheetDialog stored in the fragment
 * arguments. The view is inflated through the binder registered under
 * ReadyTimePickerModuleList.viewBinderKey. Binder events go to ReadyTimePickerEventForwarder, and
 * view states are rendered back into the binder. Each navigation event is passed to a
 * TimeSelectionListener, and then the sheet is dismissed.
 */
package com.meldelia.levelup.ui.screen.readytimepicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.readytimepicker.di.ReadyTimePickerModuleList
import app.di.ViewInflater
import app.dialog.DialogArguments
import app.dialog.NavigationDialogs
import app.dialog.ReadyTimeBottomSheetDialog
import java.util.Date
import readytime.ReadyTimePickerViewModel
import readytime.ReadyTimePickerViewEvent
import readytime.ReadyTimePickerViewState
import app.ui.base2.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.picker.PickerViewBinder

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
    val viewModel: ReadyTimePickerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, ReadyTimePickerViewModel::class) {
            // Missing arguments throw the NavigationDialogs error, and arguments of another
            // DialogArguments type fail the cast below, so the sheet only works when opened with a
            // ReadyTimeBottomSheetDialog.
            val dialogArguments = arguments?.getParcelable<DialogArguments>(NavigationDialogs.navigationDialogKey)
                ?: throw NavigationDialogs.noArgumentError(ReadyTimeBottomSheetDialog::class.java)
            val dialog = dialogArguments as ReadyTimeBottomSheetDialog
            // The four values are positional parameters for the view model definition, so their
            // order here is significant.
            org.koin.core.parameter.parametersOf(
                dialog.locationOpenState,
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
            emptyArray(),
        ) { binder: BaseViewHolder<ReadyTimePickerViewState, ReadyTimePickerViewEvent, *> ->
            binder.listener = ReadyTimePickerEventForwarder(this)
            // Both observers are tied to viewLifecycleOwner, so they stop when the sheet's view is
            // destroyed rather than living as long as the fragment.
            viewModel.viewState.observe(viewLifecycleOwner, { binder.render(it) })
            // The parent fragment is asked first and the activity second. If neither implements
            // TimeSelectionListener, the selection is dropped, but the sheet is still dismissed.
            viewModel.navigationEvents.observe(viewLifecycleOwner, { (parentFragment as? TimeSelectionListener ?: activity as? TimeSelectionListener)?.onTimeSelected(it.isAsap, it.selectedReadyTime); dismiss() })
        }
}
