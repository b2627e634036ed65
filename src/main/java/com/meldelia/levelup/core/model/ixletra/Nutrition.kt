package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable

/**
 * Nutrition facts of a [MenuItem] or [MenuOption].
 */
data class Nutrition(

        /**
         * @return the calories, or null when unknown.
         */
        val calories: Int? = null,

        /**
         * @return the text shown with the calories (e.g. "per serving"), or null.
         */
        val caloricDescription: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(calories)
        out.writeString(caloricDescription)
    }

    class Creator : Parcelable.Creator<Nutrition> {

        override fun createFromParcel(parcel: Parcel): Nutrition =
                Nutrition(parcel.readValue(Nutrition::class.java.classLoader) as Int?, parcel.readString())

        override fun newArray(size: Int): Array<Nutrition?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nutrition> = Creator()
    }
}
