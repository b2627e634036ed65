/*
 * Shows a sliding banner message about the customer's order. On each resume, when the order-ahead
 * boolean resource is set, the recent-orders and cart streams are zipped into one pair. A
 * successful recent order produces the placed message; otherwise the cart configuration produces
 * the pending message with its location address. The subscription lives in a composite that is
 * cleared on pause, and tapping the message hides it again. The message view is read through the
 * view binding, so the banner methods need a created view.
 */
package com.meldelia.levelup.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.zalvevel.CartManager
import app.zalvevel.RecentOrderRepository
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderBannerMessageBinding
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.inject
import ui.theme.ThemeColors

/**
 * A fragment that shows a banner about a recent or pending order.
 */
open class OrderBannerFragment : Fragment() {

    /**
     * Base AnimationListener with empty repeat and start callbacks.
     */
    abstract class EmptyAnimationListener : Animation.AnimationListener {
        /**
         * Left empty so subclasses only implement onAnimationEnd; both overrides are final and
         * cannot be replaced.
         */
        final override fun onAnimationRepeat(animation: Animation) {}
        final override fun onAnimationStart(animation: Animation) {}
    }

    /**
     * Types of banners to show.
     */
    enum class BannerType {
        RECENT_ORDER, PENDING_ORDER
    }

    /**
     * Last message built by onResume; it starts empty and is overwritten on every emission of the
     * zipped stream.
     */
    private var messageText: CharSequence = ""

    /**
     * Show the banner message
     */
    fun showBanner() {
        // The view is made visible first and then animated in with the slide-down resource; the
        // fragment's context is used, so the fragment must be attached.
        val showAnimation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.levelup_payment_message_slide_down
        )
        messageView.visibility = View.VISIBLE
        messageView.startAnimation(showAnimation)
    }

    /**
     * Applies bold style span to given original string by detecting textToBold
     */
    fun applyBoldSpan(
        spannableString: SpannableString,
        original: String,
        textToBold: String
    ) {
        // Only the first occurrence of textToBold is bolded, and it must occur in original because
        // start comes from indexOf; for original "Order at Main St" and textToBold "Main", start
        // is 9 and the span covers 9 up to 13.
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = original.indexOf(textToBold)
        val end = original.indexOf(textToBold)
        spannableString.setSpan(
            boldSpan,
            start,
            end + textToBold.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun formatReadyTime(
        readyTime: Date,
        timeZoneId: String?
    ): String {

        // The pattern depends on whether a zone ID is given, and Locale.US keeps month and AM/PM
        // text independent of the device locale; with a null ID the formatter keeps the device's
        // default zone.
        val timeFormat = SimpleDateFormat(
            resources.getString(
                if (timeZoneId != null) R.string.levelup_order_banner_ready_time_format
                else R.string.levelup_order_banner_ready_time_format_no_timezone
            ),
            Locale.US
        ).apply {
            timeZoneId?.let {
                // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
                timeZone = TimeZone.getTimeZone(it)
            }
        }

        return timeFormat.format(readyTime)
    }

    fun formatReadyDate(
        readyTime: Date,
        timeZoneId: String?
    ): String {
        // Same zone handling as formatReadyTime, but with the date pattern and no separate variant
        // for a missing zone.
        val timeFormat = SimpleDateFormat(
            resources.getString(R.string.levelup_order_banner_ready_date_format),
            Locale.US
        ).apply {
            timeZoneId?.let { timeZone = TimeZone.getTimeZone(it) }
        }
        return timeFormat.format(readyTime)
    }

    /**
     * Holds the onResume subscription; clear() rather than dispose() lets the same composite
     * accept a new subscription on the next resume.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    var binding: LevelupFragmentOrderBannerMessageBinding by viewLifecycleObserver()

    private val cartManager: CartManager by inject()

    private val recentOrderRepository by inject<RecentOrderRepository>()

    private val themeColors by inject<ThemeColors>()

    /**
     * Cached values from the latest emission; timeZoneId comes from the cart configuration and
     * also feeds the placed message.
     */
    private var orderConfiguration: IxleTraConfiguration? = null
    private var recentOrder: RecentlyCompletedOrder? = null
    private var timeZoneId: String? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LevelupFragmentOrderBannerMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onPause() {
        super.onPause()
        // Drops the zip subscription so no emission updates the view while the fragment is paused.
        disposables.clear()
    }

    final override fun onResume() {
        super.onResume()

        val isIxleTraEnabled = resources
            .getBoolean(R.bool.levelup_is_order_ahead_enabled)

        if (isIxleTraEnabled) {
            disposables.add(
                io.reactivex.Observable.zip(
                    recentOrderRepository.loadRecentOrders(),
                    cartManager.loadCart()
                ) { orders, localCart ->
                    orders to localCart.cart.configuration
                }.observeOn(themeColors.primaryColor)
                    .subscribe {
                        // Read before choosing a branch, so the placed message also gets the
                        // cart's zone, or an empty string and false when there is none.
                        timeZoneId = it.second?.timeZone
                        // Any result other than RecentOrderSuccess counts as no recent order and
                        // falls through to the pending message.
                        val order = (it.first as? RecentOrderRepository.RecentOrderResult.RecentOrderSuccess)?.order
                        if (order != null) {
                            // We have a completed order
                            recentOrder = order
                            messageText = getString(
                                R.string.levelup_order_banner_placed,
                                recentOrder!!.locationTitle,
                                timeZoneId.orEmpty(),
                                timeZoneId != null
                            )
                            messageView.text = messageText
                            showBanner()
                            // Returning here leaves orderConfiguration unchanged and skips the
                            // pending message.
                            return@subscribe
                        }

                        orderConfiguration = it.second

                        // A null configuration or location gives an empty address argument rather
                        // than failing.
                        messageText = getString(
                            R.string.levelup_order_banner_pending,
                            orderConfiguration?.cartLocation?.addressSummary.orEmpty()
                        )
                        messageView.text = messageText
                        showBanner()
                    }
            )
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping hides the message without animation; the next emission after a resume shows it
        // again through showBanner.
        messageView.setOnClickListener {
            messageView.visibility = View.GONE
        }
    }

    /**
     * Reads through binding, so it can only be used after onCreateView has assigned it.
     */
    val messageView: TextView
        get() = binding.levelupOrderBannerMessage
}
