/*
 * Carries one user response (an optional comment, the question asked and an integer rating)
 * through an Android Parcel. The fields are written and read back in the same fixed order, so the
 * writer and Creator must change together.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

data class Feedback (

        /**
         * User comment.
         */
        val comment: String? = null,

        /**
         * The question being asked to the user.
         */
        val questionText: String = "",

        /**
         * The rating from the user.
         */
        val rating: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel (out: Parcel, flags: Int) {
        out.writeString(comment)
        out.writeString(questionText)
        out.writeInt(rating)
    }

    class Creator : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            // questionText is read with a non-null assertion; writeToParcel always writes a
            // non-null String there, so Parcels it produced pass.
            return Feedback(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = Creator()
    }
}
