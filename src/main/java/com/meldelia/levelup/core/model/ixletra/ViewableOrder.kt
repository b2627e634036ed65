/*
 * Holds a checkout order's display data as an immutable value and moves it between Android
 * components through a Parcel. `writeToParcel` writes every constructor field in declaration
 * order, and `Creator.createFromParcel` reads them back in exactly that order to rebuild the
 * object. Nullable fields and lists carry a leading int flag or count so the reader knows how much
 * follows. Two computed properties turn the ISO date-time strings into `Date` objects on each
 * access.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.OrderItem
import dates.DateUtils
import java.text.ParseException
import java.util.Date

/**
 * Every field has a default, so a caller can leave out any subset; amounts that may be absent are
 * nullable, while the others fall back to a fresh `MonetaryValue()`.
 */
@Keyed(key = "order")
data class ViewableOrder(@get:JvmName("allowsSpecialInstructions") val allowsSpecialInstructions: Boolean = false, val availableAt: List<String>? = null, val deliveryFeeAmount: MonetaryValue? = null, val discountAmount: MonetaryValue = MonetaryValue(), val displayedUpsellIds: List<Long>? = null, val items: List<OrderItem> = emptyList(), val locationId: Long = 0, val locationSubtitle: String = "", val locationTitle: String = "", @get:JvmName("mustAddCreditCard") val mustAddCreditCard: Boolean = false, val orderCompletionUrl: String = "", val rewards: List<PromoCodeReward> = emptyList(), val serviceFeeAmount: MonetaryValue? = null, val smallOrderDeliveryFeeAmount: MonetaryValue = MonetaryValue(), val smallOrderMinimumAmount: MonetaryValue = MonetaryValue(), val soonestAvailableAt: String = "", val specialInstructionsCharacterLimit: Int = 0, val spendAmount: MonetaryValue = MonetaryValue(), val state: State = State.UNKNOWN, val subtotal: MonetaryValue = MonetaryValue(), val taxAmount: MonetaryValue = MonetaryValue(), val tipAmount: MonetaryValue = MonetaryValue(), val totalAmount: MonetaryValue = MonetaryValue(), val conveyance: OrderConveyance? = null, val upsell: Upsell? = null, val uuid: String = "") : Parcelable {

    /**
     * Parses again on every read, with no caching; a null `availableAt` gives an empty list, and
     * the result keeps the input order.
     */
    val availableAtDates: List<Date>
        get() {
            val availableAtDatesList = ArrayList<Date>()
            for (iso in availableAt.orEmpty()) {
                try {
                    availableAtDatesList.add(DateUtils.parseIsoDatetime(iso))
                } catch (e: ParseException) {
                    // One bad entry fails the whole property rather than being skipped, so callers
                    // never get a list shorter than `availableAt`.
                    throw IllegalStateException("Error parsing available at time from ViewableOrder.", e)
                }
            }

            return availableAtDatesList
        }

    /**
     * Parses `soonestAvailableAt` on each access; a string `DateUtils` cannot parse surfaces as
     * `IllegalStateException`, with the `ParseException` as its cause.
     */
    val soonestAvailableReadyTime: Date
        get() {
            return try {
                DateUtils.parseIsoDatetime(soonestAvailableAt)
            } catch (e: ParseException) {
                throw IllegalStateException("Error parsing ready time from ViewableOrder.", e)
            }

        }

    /**
     * Zero means the parcel holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: any field added, removed or moved must change
     * `createFromParcel` in the same way, or every later read shifts and misreads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (allowsSpecialInstructions) 1 else 0)
        // Android's string-list writer records a null list distinctly, and `createStringArrayList`
        // returns null for it, so null and empty stay different.
        out.writeStringList(availableAt)
        // Presence flag: 0 alone for null, or 1 followed by the value's own parcel data.
        if (deliveryFeeAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryFeeAmount.writeToParcel(out, flags)
        }
        discountAmount.writeToParcel(out, flags)
        // For example, ids [5, 9] write 1, 2, 5L, 9L, while null writes only 0, so null and empty
        // stay distinct.
        if (displayedUpsellIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(displayedUpsellIds.size)
            for (id in displayedUpsellIds) {
                out.writeLong(id)
            }
        }
        // Non-null lists need no presence flag, only a count that the reader uses to size its
        // loop.
        out.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(out, flags)
        }
        out.writeLong(locationId)
        out.writeString(locationSubtitle)
        out.writeString(locationTitle)
        out.writeInt(if (mustAddCreditCard) 1 else 0)
        out.writeString(orderCompletionUrl)
        out.writeInt(rewards.size)
        for (reward in rewards) {
            reward.writeToParcel(out, flags)
        }
        if (serviceFeeAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            serviceFeeAmount.writeToParcel(out, flags)
        }
        smallOrderDeliveryFeeAmount.writeToParcel(out, flags)
        smallOrderMinimumAmount.writeToParcel(out, flags)
        out.writeString(soonestAvailableAt)
        out.writeInt(specialInstructionsCharacterLimit)
        spendAmount.writeToParcel(out, flags)
        // The enum travels as its constant name, which the reader resolves with `valueOf`;
        // renaming a constant breaks reading parcels that hold the old name.
        out.writeString(state.name)
        subtotal.writeToParcel(out, flags)
        taxAmount.writeToParcel(out, flags)
        tipAmount.writeToParcel(out, flags)
        totalAmount.writeToParcel(out, flags)
        if (conveyance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            conveyance.writeToParcel(out, flags)
        }
        if (upsell == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            upsell.writeToParcel(out, flags)
        }
        // `uuid` is the final field, so it is also the last value `createFromParcel` reads.
        out.writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewableOrder> = Creator()
    }

    /**
     * Every read below mirrors one write in `writeToParcel`, in the same sequence; the parcel's
     * read position is the only shared state.
     */
    class Creator : Parcelable.Creator<ViewableOrder> {
        override fun createFromParcel(parcel: Parcel): ViewableOrder {
            val allowsSpecialInstructions = parcel.readInt() != 0
            val availableAt = parcel.createStringArrayList()
            val deliveryFeeAmount: MonetaryValue? = if (parcel.readInt() == 0) null else MonetaryValue.CREATOR.createFromParcel(parcel)
            val discountAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            val length: Int
            // `length` is assigned only in the non-null branch, and Kotlin allows this single
            // deferred assignment of a `val`.
            val displayedUpsellIds: MutableList<Long>? = if (parcel.readInt() == 0) null else {
                length = parcel.readInt()
                ArrayList<Long>(length).apply {
                    repeat(length) {
                        add(parcel.readLong())
                    }
                }
            }
            // Pre-sizing the list with the stored count avoids regrowth; a count of 0 yields an
            // empty list.
            val itemsLength: Int = parcel.readInt()
            val items: List<OrderItem> = ArrayList<OrderItem>(itemsLength).apply {
                repeat(itemsLength) {
                    add(OrderItem.CREATOR.createFromParcel(parcel))
                }
            }

            val locationId = parcel.readLong()
            val locationSubtitle = parcel.readString()
            val locationTitle = parcel.readString()
            val mustAddCreditCard = parcel.readInt() != 0
            val orderCompletionUrl = parcel.readString()
            val rewardsLength = parcel.readInt()
            val rewards: List<PromoCodeReward> = ArrayList<PromoCodeReward>(rewardsLength).apply {
                repeat(rewardsLength) {
                    add(PromoCodeReward.CREATOR.createFromParcel(parcel))
                }
            }

            val serviceFeeAmount: MonetaryValue? = if (parcel.readInt() == 0) null else MonetaryValue.CREATOR.createFromParcel(parcel)
            val smallOrderDeliveryFeeAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            val smallOrderMinimumAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            val soonestAvailableAt = parcel.readString()
            val specialInstructionsCharacterLimit = parcel.readInt()
            val spendAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            // `valueOf` throws `IllegalArgumentException` if the stored name matches no constant
            // of `State`.
            val state = State.valueOf(parcel.readString())
            val subtotal = MonetaryValue.CREATOR.createFromParcel(parcel)
            val taxAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            val tipAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            val totalAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
            val conveyance: OrderConveyance? = if (parcel.readInt() == 0) null else OrderConveyance.CREATOR.createFromParcel(parcel)
            val upsell: Upsell? = if (parcel.readInt() == 0) null else Upsell.CREATOR.createFromParcel(parcel)
            val uuid = parcel.readString()
            // Arguments are positional, so their order must match the primary constructor's
            // parameter order.
            return ViewableOrder(allowsSpecialInstructions, availableAt, deliveryFeeAmount, discountAmount, displayedUpsellIds, items, locationId, locationSubtitle, locationTitle, mustAddCreditCard, orderCompletionUrl, rewards, serviceFeeAmount, smallOrderDeliveryFeeAmount, smallOrderMinimumAmount, soonestAvailableAt, specialInstructionsCharacterLimit, spendAmount, state, subtotal, taxAmount, tipAmount, totalAmount, conveyance, upsell, uuid)
        }

        /**
         * Required by `Parcelable.Creator`: returns an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<ViewableOrder?> {
            return arrayOfNulls(size)
        }
    }

}
