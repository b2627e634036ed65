package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName

/**
 * A [CreditCard] represents all of the information about a payment method.
 */
@Keyed
data class CreditCard

/**
 * Constructs a [CreditCard].
 */
(
        /**
         * @return the BIN (Bank Identification Number) for this card, or `null` if not specified.
         */
        val bin: Long? = null,

        /**
         * @return true if this card is a debit card.
         */
        @SerializedName("debit")
        val isDebit: Boolean = false,

        /**
         * @return the description of the card.
         */
        val description: String,

        /**
         * @return the expirationMonth of the card.
         */
        val expirationMonth: String,

        /**
         * @return the expirationYear of the card.
         */
        val expirationYear: String,

        /**
         * @return the ID of the card.
         */
        val id: Long = 0,

        /**
         * @return the final four digits of the card's Primary Account Number.
         */
        @SerializedName("last_4")
        val last4: String,

        /**
         * @return the nickname of the card.
         */
        val nickname: String? = null,

        /**
         * @return `true` if this [CreditCard] has been promoted to the top of the credit card
         * selection options field.
         */
        @SerializedName("promoted")
        val isPromoted: Boolean = false,

        /**
         * @return [Types] of credit card.
         */
        val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Parcel fields carry no names and are read back strictly in sequence, so this write order
    // must match createFromParcel exactly; a new field goes at the same position in both.
    override fun writeToParcel(out: Parcel, flags: Int) {
        val bin = bin
        // A 0/1 presence flag precedes the long: null writes only 0, a value writes 1 then the
        // long, so the reader knows whether a long follows.
        if (null == bin)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(bin)
        }
        // Booleans travel as ints; the reader treats any nonzero value as true.
        out.writeInt(if (this.isDebit) 1 else 0)
        out.writeString(description)
        out.writeString(expirationMonth)
        out.writeString(expirationYear)
        out.writeLong(id)
        out.writeString(last4)
        out.writeString(nickname)
        out.writeInt(if (this.isPromoted) 1 else 0)
        out.writeString(type)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild parcels.
    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // Named arguments are evaluated in the order written here, so this order must follow
            // writeToParcel.
            return CreditCard(
                    bin = if (0 == parcel.readInt()) null else parcel.readLong(),
                    isDebit = parcel.readInt() != 0,
                    description = parcel.readString(),
                    expirationMonth = parcel.readString(),
                    expirationYear = parcel.readString(),
                    id = parcel.readLong(),
                    last4 = parcel.readString(),
                    nickname = parcel.readString(),
                    isPromoted = parcel.readInt() != 0,
                    type = parcel.readString())
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Indicates the type of a credit card.
     */
    enum class Types(val value: String, val shortName: String) {

        /**
         * AMEX is the only type with a non-empty shortName; the others use "".
         */
        AMEX("American Express", "AMEX"),

        DISCOVER("Discover", ""),

        MASTERCARD("MasterCard", ""),

        VISA("Visa", "")
    }

}
