/*
 * Renders a payment QR code for one token combined with a chosen tip. The token comes from the
 * arguments, which setTokenData fills; reading tokenData without it throws. When the view is
 * created, a tip list is built, either as percentages from fetchPickupTimes or as cent tips from a
 * resource array depending on ScanToPaySettings. A code image is preloaded for each tip through
 * the loader, and the first is shown. showTipCode re-encodes and displays the code for a later
 * tip.
 */
package com.meldelia.levelup.ui.screen.qrcode.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cache.ResultCache
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.qr.LevelUpCode
import com.meldelia.levelup.core.model.tip.PercentageTip
import com.meldelia.levelup.core.model.tip.Tip
import com.meldelia.levelup.core.model.tip.USCentTip
import com.meldelia.levelup.core.ui.view.MemoryImageCache
import com.meldelia.levelup.core.ui.view.ThreadedImageLoader
import com.meldelia.levelup.ui.databinding.LevelupFragmentQrCodePagerBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import org.koin.android.ext.android.getKoin
import menu.BundleKeys
import menu.BundleKeys.key
import app.pickup.PickupTimeProvider
import ordering.settings.ScanToPaySettings

/**
 * Displays a QR code in a pager with LevelUp tip values.
 *
 *
 * To display a QR Code, set a `tokenData` argument holding the PaymentToken data.
 */
class QRCodePagerFragment: Fragment() {

    /**
     * The binding is bound to the view lifecycle through the delegate, so it is only usable
     * between onCreateView and view destruction.
     */
    private var binder by viewLifecycleObserver<LevelupFragmentQrCodePagerBinding>()

    val tokenData: String
        get() {
            val args = arguments
            return args?.getString(KEY_TOKEN_DATA)
                ?: throw IllegalArgumentException("Missing PaymentToken data")
        }

    /**
     * Resolved from Koin when the fragment is constructed, not on each use.
     */
    val viewModel: ScanToPaySettings = getKoin().get(ScanToPaySettings::class, null, null)

    val resultCache = ResultCache()
    /**
     * Assigned in onCreate, so showTipCode and onViewCreated must run after it.
     */
    lateinit var loader: ThreadedImageLoader

    fun showTipCode(tip: Tip<*>) {
        // When the fragment is detached, context is null and nothing is loaded.
        context?.let { appContext ->
            val color = codeColor(appContext)
            val data = LevelUpCode.encodeLevelUpCode(tokenData, color, tip)
            binder.qrCodeView.load(data, loader)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One loader serves both the preloading in onViewCreated and the display in showTipCode.
        loader = ThreadedImageLoader(
            resultCache,
            MemoryImageCache()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = LevelupFragmentQrCodePagerBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val color = codeColor(requireContext())
        val bitmapKeys: ArrayList<Tip<*>>
        if (viewModel.enablePercentageTipping) {
            val dollars = PickupTimeProvider.fetchPickupTimes(requireContext())
            bitmapKeys = ArrayList(dollars.size)
            for (dollar: Int in dollars) {
                bitmapKeys.add(PercentageTip(dollar))
            }
        } else {
            // Each resource integer is wrapped as a USCentTip.
            val tipDollars = resources.getIntArray(R.array.levelup_tip_dollars)
            bitmapKeys = ArrayList(tipDollars.size)
            for (dollars: Int in tipDollars) {
                bitmapKeys.add(USCentTip(dollars))
            }
        }

        bitmapKeys.forEach { it ->
            val data = LevelUpCode.encodeLevelUpCode(tokenData, color, it)
            // The encoded string doubles as the image id, so each distinct token, colour and tip
            // combination gets its own entry.
            val bitmapId = data
            loader.load(data, bitmapId)
        }
        // An empty tip list would throw IndexOutOfBoundsException here.
        showTipCode(bitmapKeys[0])
    }

    /**
     * The bundle becomes the arguments before the token is put into it; because it is the same
     * object, the value is visible through arguments. Fragment arguments cannot be set once the
     * fragment's state is saved.
     */
    fun setTokenData(args: Bundle, tokenData: String) {
        arguments = args
        args.putString(KEY_TOKEN_DATA, tokenData)
    }

    companion object {
        val KEY_TOKEN_DATA: String = key(QRCodePagerFragment::class.java, "tokenData")
    }
}
