/*
 * Lets the signed-in user's account be written to and read back from an Android Parcel.
 * writeToParcel emits each field in declaration order: booleans as ints, the gender as its name,
 * the id as a tagged value and the money amounts as nested parcelables. Creator.createFromParcel
 * consumes that same sequence to rebuild the User, and the CREATOR field hands the Creator to
 * Android.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * The signed-in user's account.
 *
 * The parcel layout is by position: writeToParcel and Creator.createFromParcel handle the same
 * fields in the same order.
 */
@Keyed(key = "user")
data class User(
        val bornAt: String? = null,
        val isConnectedToFacebook: Boolean = false,
        val customAttributes: Map<String, String>? = null,
        val customGender: String? = null,
        val isDebitCardOnly: Boolean = false,
        val email: String? = null,
        val firstName: String? = null,
        val gender: Gender? = null,
        val globalCreditAmount: MonetaryValue? = null,
        val id: Long? = null,
        val lastName: String? = null,
        val merchantsVisitedCount: Int = 0,
        val ordersCount: Int = 0,
        val phone: String? = null,
        val phoneIsVerified: Boolean = false,
        val termsAcceptedAt: String? = null,
        val totalSavingsAmount: MonetaryValue? = null,
        val isDeveloperModeEnabled: Boolean = false,
        val userAppCreatedAt: String? = null
) : Parcelable {

    /**
     * The genders the app offers; any other answer is kept in [customGender]. The order matches
     * the order of the gender labels shown to the user.
     */
    enum class Gender {
        /**
         * Entries are parcelled by name and read back with Gender.valueOf, so renaming one makes
         * reading a parcel that holds the old name throw IllegalArgumentException.
         */
        MALE,
        FEMALE,
        OTHER
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bornAt)
        // Booleans go in as 1 or 0, and the reader counts any non-zero int as true.
        out.writeInt(if (isConnectedToFacebook) 1 else 0)
        // A null map is written as -1, otherwise the count followed by key and value pairs.
        out.writeInt(customAttributes?.size ?: -1)
        customAttributes?.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }
        out.writeString(customGender)
        out.writeInt(if (isDebitCardOnly) 1 else 0)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(gender?.name)
        out.writeParcelable(globalCreditAmount, flags)
        // writeValue tags the boxed Long so a null id survives the trip; createFromParcel reads it
        // with readValue and casts it back to Long?.
        out.writeValue(id)
        out.writeString(lastName)
        out.writeInt(merchantsVisitedCount)
        out.writeInt(ordersCount)
        out.writeString(phone)
        out.writeInt(if (phoneIsVerified) 1 else 0)
        out.writeString(termsAcceptedAt)
        out.writeParcelable(totalSavingsAmount, flags)
        out.writeInt(if (isDeveloperModeEnabled) 1 else 0)
        out.writeString(userAppCreatedAt)
    }

    class Creator : Parcelable.Creator<User> {

        override fun createFromParcel(parcel: Parcel): User {
            val loader = User::class.java.classLoader
            val bornAt = parcel.readString()
            val isConnectedToFacebook = parcel.readInt() != 0
            val customAttributesSize = parcel.readInt()
            // A negative count rebuilds null, which keeps a null map distinct from an empty one:
            // null is written as -1 and read back as null, while an empty map is written as 0 and
            // read back as an empty LinkedHashMap that keeps pairs in the order written.
            val customAttributes = if (customAttributesSize < 0) null else LinkedHashMap<String, String>().apply {
                repeat(customAttributesSize) {
                    // The key is read before the value, as in writeToParcel. Both are asserted
                    // non-null because the map type holds no nulls.
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
            // Named arguments are evaluated in the order written, so the reads below run top to
            // bottom and must keep writeToParcel's field order; moving one shifts every later
            // read.
            return User(
                    bornAt = bornAt,
                    isConnectedToFacebook = isConnectedToFacebook,
                    customAttributes = customAttributes,
                    customGender = parcel.readString(),
                    isDebitCardOnly = parcel.readInt() != 0,
                    email = parcel.readString(),
                    firstName = parcel.readString(),
                    gender = parcel.readString()?.let { Gender.valueOf(it) },
                    globalCreditAmount = parcel.readParcelable(loader),
                    id = parcel.readValue(loader) as Long?,
                    lastName = parcel.readString(),
                    merchantsVisitedCount = parcel.readInt(),
                    ordersCount = parcel.readInt(),
                    phone = parcel.readString(),
                    phoneIsVerified = parcel.readInt() != 0,
                    termsAcceptedAt = parcel.readString(),
                    totalSavingsAmount = parcel.readParcelable(loader),
                    isDeveloperModeEnabled = parcel.readInt() != 0,
                    userAppCreatedAt = parcel.readString())
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
