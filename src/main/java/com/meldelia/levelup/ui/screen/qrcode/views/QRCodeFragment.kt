/*
 * Shows the QR code screen, driven by a QrCodeViewModel. The binding forwards UI events through
 * QRCodeEventForwarder, view-state changes are rendered into the binding, and tips picked in child
 * selector fragments arrive through onTipSelected as events. On every resume the window is marked
 * secure and the brightness may be raised; onStop clears both.
 */
package com.meldelia.levelup.ui.screen.qrcode.views

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.meldelia.levelup.core.model.tip.Tip
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList
import app.fab.inflateFragmentView
import qrcode.TipSelectedCallback
import app.qrcode2.QrCodeEvent
import app.qrcode2.QrCodeViewModel
import requests.RequestCodes
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = QRCodeModuleList::class)
class QRCodeFragment : Fragment(),
    TipSelectedCallback {

    /**
     * Created on first access and then reused, so every event goes to one view model instance.
     */
    val viewModel: QrCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, QrCodeViewModel::class, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the force-update request is handled here, and its result code and data are ignored,
        // so any return from it resets the view model to Idle.
        if (requestCode == RequestCodes.REQUEST_CODE_FORCE_UPDATE_STOCK_VALUES) {
            viewModel.sendEvent(QrCodeEvent.Idle.INSTANCE)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateFragmentView(
            QRCodeModuleList.viewBinderQualifier,
            inflater,
            container,
        ) { binder ->

            binder.listener = QRCodeEventForwarder(this@QRCodeFragment)

            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // a recreated view never renders into a stale binding.
            viewModel.viewState.observe(viewLifecycleOwner) { state -> binder.render(state) }

            // Re-sent each time the view is created, so the flow restarts from Idle after
            // recreation.
            viewModel.sendEvent(QrCodeEvent.Idle.INSTANCE)
        }
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // These defaults make a missing setting count as manual and fully dim, which means the
        // override below is applied.
        var currentAutoBrightnessMode = Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        var currentBrightness = 0f

        try {
            currentAutoBrightnessMode = Settings.System.getInt(
                requireContext().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            // The system value runs from 0 to 255, while window brightness is a 0 to 1 fraction.
            // For example, 128 becomes about 0.50.
            currentBrightness = Settings.System.getInt(
                requireContext().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ).toFloat() / 255.0f
        } catch (snfe: Settings.SettingNotFoundException) {
            // Ignored.
        }

        // The brightness is raised only when auto mode is on or the manual level is below 0.75. A
        // manual 230 (about 0.90) is left alone, while 128 (about 0.50) is raised.
        if (Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC == currentAutoBrightnessMode ||
            BRIGHTNESS > currentBrightness
        ) {
            val lp = window.attributes
            lp.screenBrightness = BRIGHTNESS
            window.attributes = lp
        }
    }

    /**
     * BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting, undoing whatever
     * onResume applied.
     */
    override fun onStop() {
        super.onStop()
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val lp = window.attributes
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = lp
    }

    override fun onTipSelected(tip: Tip<*>) {
        viewModel.sendEvent(QrCodeEvent.OnTipSelected(tip))
    }

    companion object {
        /**
         * A window brightness fraction in the 0 to 1 range.
         */
        const val BRIGHTNESS = 0.75f
    }
}
