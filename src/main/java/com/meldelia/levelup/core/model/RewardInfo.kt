package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the information necessary to transfer a reward.
 */
data class RewardInfo(
    val email: String = "",
    val message: String? = null,
    val name: String? = null,
    val transferUrl: String? = null,
    val type: Type? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The strings are written in constructor order because createFromParcel reads them
        // straight into the constructor arguments, which Kotlin evaluates left to right.
        dest.writeString(email)
        dest.writeString(message)
        dest.writeString(name)
        dest.writeString(transferUrl)

        // type
        if (null == type) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name after a presence flag. valueOf throws when a name matches
            // no constant, so renaming a constant makes values written under the old name
            // unreadable.
            dest.writeString(type.name)
        }
    }

    /**
     * The type of reward transfer within the scope of the model. I.e. whether or not you are
     * transferring a gift card or a reward.
     */
    enum class Type {
        GIFTCARD,
        REWARD
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardInfo> {
            override fun createFromParcel(source: Parcel): RewardInfo {
                return RewardInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    // type
                    if (0 == source.readInt()) {
                        null
                    } else {
                        Type.valueOf(source.readString())
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RewardInfo>(size)
        }
    }
}
