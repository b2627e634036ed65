package com.meldelia.levelup.ui.screen.qrcode.views.tips

import com.meldelia.levelup.core.model.tip.USCentTip
import com.meldelia.levelup.ui.fragment.tip.AbstractKeypadTipSelectorFragment
import qrcode.TipSelectedCallback

/**
 * The tip selector [Fragment] for dollar tips.
 */
class DollarTippingFragment: AbstractKeypadTipSelectorFragment() {

    /**
     * Wraps the entry unchanged in a USCentTip. The parent fragment must implement
     * TipSelectedCallback or the cast throws.
     */
    override fun selectTip(tipValueInAmountUnits: Int) {
        super.selectTip(tipValueInAmountUnits)
        val tip = USCentTip(tipValueInAmountUnits)

        // Signal that a tip has been selected.
        (parentFragment as TipSelectedCallback).onTipSelected(tip)
    }
}
