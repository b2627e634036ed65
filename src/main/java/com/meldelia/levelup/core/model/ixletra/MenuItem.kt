package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import menu.MenuContext
import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.MonetaryValue
import kotlinx.parcelize.parcelableCreator

/**
 * Defines the model for a menu item.
 */
@Keyed(key = "item")
public data class MenuItem(

    /** Indicates whether or not this [MenuItem] can be configured with special instructions. */
    @get:JvmName("allowsSpecialInstructions")
    public val allowsSpecialInstructions: Boolean = false,

    /** The description of this [MenuItem]. */
    public val description: String? = null,

    /** Get the ID of this [MenuItem]. */
    public val id: Long = 0,

    /** Get the image URL of this [MenuItem]. */
    public val imageUrl: String? = null,

    /** Get the maximum number of this [MenuItem] that can be ordered at one time. */
    public val maximumQuantity: Int? = null,

    /** Gets the metadata associated with this menu item. */
    public val metadata: Map<String, Any>? = null,

    /** Get the minimum number of this [MenuItem] that must be ordered at one time. */
    public val minimumQuantity: Int? = null,

    /** Get the name of this [MenuItem]. */
    public val name: String = "",

    /** Get the nutrition for this [MenuItem]. */
    public val nutrition: Nutrition? = null,

    /** Get the list of [MenuOptionGroup]s for this [MenuItem]. */
    public val optionGroups: List<MenuOptionGroup> = emptyList(),

    /** The price of this item. */
    public val priceAmount: MonetaryValue = MonetaryValue(),

    /**
     * Get the price of this [MenuItem] with defaults included in the calculation.
     */
    public val priceWithDefaultsAmount: MonetaryValue = MonetaryValue(),

    /** Get the SKU for this [MenuItem]. */
    public val sku: String? = null,

    /** Gets maximum number of characters a user can enter for special instructions for this item. */
    public val specialInstructionsCharacterLimit: Int = 0,

    /** Get the timescopes for this [MenuItem]. */
    public val timescopes: List<Timescope> = emptyList(),

    /** Get the UPC for this [MenuItem]. */
    public val upc: String? = null,

    /**
     * Whether or not the menu item is hidden.
     */
    @SerializedName("hidden")
    public val isHidden: Boolean = false

) : Parcelable {

    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the nested option groups in this menu item, computed on each access.
     */
    public val nestedOptionGroups: List<MenuOptionGroup>
        get() {
            val menu = MenuContext(this)
            return menu.optionGroups
        }

    /**
     * Parcel fields are read back by position, so this write order must match createFromParcel
     * field for field; adding, removing or reordering one field here without the same change there
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as 1 or 0 and are read back as "not 0".
        dest.writeInt(if (allowsSpecialInstructions) 1 else 0)
        dest.writeString(description)
        dest.writeLong(id)
        dest.writeString(imageUrl)
        // Nullable values get a 1/0 presence flag first, so null is told apart from any real
        // value, including 0.
        maximumQuantity?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // Metadata is written as flag, entry count, then key/value pairs; each value must be a
        // type Parcel.writeValue supports, or writing throws.
        metadata?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeValue(value)
            }
        } ?: dest.writeInt(0)
        minimumQuantity?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        nutrition?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Lists are written as a count followed by each element; MutableList reads that many
        // elements back in the same order.
        dest.writeInt(optionGroups.size)
        optionGroups.forEach { it.writeToParcel(dest, flags) }
        priceAmount.writeToParcel(dest, flags)
        priceWithDefaultsAmount.writeToParcel(dest, flags)
        dest.writeString(sku)
        dest.writeInt(specialInstructionsCharacterLimit)
        dest.writeInt(timescopes.size)
        timescopes.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(upc)
        dest.writeInt(if (isHidden) 1 else 0)
    }

    public class Creator : Parcelable.Creator<MenuItem> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): MenuItem {
            // Arguments are evaluated in the order written, which is what makes these sequential
            // reads line up with writeToParcel.
            return MenuItem(
                allowsSpecialInstructions = source.readInt() != 0,
                description = source.readString(),
                id = source.readLong(),
                imageUrl = source.readString(),
                maximumQuantity =
                    if (source.readInt() == 0) null else source.readInt(),
                metadata =
                    if (source.readInt() == 0) null
                    else {
                        val size = source.readInt()
                        // LinkedHashMap keeps the entries in the order they were written.
                        val map = LinkedHashMap<String?, Any?>(size)
                        for (i in 0 until size) {
                            // Values are read with this class's class loader so parcelable values
                            // defined in the app can be rebuilt.
                            map[source.readString()] =
                                source.readValue(MenuItem::class.java.classLoader)
                        }
                        // Keys were written from a map with non-null String keys, so the unchecked
                        // cast holds for data written by writeToParcel.
                        map as Map<String, Any>
                    },
                minimumQuantity =
                    if (source.readInt() == 0) null else source.readInt(),
                name = source.readString()!!,
                nutrition =
                    if (source.readInt() == 0) null
                    else Nutrition.CREATOR.createFromParcel(source),
                optionGroups = MutableList(source.readInt()) {
                    parcelableCreator<MenuOptionGroup>().createFromParcel(source)
                },
                priceAmount = MonetaryValue.CREATOR.createFromParcel(source),
                priceWithDefaultsAmount = MonetaryValue.CREATOR.createFromParcel(source),
                sku = source.readString(),
                specialInstructionsCharacterLimit = source.readInt(),
                timescopes = MutableList(source.readInt()) {
                    Timescope.CREATOR.createFromParcel(source)
                },
                upc = source.readString(),
                isHidden = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<MenuItem> = Creator()

    }

}
