package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A recently completed order, with its feedback and fulfillment details.
 */
data class RecentlyCompletedOrder @JvmOverloads constructor(
        /**
         * @return The order number that belongs to this recently completed order.
         */
        val orderNumber: String = "",

        /**
         * @return The URL to the order details for this recently completed order.
         */
        val orderUrl: String = "",

        /**
         * @return The time at which the order was ready for fulfillment (pickup/dropoff) in UNIX
         *         time, or [RecentlyCompletedOrder.NO_READY_TIME] if not known.
         */
        val readyTime: Long = 0,

        /**
         * The name of the merchant to which this order belongs.
         *
         * @return The name of the merchant to which this order belongs.
         */
        val merchantName: String = "",

        /**
         * The title of the location to which this order belongs.
         *
         * @return The title of the location to which this order belongs.
         */
        val locationTitle: String = "",

        /**
         * The subtitle of the location to which this order belongs.
         *
         * @return The subtitle of the location to which this order belongs.
         */
        val locationSubtitle: String = "",

        /**
         * The comments feedback submitted through a feedback request for this order, or `null` if
         * none was submitted.
         *
         * @return comments feedback submitted through a feedback request for this order, or `null`
         *           if none was submitted.
         */
        val commentsFeedback: String? = null,

        /**
         * Whether or not the order was on time.
         *
         *
         * Example "on time feedback" response values:
         *
         * * `null` - no feedback was submitted
         * * `true` - order was on time
         * * `false` - order was not on time
         *
         *
         * @return whether or not the order was on time.
         */
        @get:JvmName("onTimeFeedback")
        val onTimeFeedback: Boolean? = null,

        /**
         * The integer ratings feedback submitted in response to a feedback request. Will be `null`
         * if no feedback was submitted.
         *
         * @return ratings feedback submitted in response to a feedback request, or `null`.
         */
        val ratingsFeedback: Int? = null,

        /**
         * Whether feedback has been submitted for this order.
         *
         * @return whether feedback has been submitted for this order.
         */
        @get:JvmName("feedbackSubmitted")
        val feedbackSubmitted: Boolean = false,

        /**
         * Whether the order is a managed delivery order.
         *
         * @return whether the order is a managed delivery order.
         */
        val isManagedDeliveryOrder: Boolean = false,

        /**
         * The estimated UNIX timestamp at which a managed delivery order is dropped off, if set.
         *
         * @return the timestamp, or `null` if not known.
         */
        val estimatedDropoffAt: Long? = null,

        /**
         * The fulfillment type.
         *
         * @return The fulfillment type.
         */
        val fulfillmentType: OrderConveyance.FulfillmentType,

        /**
         * The time zone of the location to which this order belongs.
         *
         * @return The timezone of the location.
         */
        val timeZone: String? = null,

        /**
         * The delivery confirmation code of this order, if there is one.
         *
         * @return The delivery confirmation code.
         */
        val deliveryConfirmationCode: String? = null

) : Parcelable {

    /**
     * Whether this receipt has readyAt information.
     *
     * @return `true` if [readyTime] is set, `false` if it is not.
     */
    val hasReadyTime: Boolean = readyTime != NO_READY_TIME

    /**
     * If the order was ready, give a user-friendly String for readyTime.
     *
     * Example: `1:30 PM`
     *
     * @param fallbackString The default value to return if the order doesn't have a readyTime.
     * @return the formatted time.
     */
    fun getReadyAtForDisplay(fallbackString: String = ""): String {
        // The time is formatted with the device's default locale and time zone, not with the
        // timeZone property.
        return if (hasReadyTime) {
            val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

            timeFormat.format(Date(readyTime))
        } else {
            fallbackString
        }
    }

    /**
     * Returns whether this is an eligible order for feedback submission based on the ready time,
     * feedback eligibility time requirements.
     *
     * @return `true` if it is eligible.
     */
    val isEligibleForFeedback: Boolean
        get() {
            // Once feedback is submitted, the order is never eligible again, whatever the time.
            if (feedbackSubmitted) {
                return false
            }

            // Without this check, the -1 sentinel would produce a window near the epoch instead of
            // no window.
            if (readyTime == NO_READY_TIME) {
                return false
            }

            // readyTime is compared with Date().time, so it is treated as epoch milliseconds.
            val unixTimeReadyPlusRequiredMinutes = readyTime +
                    TimeUnit.MINUTES.toMillis(CACHED_MINUTES_AFTER_READY_TIME)
            val unixTimeReadyPlus24Hours = readyTime +
                    TimeUnit.HOURS.toMillis(FEEDBACK_ELIGIBLE_HOURS_AFTER_READY_TIME)
            val unixTimeNow = Date().time

            // Both ends are inclusive. Example: readyTime 1,000,000 ms gives eligibility from
            // 2,800,000 through 87,400,000 ms. The window opens at the same instant isRecent stops
            // being true for orders without a dropoff estimate.
            return unixTimeNow in unixTimeReadyPlusRequiredMinutes..unixTimeReadyPlus24Hours
        }

    /**
     * Returns whether this order was recently ready, based on readyTime (or on
     * [estimatedDropoffAt] for managed delivery orders that have one). An order is considered
     * "recent" until [CACHED_MINUTES_AFTER_READY_TIME] minutes after that time.
     *
     * @return whether the order is recent.
     */
    val isRecent: Boolean
        get() {
            var deliveryTime = readyTime

            // The sentinel is checked on readyTime even for managed deliveries. A managed order
            // with a dropoff estimate but no ready time is never recent.
            if (deliveryTime == NO_READY_TIME) {
                return false
            }

            // The dropoff estimate replaces readyTime only for managed delivery orders that have
            // one.
            if (isManagedDeliveryOrder && estimatedDropoffAt != null) {
                deliveryTime = estimatedDropoffAt
            }

            // Start by giving the order a 30 minute buffer after readyTime.
            val unixTimeReadyPlusCacheMinutes = deliveryTime +
                    TimeUnit.MINUTES.toMillis(CACHED_MINUTES_AFTER_READY_TIME)
            val unixTimeNow = Date().time

            // There is no lower bound, so a time still in the future counts as recent. The limit
            // is inclusive at exactly 30 minutes after.
            return unixTimeNow <= unixTimeReadyPlusCacheMinutes
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. createFromParcel reads the same fields in the same
     * order, so adding, removing or reordering a write without the matching read shifts every
     * later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNumber)
        out.writeString(orderUrl)
        out.writeLong(readyTime)
        out.writeString(merchantName)
        out.writeString(locationTitle)
        out.writeString(locationSubtitle)
        out.writeString(commentsFeedback)
        // Stored as two ints: 0 alone means null, and 1 is followed by 1 for true or 0 for false.
        if (onTimeFeedback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (onTimeFeedback) 1 else 0)
        }
        if (ratingsFeedback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ratingsFeedback)
        }
        out.writeInt(if (feedbackSubmitted) 1 else 0)
        out.writeInt(if (isManagedDeliveryOrder) 1 else 0)
        if (estimatedDropoffAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(estimatedDropoffAt)
        }
        // The enum is stored by constant name. Renaming a constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read back.
        out.writeString(fulfillmentType.name)
        out.writeString(timeZone)
        out.writeString(deliveryConfirmationCode)
    }

    /**
     * Creator to unpack parcel.
     */
    class Creator : Parcelable.Creator<RecentlyCompletedOrder> {

        override fun createFromParcel(parcel: Parcel): RecentlyCompletedOrder {
            // Each read must match the position of its write in writeToParcel. A nullable field is
            // read as an int flag, and its value follows only when the flag is nonzero.
            return RecentlyCompletedOrder(orderNumber = parcel.readString(),
                      orderUrl = parcel.readString(),
                      readyTime = parcel.readLong(),
                      merchantName = parcel.readString(),
                      locationTitle = parcel.readString(),
                      locationSubtitle = parcel.readString(),
                      commentsFeedback = parcel.readString(),
                      onTimeFeedback = if (parcel.readInt() == 0) {
                          null

                          // If a feedback value was found, read the boolean value.
                      } else {
                          parcel.readInt() != 0
                      },
                      ratingsFeedback = if (parcel.readInt() == 0) {
                          null
                      } else {
                          parcel.readInt()
                      },
                      feedbackSubmitted = parcel.readInt() != 0,
                      isManagedDeliveryOrder = parcel.readInt() != 0,
                      estimatedDropoffAt = if (parcel.readInt() == 0) {
                          null
                      } else {
                          parcel.readLong()
                      },
                      fulfillmentType = OrderConveyance.FulfillmentType.valueOf(parcel.readString()),
                      timeZone = parcel.readString(),
                      deliveryConfirmationCode = parcel.readString())
        }

        override fun newArray(size: Int): Array<RecentlyCompletedOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Number of hours after [RecentlyCompletedOrder.readyTime] that feedback can be
         * submitted for this order.
         */
        const val FEEDBACK_ELIGIBLE_HOURS_AFTER_READY_TIME: Long = 24
        /**
         * The number of minutes after [readyTime] that the order is considered
         * "recent".
         */
        const val CACHED_MINUTES_AFTER_READY_TIME: Long = 30
        /**
         * Used to represent the case that we do not have a ready time for a recently
         * completed order.
         */
        const val NO_READY_TIME: Long = -1

        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyCompletedOrder> = Creator()
    }
}
