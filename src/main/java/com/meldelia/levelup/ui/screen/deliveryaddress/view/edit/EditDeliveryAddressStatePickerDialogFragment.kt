/*
 * Shows a single-choice dialog of state labels taken from a string array resource, with the label
 * passed in the arguments preselected. The chosen label is written into backStackTag on the
 * activity-scoped view model. Because that view model is shared with the activity, other screens
 * that observe backStackTag see the choice after the dialog closes.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.edit

import android.content.DialogInterface
import ui.deliveryaddress.DeliveryAddressViewModel
import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import menu.BundleKeys
import com.kurejuicebar.kurejuicebar.android.app.R
import android.content.DialogInterface.OnClickListener

internal class EditDeliveryAddressStatePickerDialogFragment : DialogFragment() {

    private var stateLabel: String? = null
    private lateinit var stateLabels: Array<String>

    private val viewModel: DeliveryAddressViewModel by activityViewModels()

    fun selectState(label: String) {
        viewModel.backStackTag.value = label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stateLabel = arguments?.getString(STATE_KEY)

        stateLabels = resources.getStringArray(R.array.levelup_us_states)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stateLabel = this.stateLabel
        // A missing label, or one not found in the array, gives -1, which shows the list with
        // nothing checked.
        val index = if (stateLabel != null) {
            stateLabels.asList()
                .indexOf(stateLabel)
        } else {
            -1
        }

        return AlertDialog.Builder(
            requireActivity()
        ).run {
            val listAdapter = ArrayAdapter<CharSequence>(
                /* context = */
                requireActivity(),
                /* resource = */
                android.R.layout.simple_list_item_single_choice,
                /* objects = */
                stateLabels
            )

            setTitle(R.string.levelup_state_picker_dialog_title)
            setSingleChoiceItems(
                listAdapter,
                index,
                OnClickListener { _: DialogInterface, which: Int -> if (which < stateLabels.size) selectState(stateLabels[which]); dismiss() }
            )
            // Cancel dismisses without touching the view model, so the previous selection stays as
            // it was.
            setNegativeButton(
                R.string.levelup_state_picker_dialog_negative_button,
                OnClickListener { _: DialogInterface, _: Int -> dismiss() }
            )

            create()
        }
    }

    private companion object {
        /**
         * Built from this class name; onCreate uses this key to read the preselected label from
         * the arguments.
         */
        private val STATE_KEY: String = BundleKeys.key(
            EditDeliveryAddressStatePickerDialogFragment::class.java,
            "state"
        )
    }
}
