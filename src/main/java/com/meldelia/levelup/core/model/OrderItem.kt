/*
 * Carries one ordered item and its chosen options as an immutable value that Android components
 * can pass through a Parcel. writeToParcel flattens the fields in a fixed sequence and hands each
 * MonetaryValue and OrderOption its own parcel code. Creator.createFromParcel reads the fields
 * back in that same sequence to rebuild the item, and CREATOR exposes the Creator to the platform.
 * equals and hashCode both cover all eleven constructor fields, so two items are equal only when
 * every field matches.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed(
        key = "item")
public data class OrderItem(public val id: Long = 0,
                            public val name: String = "",
                            public val optionIds: List<Long> = listOf(),
                            public val priceAmount: MonetaryValue = MonetaryValue(),
                            public val priceWithSelectedOptionsAmount: MonetaryValue = MonetaryValue(),
                            public val quantity: Int = 0,
                            public val recipientName: String? = null,
                            public val selectedOptions: List<OrderOption> = listOf(),
                            public val selectedOptionsDescription: String = "",
                            public val specialInstructions: String? = null,
                            public val upsellId: Long? = null) : Parcelable {
    /**
     * Reports no special parcel contents, such as file descriptors.
     */
    public override fun describeContents(): Int = 0

    /**
     * Compares field by field. The lists compare element by element in order, so the same options
     * in a different order make two items unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is OrderItem)
            return false
        return id == other.id
                && name == other.name
                && optionIds == other.optionIds
                && priceAmount == other.priceAmount
                && priceWithSelectedOptionsAmount == other.priceWithSelectedOptionsAmount
                && quantity == other.quantity
                && recipientName == other.recipientName
                && selectedOptions == other.selectedOptions
                && selectedOptionsDescription == other.selectedOptionsDescription
                && specialInstructions == other.specialInstructions
                && upsellId == other.upsellId
    }

    /**
     * Folds the same fields that equals checks, using the usual multiply-by-31 step, so equal
     * items hash alike. A null nullable field adds 0, and quantity is added as its raw Int. Any
     * field added to equals must be added here as well.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + optionIds.hashCode()
        result = 31 * result + priceAmount.hashCode()
        result = 31 * result + priceWithSelectedOptionsAmount.hashCode()
        result = 31 * result + quantity
        result = 31 * result + (recipientName?.hashCode() ?: 0)
        result = 31 * result + selectedOptions.hashCode()
        result = 31 * result + selectedOptionsDescription.hashCode()
        result = 31 * result + (specialInstructions?.hashCode() ?: 0)
        result = 31 * result + (upsellId?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order here is the wire format. createFromParcel reads the same fields in the same
     * order, so moving, adding or removing a write without the matching read shifts every later
     * value. Lists go out as a count followed by their elements: optionIds [5, 9] writes 2, then
     * 5, then 9.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(optionIds.size)
        for (optionId in optionIds) {
            out.writeLong(optionId)
        }
        priceAmount.writeToParcel(out, flags)
        priceWithSelectedOptionsAmount.writeToParcel(out, flags)
        out.writeInt(quantity)
        // writeString accepts null, so recipientName and specialInstructions need no presence
        // flag, unlike upsellId.
        out.writeString(recipientName)
        out.writeInt(selectedOptions.size)
        for (option in selectedOptions) {
            option.writeToParcel(out, flags)
        }
        out.writeString(selectedOptionsDescription)
        out.writeString(specialInstructions)
        // A leading 0 marks a missing upsell ID, a 1 is followed by the value.
        if (upsellId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(upsellId)
        }
    }

    public class Creator : Parcelable.Creator<OrderItem> {
        public override fun createFromParcel(source: Parcel): OrderItem {
            val id = source.readLong()
            // name and selectedOptionsDescription are non-null properties, so they are never
            // written as null. The !! can only fail on a parcel that writeToParcel did not
            // produce.
            val name = source.readString()!!
            val optionIdCount = source.readInt()
            // The count read just before sizes the list and bounds the loop, so exactly as many
            // longs are read as were written.
            val optionIds = ArrayList<Long>(optionIdCount)
            var optionIdIndex = 0
            while (optionIdIndex != optionIdCount) {
                optionIds.add(source.readLong())
                optionIdIndex++
            }
            // Each MonetaryValue and OrderOption reads its own fields from the current parcel
            // position, so these calls must stay in the order the writes used.
            val priceAmount = MonetaryValue.CREATOR.createFromParcel(source)
            val priceWithSelectedOptionsAmount = MonetaryValue.CREATOR.createFromParcel(source)
            val quantity = source.readInt()
            val recipientName = source.readString()
            val selectedOptionCount = source.readInt()
            val selectedOptions = ArrayList<OrderOption>(selectedOptionCount)
            var selectedOptionIndex = 0
            while (selectedOptionIndex != selectedOptionCount) {
                selectedOptions.add(OrderOption.CREATOR.createFromParcel(source))
                selectedOptionIndex++
            }
            val selectedOptionsDescription = source.readString()!!
            val specialInstructions = source.readString()
            // Reads the presence flag first and only then the long, mirroring the write. A 0 flag
            // leaves the long unread because none was written.
            val upsellId = if (source.readInt() == 0) null else source.readLong()
            return OrderItem(id = id,
                    name = name,
                    optionIds = optionIds,
                    priceAmount = priceAmount,
                    priceWithSelectedOptionsAmount = priceWithSelectedOptionsAmount,
                    quantity = quantity,
                    recipientName = recipientName,
                    selectedOptions = selectedOptions,
                    selectedOptionsDescription = selectedOptionsDescription,
                    specialInstructions = specialInstructions,
                    upsellId = upsellId)
        }

        /**
         * Supplies a null-filled array for the platform to fill when it unparcels arrays of items.
         */
        public override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is where the Android framework
         * looks for a Parcelable's creator.
         */
        @JvmField()
        public val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }
}
