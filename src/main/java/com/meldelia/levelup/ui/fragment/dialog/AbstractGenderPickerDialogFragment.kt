package com.meldelia.levelup.ui.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ordering.KeyboardUtils
import app.dialog.listeners.ClearGenderClickListener
import app.dialog.listeners.GenderItemClickListener
import kotlin.text.isBlank
import com.kurejuicebar.kurejuicebar.android.app.R
import menu.BundleKeys

/**
 * This class handles all the logic for displaying custom genders. If the [R.bool.levelup_enable_custom_gender_selection] flag is set to true, then this view
 * will add a new row in the list view that allows the user to enter anything as their gender.
 *
 * The sub classes must implement the [onGenderSelected] method to handle
 * the clicking of the OK button.
 */
abstract class AbstractGenderPickerDialogFragment : DialogFragment() {
    @JvmField
    var customGenderEnabled = false

    lateinit var genderList: ListView

    /**
     * Final, so subclasses cannot change how the dialog is built; they only supply
     * onGenderSelected.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must be read before getGenderLabels runs, because the label list is trimmed according to
        // this flag.
        customGenderEnabled =
            resources.getBoolean(R.bool.levelup_enable_custom_gender_selection)

        val builder = AlertDialog.Builder(requireActivity())
        val view = LayoutInflater.from(context)
            .inflate(R.layout.levelup_fragment_gender_picker, null)

        val customGenderGroup: EditText = view.findViewById(R.id.levelup_custom_gender_entry)
        genderList = view.findViewById(R.id.levelup_gender_list)
        val customGenderText: EditText = view.findViewById(R.id.levelup_custom_gender_entry)
        val labels = getGenderLabels()

        val genderListAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_single_choice,
            labels
        )
        genderList.setAdapter(genderListAdapter)
        genderList.setOnItemClickListener(
            GenderItemClickListener(
                labels,
                this,
                customGenderText
            )
        )

        val selectedGenderLabel = arguments?.getString(GENDER_LABEL_ARG)
        if (selectedGenderLabel != null) {
            // An exact label match checks that row. Any other non-blank label is shown as custom
            // text, but only when custom genders are enabled.
            val index = labels.indexOf(selectedGenderLabel)
            if (index >= 0) {
                genderList.setItemChecked(index, true)
            } else if (!selectedGenderLabel!!.isBlank() && customGenderEnabled) {
                // Assumes the custom-entry row is the last label in the adapter.
                val customGenderIndex = genderList.getAdapter().getCount() - 1
                genderList.setItemChecked(customGenderIndex, true)
                customGenderText.setVisibility(View.VISIBLE)
                customGenderText.setText(selectedGenderLabel)
            }

            genderListAdapter.notifyDataSetChanged()
        }

        builder.setView(view)
        builder.setTitle(R.string.levelup_gender_picker_dialog_title)
        builder.setPositiveButton(
            R.string.levelup_gender_picker_dialog_button_positive,
            { _, _ ->
                // ActionClickListener's kind 0: with custom genders enabled, the last row stands
                // for the custom choice and the typed text is used (blank text as null); another
                // checked row gives the preset label from the arguments; no checked row clears it.
                val clickedSelection = genderList.checkedItemPosition
                val presetGender = arguments?.getString(GENDER_LABEL_ARG)
                if (customGenderEnabled && clickedSelection == getGenderLabels().size - 1) {
                    val userEnteredGender = customGenderGroup.text.toString()
                    onGenderSelected(if (userEnteredGender.isBlank()) null else userEnteredGender)
                } else if (clickedSelection >= 0) {
                    onGenderSelected(presetGender)
                } else {
                    onGenderSelected(null)
                }
                KeyboardUtils.hideKeyboard(view)
            }
        )
        builder.setNegativeButton(
            R.string.levelup_gender_picker_dialog_button_negative,
            ClearGenderClickListener(this, view)
        )

        return builder.create()
    }

    /**
     * Gets an array of gender labels.
     *
     * @return The labels.
     */
    fun getGenderLabels(): Array<String> {
        // The shared label array has to hold at least two entries, or copyOfRange below throws.
        val allLabels = resources.getStringArray(R.array.levelup_gender_labels)

        // For example, with custom genders disabled, a four-entry array is cut to its entries at
        // index 0 and 1. With custom genders enabled, the full array is used unchanged.
        return if (!customGenderEnabled) {
            // If their application hasn't enabled custom gender options, then only return the first two.
            allLabels.copyOfRange(0, 2)
        } else {
            allLabels
        }
    }

    /**
     * Called when the user clicks the positive (affirmative) button.
     *
     * @param gender The selected gender.
     */
    abstract fun onGenderSelected(gender: String?)

    /**
     * Sets the arguments for this fragment.
     *
     * @param args        Arguments [Bundle].
     * @param genderLabel The gender label to pre-select the option on the selection dialog.
     */
    fun setGenderArguments(args: Bundle, genderLabel: String?) {
        super.setArguments(args)

        args.putString(GENDER_LABEL_ARG, genderLabel)
    }

    companion object {
        /**
         * A gender key to pre-select a specific gender label in the selection
         * dialog.
         */
        @JvmField
        val GENDER_LABEL_ARG: String =
            BundleKeys.key(AbstractGenderPickerDialogFragment::class.java, "genderLabel")
    }
}
