package qrcode

import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.deliveryaddress3.StaticDialogClickListener
import app.message.BoundStateHolder
import app.message.ViewStateFactory
import app.navigation.events.ResultHandler
import app.preferences.StoragePrefs
import app.qrcode2.QrCodeEvent
import app.qrcode2.QrCodeViewState
import app.ui.base2.BaseViewHolder
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.tip.Tip
import com.meldelia.levelup.ui.databinding.LevelupFragmentQrCodeBinding
import com.meldelia.levelup.ui.fragment.tip.AbstractGenericTipSelectorFragment
import com.meldelia.levelup.ui.screen.qrcode.views.QRCodePagerFragment
import com.meldelia.levelup.ui.screen.qrcode.views.tips.CustomTippingFragment
import com.meldelia.levelup.ui.screen.qrcode.views.tips.DollarTippingFragment
import com.meldelia.levelup.ui.screen.qrcode.views.tips.PercentTippingFragment
import app.navevent.NavigationEvent
import levelup.ui.EmptyStateMessageViewState
import menu.BundleKeys
import androidx.core.content.ContextCompat as ContextColors
import enums.ChoiceUtils
import text.TextBinder
import app.ui.base2.inflateBinding

/**
 * View holder for the QR code screen.
 */
internal class QrCodeView(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val fragmentManager: FragmentManager,
    @JvmField val navigationRouter: ResultHandler<NavigationEvent>,
    private val dialogHelper: FragmentHolder,
    viewStateFactory: ViewStateFactory
) : BaseViewHolder<QrCodeViewState, QrCodeEvent, LevelupFragmentQrCodeBinding>(inflateBinding(inflater, parent, LevelupFragmentQrCodeBinding::class)) {
    private val emptyStateMessageView: BoundStateHolder<Any, *> =
        viewStateFactory.create(
            binding.emptyStateMessageContainer
        )

    /**
     * Layer 1 sits over layer 0. tutorialPageListener sets layer 1's alpha, so layer 0 shows
     * through as layer 1 fades.
     */
    private val backgroundLayers = LayerDrawable(
        arrayOf(
            ContextColors.getDrawable(context, R.drawable.levelup_activity_code_b_background),
            ContextColors.getDrawable(context, R.drawable.levelup_activity_code_b_background_2)
        )
    )

    /**
     * Page 0 dispatches scrolledToPosition = false. Every other page dispatches true.
     */
    private val pagerListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(i: Int) {
            if (i == 0) {
                dispatch(QrCodeEvent.OnViewPagerSwiped(false))
            } else {
                dispatch(QrCodeEvent.OnViewPagerSwiped(true))
            }
        }
    }

    private val tutorialPageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (positionOffset != 0.0f) {
                // An offset of 0.5 gives alpha 127 during the drag.
                val pageAlpha = (positionOffset * 255).toInt()
                backgroundLayers.getDrawable(1).alpha = pageAlpha
            } else {
                // page snapped to a new position
                val pageAlpha = (255 * position)
                // Once the page settles, position 0 gives alpha 0 and position 1 gives alpha 255.
                backgroundLayers.getDrawable(1).alpha = pageAlpha
            }
        }

        // Page 0 is the earn-and-pay page. Any other page is earn-rewards.
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                showEarnAndPayState()
            } else {
                showEarnRewardsState()
            }
        }
    }

    companion object {
        /**
         * The preference key is scoped to this class.
         */
        val showTutorialOverlayKey =
            BundleKeys.key(QrCodeView::class.java, "show_tutorial_overlay")
    }

    override fun render(viewState: QrCodeViewState) {
        val nonNullEmptyState: EmptyStateMessageViewState = viewState.emptyState
        with(emptyStateMessageView) {
            // The listener is rebuilt on every bind, so the observer holds the current empty
            // state.
            listener = PaymentStateObserver(nonNullEmptyState, this@QrCodeView)
            bind(nonNullEmptyState)
        }

        // show banner message (if set)
        val bannerMessageView = binding.qrBannerMessage
        // The visibility is set here, but text and click listener are bound only at the end of
        // this method. When the message is null, the view is hidden and keeps its last text.
        bannerMessageView.visibility = if (viewState.bannerMessage != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // set the visibility of the progress bar
        binding.progress.root.visibility = if (viewState.loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // on error, show a dialog and restore the previous pager position without notifying the listener
        val previousPosition: Number? = viewState.previousPosition
        if (previousPosition != null) {
            val qrViewPager = binding.qrViewpager
            val position = previousPosition.toInt()
            with(androidx.appcompat.app.AlertDialog.Builder(dialogHelper.fragment.requireContext())) {
                setTitle(R.string.levelup_generic_error)
                setMessage(R.string.levelup_qr_code_error_update_payment_preference)
                setPositiveButton(R.string.levelup_generic_ok, StaticDialogClickListener.DISMISS)
                show()
            }
            // setCurrentItem must stay between these two calls that take pagerListener.
            qrViewPager.removeOnPageChangeListener(pagerListener)
            qrViewPager.setCurrentItem(position)
            qrViewPager.addOnPageChangeListener(pagerListener)
        }

        val codeDisplayType: Int = viewState.codeDisplayType
        // show pager and tipping state accordingly only if code display type was set already
        if (codeDisplayType != 0) {
            // The preference defaults to true, so the tutorial shows for display type 3 until
            // false is stored. Tapping the overlay stores false and hides the view, so it shows
            // once (the tap listener of the original, ViewClickHandler case 10).
            val showTutorial =
                StoragePrefs.getBoolean(
                    context,
                    showTutorialOverlayKey,
                    true
                ) && (codeDisplayType == 3)
            with(binding.qrTutorial) {
                visibility = if (showTutorial) View.VISIBLE else View.GONE
                setOnClickListener { StoragePrefs.setBoolean(context, showTutorialOverlayKey, false); visibility = View.GONE }
            }

            // 16dp in pixels. At density 2.0 this gives a 32px margin and 64px side padding.
            val margin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
                    .toInt()
            val padding = margin * 2
            with(binding.qrViewpager) {
                // With clipToPadding off, neighbouring pages are drawn inside the side padding.
                clipToPadding = false
                pageMargin = margin // margin between pages
                // padding between pages and view edge
                setPadding(padding, 0, padding, 0)
                // A new adapter is created on every bind in which the display type is set.
                adapter = RewardsPagerAdapter(viewState, codeDisplayType, fragmentManager)
            }

            // set the default background and image depending on the code display type
            when (ChoiceUtils.ordinal(codeDisplayType)) {
                1 -> {
                    showEarnAndPayState()
                    binding.qrBackground.background =
                        ContextColors.getDrawable(context, R.drawable.levelup_activity_code_b_background)
                    // The tag records which drawable is shown, so it can be read back from the
                    // view.
                    binding.qrBackground.setTag(R.drawable.levelup_activity_code_b_background)
                }
                0 -> {
                    showEarnRewardsState()
                    binding.qrBackground.background =
                        ContextColors.getDrawable(context, R.drawable.levelup_activity_code_b_background_2)
                    binding.qrBackground.setTag(R.drawable.levelup_activity_code_b_background_2)
                }
                2 -> {
                    // This case sets the layered drawable as the image rather than the background,
                    // and registers both pager listeners.
                    binding.qrBackground.setImageDrawable(backgroundLayers)

                    // Each render comes here again, so a listener an earlier render added is
                    // removed first and each stays registered once.
                    binding.qrViewpager.removeOnPageChangeListener(pagerListener)
                    binding.qrViewpager.addOnPageChangeListener(pagerListener)

                    binding.qrViewpager.removeOnPageChangeListener(tutorialPageListener)
                    binding.qrViewpager.addOnPageChangeListener(tutorialPageListener)
                    // forceTwoTouchInStore starts on page 1 (earn rewards) instead of page 0.
                    if (viewState.forceTwoTouchInStore) {
                        binding.qrViewpager.setCurrentItem(1)
                        showEarnRewardsState()
                    } else {
                        binding.qrViewpager.setCurrentItem(0)
                        showEarnAndPayState()
                    }
                }
            }

            // set up tipping based on the tipping type
            val tippingType: Int = viewState.tippingType
            if (tippingType != 0) {
                // A tipping ordinal outside 0..2 throws.
                val tipSelector: AbstractGenericTipSelectorFragment = when (ChoiceUtils.ordinal(tippingType)) {
                    0 -> CustomTippingFragment()
                    1 -> DollarTippingFragment()
                    2 -> PercentTippingFragment()
                    else -> throw NoWhenBranchMatchedException()
                }
                with(fragmentManager.beginTransaction()) {
                    // The tip selector goes into the qr_tip container, tagged with its class name.
                    // It replaces the one an earlier render put there, so the container holds one.
                    replace(R.id.qr_tip, tipSelector, tipSelector.javaClass.name)
                    commit()
                }
            }
        }

        // show tip code on the first page if the pager has an adapter
        val tip: Tip<*>? = viewState.tip
        // The tip code goes on page 0. The cast throws if that page is not a QRCodePagerFragment.
        // With no adapter yet, Idle is dispatched instead.
        if (tip != null) {
            val qrViewPager = binding.qrViewpager
            val pagerAdapter = qrViewPager.adapter
            if (pagerAdapter != null) {
                (pagerAdapter.instantiateItem(qrViewPager, 0) as QRCodePagerFragment).showTipCode(tip)
            } else {
                dispatch(QrCodeEvent.Idle.INSTANCE)
            }
        }

        // show banner message if set.
        val bannerMessage = viewState.bannerMessage
        if (bannerMessage != null) {
            TextBinder.bind(bannerMessageView, bannerMessage)
            bannerMessageView.setOnClickListener {
                // QrCodeViewModel has no banner event, so a tap on the banner sends nothing.
            }
        }
    }

    /**
     * Shows the earn-rewards description and logo and hides the overlay.
     */
    fun showEarnRewardsState() {
        binding.qrCodeDescription.setText(R.string.levelup_scan_to_earn_rewards)
        binding.qrCodeLogo.setImageDrawable(
            ContextColors.getDrawable(context, R.drawable.levelup_ic_scan_code_loyalty)
        )
        binding.qrCodeLogo.setTag(R.drawable.levelup_ic_scan_code_loyalty)
        setOverlayVisible(false)
    }

    /**
     * Shows the earn-and-pay description and logo and shows the overlay.
     */
    fun showEarnAndPayState() {
        binding.qrCodeDescription.setText(R.string.levelup_scan_to_earn_rewards_and_pay)
        binding.qrCodeLogo.setImageDrawable(
            ContextColors.getDrawable(context, R.drawable.levelup_ic_scan_code_pay)
        )
        binding.qrCodeLogo.setTag(R.drawable.levelup_ic_scan_code_pay)
        setOverlayVisible(true)
    }

    /**
     * Shows or hides the overlay, fading it in or out when its visibility changes.
     */
    fun setOverlayVisible(visible: Boolean) {
        val qrCodeTip = binding.qrTip

        val visibility: Int
        if (visible) {
            // The fade runs only when visibility actually changes. A repeated call with the same
            // value just reassigns it.
            if (qrCodeTip.visibility == View.INVISIBLE) {
                qrCodeTip.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.levelup_oa_processing_fade_in
                    )
                )
            }
            visibility = View.VISIBLE
        } else {
            if (qrCodeTip.visibility == View.VISIBLE) {
                qrCodeTip.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.levelup_oa_processing_fade_out
                    )
                )
            }
            // Hidden state is INVISIBLE, not GONE. This keeps the layout space and matches the
            // INVISIBLE check that starts the fade-in.
            visibility = View.INVISIBLE
        }
        qrCodeTip.visibility = visibility
    }
}
