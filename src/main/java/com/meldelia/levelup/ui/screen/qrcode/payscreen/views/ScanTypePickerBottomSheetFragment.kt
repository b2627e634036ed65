package com.meldelia.levelup.ui.screen.qrcode.payscreen.views

import app.alertdialog.AlertDialogViewModel
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.qrcode.payscreen.di.ScanTypePickerModuleList
import app.dialog.DialogArguments
import app.dialog.NavigationDialogs
import app.dialog.ScanTypePickerBottomSheetDialog
import checkout.navigation.UpdateNavigationEvent
import app.navigation.events.ResultHandler
import app.fab.inflateFragmentView
import org.koin.android.ext.android.getDefaultScope
import app.payscreen3.PayScreenInput
import app.payscreen3.ScanTypePickerViewModel
import app.payscreen3.SessionStatusViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Bottom sheet dialog for picking the scan type. */
@Injectable(moduleListClass = ScanTypePickerModuleList::class)
class ScanTypePickerBottomSheetFragment : BottomSheetDialogFragment() {

    /** Navigation result router. */
    private val navigationRouter: ResultHandler<UpdateNavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on first access with no synchronization, so it must be read from one thread
        // only.
        getDefaultScope().get(
            ResultHandler::class,
            ScanTypePickerModuleList.navigationRouterQualifier,
            { org.koin.core.parameter.parametersOf(this) }
        )
    }

    /** Backing view model holder for this fragment. */
    val viewModelLazy =
        lazy {
            // Resolved with no factory argument; it is created on first access from onCreateView
            // or onViewCreated.
            getViewModel(
                null,
                ScanTypePickerViewModel::class,
                null
            )
        }

    /** ViewModel used to route scan result through. */
    private val sessionStatusViewModel: SessionStatusViewModel by activityViewModels()

    /**
     * Whether the dialog was cancelled.
     */
    private var cancelled = false

    /** Inflate view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflateFragmentView(
            ScanTypePickerModuleList.viewBinderQualifier, inflater, container
        ) { binder: BaseViewHolder<Any?, Any?, *> ->
                with(binder) {
                    listener = ScanTypePickerEventForwarder(this@ScanTypePickerBottomSheetFragment)
                    // Both observers use viewLifecycleOwner, so they stop when the sheet's view is
                    // destroyed.
                    viewModelLazy.value.viewState.observe(
                        this@ScanTypePickerBottomSheetFragment.viewLifecycleOwner,
                        { if (it.finish) dismiss() else binder.render(it) }
                    )
                    viewModelLazy.value.navigationEvents.observe(
                        viewLifecycleOwner,
                        { navigationRouter.handle(it) }
                    )
                }
             }

    /**
     * Called when the dialog is dismissed.
     *
     * @param dialog The dialog that was dismissed will be passed into the method.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // onCancel runs before onDismiss on a back press or outside tap, so only a dismissal that
        // was not a cancel emits.
        if (!cancelled) {
            // Notify the session status unless the dialog was cancelled.
            sessionStatusViewModel.status.value = Unit
        }
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but
     * before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must hold a ScanTypePickerBottomSheetDialog under NAVIGATION_DIALOG_KEY;
        // missing arguments throw noArgumentError, and any other DialogArguments fails the cast.
        val forceTwoTouchInStore = arguments?.getParcelable<DialogArguments>(NavigationDialogs.navigationDialogKey)?.let { (it as ScanTypePickerBottomSheetDialog)
            .forceTwoTouchInStore } ?: throw NavigationDialogs.noArgumentError(ScanTypePickerBottomSheetDialog::class.java)

        // Initialization is sent on every view creation, including after recreation.
        viewModelLazy.value.eventSubject.onNext(
            PayScreenInput.InitializeInput(forceTwoTouchInStore)
        )

        // Observe the activity's alert dialog events.
        ViewModelProvider(requireActivity())
            .get(AlertDialogViewModel::class.java)
            .showEvents
            .observe(
                viewLifecycleOwner,
                { cancelled = true; dismiss() }
            )
    }

    /** Marks the dialog as cancelled. */
    override fun onCancel(dialog: DialogInterface) {
        // Read by onDismiss to suppress the session status emission.
        cancelled = true
    }
}
