/*
 * Turns a manually entered amount into a Tip, either a percentage or US cents depending on
 * ScanToPaySettings. It clamps the amount to a per-kind range, resets the shown text when clamping
 * happens, and passes the tip to the parent fragment, which must implement TipSelectedCallback or
 * the cast throws.
 */
package com.meldelia.levelup.ui.screen.qrcode.views.tips

import com.meldelia.levelup.core.model.tip.PercentageTip
import com.meldelia.levelup.core.model.tip.Tip
import com.meldelia.levelup.core.model.tip.USCentTip
import com.meldelia.levelup.ui.fragment.tip.CustomTipSelectorFragment
import org.koin.android.ext.android.getKoin
import qrcode.TipSelectedCallback
import ordering.settings.ScanToPaySettings

/**
 * The tip selector [Fragment] for manual tips.
 */
class CustomTippingFragment : CustomTipSelectorFragment() {

    val viewModel: ScanToPaySettings = getKoin().get(ScanToPaySettings::class, null, null)

    override fun selectTip(tipValueInAmountUnits: Int) {
        super.selectTip(tipValueInAmountUnits)

        var tip: Tip<*>
        // Percentages are kept within 0 to 1295. For example, 1500 becomes 1295 and the text is
        // reset to 1295, while -5 becomes 0.
        if (viewModel.enablePercentageTipping) {
            tip = PercentageTip(tipValueInAmountUnits)
            when {
                tip.value > 1295 -> {
                    val maxTip = 1295
                    setCustomTipText(maxTip)
                    tip = PercentageTip(maxTip)
                }
                tip.value < 0 -> {
                    val minTip = 0
                    setCustomTipText(minTip)
                    tip = PercentageTip(minTip)
                }
            }
        } else {
            tip = USCentTip(tipValueInAmountUnits)
            when {
                // Cent tips are kept within 0 to 46655. For example, 50000 becomes 46655, and
                // values already in range pass through unchanged.
                tip.value > 46655 -> {
                    val maxTip = 46655
                    setCustomTipText(maxTip)
                    tip = USCentTip(maxTip)
                }
                tip.value < 0 -> {
                    val minTip = 0
                    setCustomTipText(minTip)
                    tip = USCentTip(minTip)
                }
            }
        }

        // Signal that a tip has been selected.
        (parentFragment as TipSelectedCallback).onTipSelected(tip)
    }
}
