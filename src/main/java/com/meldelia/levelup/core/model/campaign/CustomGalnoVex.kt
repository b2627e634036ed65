/*
 * Holds a progress-based campaign and its goals as immutable values that can cross Android
 * component boundaries through a Parcel. Each class writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in exactly that order, so both sides must change
 * together. Booleans travel as 1 or 0, nullable values get a leading 0/1 presence flag, and the
 * goal list is written as a count followed by each goal's own fields.
 */
package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed(key = "custom_progress_based_campaign")
data class CustomGalnoVex(val closesAt: String? = null, val currency: String? = null, val currentProgress: Int = 0, val description: String? = null, val id: Int = 0, val image: String? = null, val opensAt: String? = null, val optedIn: Boolean = false, val pointLabelPlural: String? = null, val pointLabelSingular: String? = null, val progressType: String? = null, val qualifyingSpendAmount: Int? = null, val requiredItemPlural: String? = null, val requiredItemSingular: String? = null, val requiresOptIn: Boolean = false, val title: String? = null, val goals: List<ProgressBasedGoal> = emptyList(), val optInState: OptInState? = null) : CampaignRepresentation {

    /**
     * Sent through the parcel by its name and rebuilt with valueOf, so a constant's name must stay
     * identical on the writing and reading sides.
     */
    enum class OptInState {
        IN_PROGRESS,
        ERROR,
        SUCCESS
    }

    @Keyed(key = "goal")
    data class ProgressBasedGoal(val accomplished: Boolean = false,
                                 val description: String? = null,
                                 val id: Int = 0,
                                 val image: String? = null,
                                 val progressRequired: Int = 0,
                                 val title: String? = null) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProgressBasedGoal> =
                    object : Parcelable.Creator<ProgressBasedGoal> {
                        override fun createFromParcel(src: Parcel): ProgressBasedGoal {
                            // Reads in the order writeToParcel writes: accomplished as a nonzero
                            // int (1 gives true), then description, id, image, progressRequired
                            // and title.
                            return ProgressBasedGoal(src.readInt() != 0, src.readString(),
                                    src.readInt(), src.readString(), src.readInt(),
                                    src.readString())
                        }

                        override fun newArray(size: Int): kotlin.Array<ProgressBasedGoal?> {
                            return kotlin.arrayOfNulls<ProgressBasedGoal>(size)
                        }
                    }
        }

        /**
         * Zero means the parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeInt(if (accomplished) 1 else 0)
            out.writeString(description)
            out.writeInt(id)
            out.writeString(image)
            out.writeInt(progressRequired)
            out.writeString(title)
        }
    }

    companion object {
        @JvmField
        val REPRESENTATION_KEY: String = CampaignRepresentationType.CUSTOM_PROGRESS_CAMPAIGN.toString()

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<com.meldelia.levelup.core.model.campaign.CustomGalnoVex> =
                object : android.os.Parcelable.Creator<com.meldelia.levelup.core.model.campaign.CustomGalnoVex> {
                    override fun createFromParcel(src: Parcel): CustomGalnoVex {
                        // Kotlin evaluates arguments left to right, so each read takes the next
                        // value in constructor order. For qualifyingSpendAmount, a flag of 0
                        // yields null with no further read, while 1 then 500 yields 500. For
                        // optInState, the !! relies on writeToParcel always following a flag of 1
                        // with a name.
                        return CustomGalnoVex(src.readString(), src.readString(),
                                src.readInt(), src.readString(), src.readInt(), src.readString(),
                                src.readString(), src.readInt() != 0, src.readString(),
                                src.readString(), src.readString(),
                                if (src.readInt() == 0) null else src.readInt(), src.readString(),
                                src.readString(), src.readInt() != 0, src.readString(),
                                (0 until src.readInt()).map {
                                    // The goal count was read just before, so a count of 0 gives
                                    // an empty list and a count of 2 decodes two goals back to
                                    // back.
                                    ProgressBasedGoal.CREATOR.createFromParcel(src)
                                },
                                if (src.readInt() == 0) null else OptInState.valueOf(
                                        src.readString()!!))
                    }

                    override fun newArray(size: Int): kotlin.Array<CustomGalnoVex?> {
                        return kotlin.arrayOfNulls<CustomGalnoVex>(size)
                    }
                }
    }

    /**
     * Always CUSTOM_PROGRESS_CAMPAIGN, whatever the field values, matching the type
     * REPRESENTATION_KEY is built from.
     */
    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.CUSTOM_PROGRESS_CAMPAIGN

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(closesAt)
        out.writeString(currency)
        out.writeInt(currentProgress)
        out.writeString(description)
        out.writeInt(id)
        out.writeString(image)
        out.writeString(opensAt)
        out.writeInt(if (optedIn) 1 else 0)
        out.writeString(pointLabelPlural)
        out.writeString(pointLabelSingular)
        out.writeString(progressType)
        // The flag lets the reader tell a missing amount from a real zero, which a bare writeInt
        // could not express.
        if (qualifyingSpendAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qualifyingSpendAmount)
        }
        out.writeString(requiredItemPlural)
        out.writeString(requiredItemSingular)
        out.writeInt(if (requiresOptIn) 1 else 0)
        out.writeString(title)
        // The count must come first so createFromParcel knows how many goals to decode.
        out.writeInt(goals.size)
        goals.forEach {
            // Goals are written inline rather than as separate parcelables, which is why the
            // reader calls ProgressBasedGoal.CREATOR directly.
            it.writeToParcel(out, flags)
        }
        if (optInState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Only the name is stored, and it is turned back into the constant with valueOf when
            // reading.
            out.writeString(optInState.name)
        }
    }
}
