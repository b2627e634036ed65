/*
 * Shows an alert dialog built entirely from AlertDialogArguments and reports the user's choice
 * through the activity-scoped AlertDialogViewModel. The header, body, destructive and neutral
 * views are each shown or hidden depending on whether their text is empty. The constructive and
 * neutral buttons publish on showQueue, the destructive button publishes on dismissQueue, and
 * cancelling publishes on cancelQueue. Each event carries the DialogArgument configured for that
 * action.
 */
package com.meldelia.levelup.design.view.alertdialog

import app.alertdialog.AlertDialogEvent
import app.alertdialog.AlertDialogViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.alertdialog.AlertDialogEvent as ClickEvent
import app.dialog.DialogArgument
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.design.databinding.LevelupAlertDialog1Binding
import app.dialog.AlertDialogArguments
import app.dialog.NavigationDialogs.navigationDialogKey as DIALOG_ARGUMENTS_KEY
import app.dialog.DialogArguments
import app.dialog.NavigationDialogs.noArgumentError as missingDialogArguments
import events.EventQueue

class AlertDialogFragment1 : DialogFragment() {
    /**
     * Scoped to the host activity, so the activity and other fragments watching its queues receive
     * these events.
     */
    private val viewModel: AlertDialogViewModel by activityViewModels()

    /**
     * Read from the fragment arguments on every access. Without them, the missing-dialog-arguments
     * exception is thrown, and any other DialogArguments type fails the cast.
     */
    private val args: AlertDialogArguments
        get() {
            val parcelable: DialogArguments? = arguments?.getParcelable(DIALOG_ARGUMENTS_KEY)
            if (parcelable == null) {
                throw missingDialogArguments(AlertDialogArguments::class.java)
            }
            return parcelable as AlertDialogArguments
        }

    override fun getTheme(): Int = R.style.Theme_AppCompat_Light_Dialog_Alert

    /**
     * Runs when the dialog is cancelled, for example by the back key or a touch outside it, not
     * when a button calls dismiss(). It publishes the cancel argument on cancelQueue.
     */
    override fun onCancel(dialog: DialogInterface) {
        val alertDialogViewModel = getViewModel()
        val cancelArgument = args.cancelArgument
        alertDialogViewModel.cancelQueue.onNext(
            AlertDialogEvent(
                cancelArgument
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before the dialog is shown, so whether back and outside touches can
        // cancel it follows the arguments.
        isCancelable = (args.isCancelable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = LevelupAlertDialog1Binding.inflate(
        inflater,
        container,
        false
    ).let { binding ->
        val dialogArguments = args

        binding.header.run {
            visibility = if (dialogArguments.headerText.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The header text is assigned only when the header is visible, while the body below
            // sets its text in every case.
            if (visibility == View.VISIBLE) {
                text = dialogArguments.headerText
            }
        }

        binding.body.run {
            visibility = if (dialogArguments.bodyText.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            text = dialogArguments.bodyText
        }

        // The constructive button is always shown and always wired, even when its text is empty.
        binding.constructiveButton.run {
            text = dialogArguments.constructiveText
            setOnClickListener { onButton(getViewModel().showQueue, dialogArguments.constructiveArgument) }
        }

        binding.destructiveButton.run {
            visibility = if (dialogArguments.destructiveText.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (visibility == View.VISIBLE) {
                text = dialogArguments.destructiveText
                // A listener is attached only to a visible button.
                setOnClickListener { onButton(getViewModel().dismissQueue, dialogArguments.destructiveArgument) }
            }
        }

        binding.neutralButton.run {
            visibility = if (dialogArguments.neutralText.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (visibility == View.VISIBLE) {
                text = dialogArguments.neutralText
                // The neutral button shares showQueue with the constructive button, so the two can
                // be told apart only by their arguments.
                setOnClickListener { onButton(getViewModel().showQueue, dialogArguments.neutralTextArgument) }
            }
        }

        binding.root
    }

    /**
     * Exposed on the JVM as requireViewModel. The click lambdas call it when a button is clicked,
     * so the view model is resolved then, not while the view is built.
     */
    @JvmName("requireViewModel") private fun getViewModel(): AlertDialogViewModel = viewModel

    // A button publishes its argument on the given queue and closes the dialog.
    private fun onButton(queue: EventQueue<ClickEvent>, argument: DialogArgument?) {
        // The event is published before dismiss(), so it is sent even though the dialog closes
        // right after.
        queue.onNext(ClickEvent(argument))
        dismiss()
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
