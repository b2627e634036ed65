/*
 * Reacts to a gift card amount radio button being chosen. It hides the custom amount field's
 * keyboard, empties that field and writes the gift card with the chosen amount back into the
 * fragment's arguments.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * Checked change listener that sets the selected [MonetaryValue] as the
 * preset value for the gift card.
 */
class GiftCardAmountCheckedListener(
    private val fragment: SendGiftCardDetailsFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, selectedId: Int) {
        fragment.customValueEdit.clearFocus()
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.customValueEdit.windowToken, 0)
        // NO_ID arrives when the group is cleared, and then nothing is stored. Otherwise the
        // checked button's view ID is the amount, so ID 500 stores MonetaryValue(500).
        if (RadioGroup.NO_ID != selectedId) {
            fragment.customValueEdit.text = null
            val intentArguments = fragment.requireArguments()
            fragment.putGiftCardArguments(intentArguments, fragment.giftCard.copy(value = MonetaryValue(selectedId.toLong())))
        }
    }
}
