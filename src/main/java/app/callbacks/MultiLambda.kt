/*
 * Packs many small stateless callbacks into one class whose integer type picks the behaviour, so
 * one object can serve as an Rx predicate, a one- or two-argument Rx function, or a task
 * continuation. Each interface method switches on type on its own, and a type with no branch there
 * falls to that method's else case. The companion keeps one prebuilt instance for each type from 0
 * to 18, and callers take those instead of constructing new ones.
 */
package app.callbacks

import api.request.ApiResponse
import app.checkout2.AppConstantsLoader
import app.checkout2.CampaignStatusState
import app.checkout2.DeliveryTracker
import app.home.domain.SupportFaqEvent
import app.map3.MarkerState
import ixletra.cart.IxleTraCart
import app.menu.item.MenuItemData
import app.zalvevel.LocationStatusSource
import checkout2.PollState
import app.revieworder.ViewEvent
import com.meldelia.levelup.core.model.AccessToken
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.ixletra.MenuCategory
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import io.reactivex.functions.Predicate
import java.util.TimeZone

/** Shared implementation of several small callbacks; [type] selects which one runs. */
class MultiLambda(@JvmField val type: Int) :
    com.google.android.gms.tasks.Continuation<Any?, Any?>, rx.functions.Func1<Any?, Any?>, Predicate<Any>, rx.functions.Func2<Any?, Any?, Any?> {

    /**
     * Acts as a stream filter where true keeps the item; types with no branch here, such as 0,
     * keep everything except a constants-loading result.
     */
    override fun test(o: Any): Boolean {
        return when (type) {
            4 -> o !is DeliveryTracker.TrackingResult.TrackingEmpty
            // Compared by equality with the singleton Loading instance, so only that exact object
            // is dropped.
            5 -> o != LocationStatusSource.LocationResult2.Loading.INSTANCE
            8 -> o is PollState.PollSuccess
            9 -> o is SupportFaqEvent.FaqRefreshEvent || o is SupportFaqEvent.FaqRetryEvent
            else -> o !is AppConstantsLoader.ConstantsResult.ConstantsLoading
        }
    }

    override fun call(o: Any?): Any? {
        // Every branch casts its input unchecked, so wiring an instance to a stream of a different
        // item type throws ClassCastException at the first emission.
        return when (type) {
            1 -> (o as ApiResponse<*>).body as User
            2 -> {
                val error = o as Throwable
                // A null message becomes the text "null" through toString, so the error state gets
                // a non-null string.
                CampaignStatusState.Error(error.message.toString(), error)
            }
            3 -> o != null
            6 -> (o as AccessToken).userId
            10 -> (o as MarkerState).markers.isNotEmpty()
            11 -> {
                // Passes null and every id except -1, e.g. 5 gives true, null gives true and -1
                // gives false.
                val id = o as Long?
                id == null || id != -1L
            }
            12 -> IxleTraCart.MenuItemResult.Success(o as MenuItemData)
            13 -> {
                // A null id uses the device default, while a non-null id that TimeZone does not
                // recognise yields GMT; the zone is returned wrapped in a single-item Observable,
                // not as a bare TimeZone.
                val timeZoneId = o as String?
                // Fall back to the device time zone when no id is given
                val timeZone = timeZoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
                rx.internal.util.ScalarSynchronousObservable.create(timeZone)
            }
            15 -> {
                val event = o as ViewEvent
                // Returns false for these six event kinds and true for every other ViewEvent.
                event !is ViewEvent.CardPromotionRequested &&
                    event !is ViewEvent.BackClicked &&
                    event !is ViewEvent.OrderLoaded &&
                    event !is ViewEvent.ReadyTimePickerClicked &&
                    event !is ViewEvent.IncompleteUpsellItemSelected &&
                    event !is ViewEvent.SmallOrderDeliveryFeeInfoClicked
            }
            16 -> (o as MenuCategory).items
            else -> o != null
        }
    }

    override fun call(o: Any?, o1: Any?): Any? {
        return when (type) {
            // Ignores both inputs, so only the fact that a combined emission happened reaches
            // downstream.
            7 -> Unit
            else -> {
                val configuration = o as IxleTraConfiguration
                @Suppress("UNCHECKED_CAST")
                val cartItems = o1 as List<Nothing>
                configuration.getOrder(cartItems)
            }
        }
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        // Returns the constant 403 without looking at the task or its outcome.
        return 403
    }

    companion object {
        /**
         * These hold no state besides type, so the same object can be shared by any number of
         * subscribers.
         */
        @JvmField val INSTANCE_0 = MultiLambda(0)
        @JvmField val INSTANCE_1 = MultiLambda(1)
        @JvmField val INSTANCE_2 = MultiLambda(2)
        @JvmField val INSTANCE_3 = MultiLambda(3)
        @JvmField val INSTANCE_4 = MultiLambda(4)
        @JvmField val INSTANCE_5 = MultiLambda(5)
        @JvmField val INSTANCE_6 = MultiLambda(6)
        @JvmField val INSTANCE_7 = MultiLambda(7)
        @JvmField val INSTANCE_8 = MultiLambda(8)
        @JvmField val INSTANCE_9 = MultiLambda(9)
        @JvmField val INSTANCE_10 = MultiLambda(10)
        @JvmField val INSTANCE_11 = MultiLambda(11)
        @JvmField val INSTANCE_12 = MultiLambda(12)
        @JvmField val INSTANCE_13 = MultiLambda(13)
        @JvmField val INSTANCE_14 = MultiLambda(14)
        @JvmField val INSTANCE_15 = MultiLambda(15)
        @JvmField val INSTANCE_16 = MultiLambda(16)
        @JvmField val INSTANCE_17 = MultiLambda(17)
        @JvmField val INSTANCE_18 = MultiLambda(18)
    }
}
