package com.meldelia.levelup.ui.screen.qrcode.views.tips

import com.meldelia.levelup.core.model.tip.PercentageTip
import com.meldelia.levelup.ui.fragment.tip.AbstractSeekbarTipSelectorFragment
import qrcode.TipSelectedCallback

/**
 * The tip [Fragment] for percentage tipping.
 */
class PercentTippingFragment: AbstractSeekbarTipSelectorFragment() {

    /**
     * Wraps the entry unchanged in a PercentageTip. The parent fragment must implement
     * TipSelectedCallback or the cast throws.
     */
    override fun selectTip(tipValueInAmountUnits: Int) {
        super.selectTip(tipValueInAmountUnits)
        val tip = PercentageTip(tipValueInAmountUnits)

        // Signal that a tip has been selected.
        (parentFragment as TipSelectedCallback).onTipSelected(tip)
    }
}
