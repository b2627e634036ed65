/*
 * Shows a payment picker as a bottom sheet. It inflates its view through a keyed view binder and
 * passes user input to a TelteRexInputListener. View states from the Koin view model are rendered,
 * and navigation events go to a lazily injected handler. When the sheet closes, a parent fragment
 * that implements DismissListener is told, unless the user cancelled. A successful result for the
 * save request code sends a Dismiss action back into the view model.
 */
package com.meldelia.levelup.ui.screen.checkout.payment.views

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList
import app.fab.inflateFragmentView
import app.di.lazy.ComponentInjectionLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.telterex.TelteRexViewModel
import app.telterex.TelteRexViewState
import app.telterex.PaymentAction
import app.ui.base2.BaseViewHolder
import app.navigation.events.ResultHandler
import app.navigation.NavigationEvent
import app.wallet2.RequestCodes

@Injectable(moduleListClass = TelteRexModuleList::class)
class TelteRexBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The parent fragment implements this to learn that the sheet closed by any route other than a
     * cancel.
     */
    interface DismissListener {
        fun onPickerDismissed()
    }

    val viewModel: TelteRexViewModel by viewModel()

    /**
     * Set by onCancel and read by onDismiss. It is never reset, so once an instance is cancelled
     * it never notifies the parent.
     */
    private var cancelled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateFragmentView(this, TelteRexModuleList.viewBinderKey, inflater, container) { viewBinder ->

            val storeLambda by lazy(
                LazyThreadSafetyMode.NONE,
                ComponentInjectionLazy(this, TelteRexModuleList.navigationRouterKey, TelteRexStoreLambda(this, viewBinder as BaseViewHolder<TelteRexViewState, PaymentAction, *>))
            )

            // Input from the bound views goes to a listener that holds this fragment.
            viewBinder.listener = TelteRexInputListener(this)

            // Observers are tied to the view lifecycle, so a recreated view does not leave
            // duplicate observers behind.
            // A state that asks for it (a card promoted) closes the sheet before it renders, which
            // tells the parent (a close, not a cancel).
            viewModel.viewStates.observe(viewLifecycleOwner) { if (it.dismissBottomSheet) dismiss(); viewBinder.render(it) }
            // The handler is built on the first navigation event, not when the view is created.
            // NONE mode is enough because LiveData observers run on the main thread.
            viewModel.navigationEvents.observe(viewLifecycleOwner) { (storeLambda as ResultHandler<NavigationEvent>).handle(it) }
        }
    }

    /**
     * Android calls onCancel before onDismiss for a back press or a tap outside the sheet, so the
     * flag is already set when onDismiss runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Marks the dialog as cancelled so onDismiss does not notify the parent
        cancelled = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: a back press sets cancelled, so the parent is not called. A dismiss() from a
        // view state leaves it false, so the parent's onPickerDismissed runs.
        if (!cancelled) {
            (parentFragment as? DismissListener)?.onPickerDismissed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only RESULT_OK for saveRequestCode is handled here. Other results, such as
        // RESULT_CANCELED on that same code, go to super.
        if (RequestCodes.saveRequestCode == requestCode && Activity.RESULT_OK == resultCode) {
            viewModel.eventSubject.onNext(PaymentAction.Dismiss.INSTANCE)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
