/*
 * Holds one postal address with its coordinates and optional labels, and carries it across an
 * Android Parcel. writeToParcel writes all twelve fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order by position, so any added, removed
 * or reordered field must change both methods together.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed
data class UserAddress (
    val addressType: AddressType = AddressType.OTHER,
    val extendedAddress: String? = null,
    val id: Long = 0,
    val latitude: Double = 0.0,
    val locality: String = "",
    val longitude: Double = 0.0,
    val nickname: String? = null,
    val businessInformation: String? = null,
    val deliveryInstructions: String? = null,
    val postalCode: String = "",
    val region: String = "",
    val streetAddress: String = ""
) : Parcelable {
  enum class AddressType {
    BILLING, DELIVERY, HOME, OTHER, PAYMENT, SHIPPING, WORK
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Sent as the constant's name so createFromParcel can restore it with valueOf, which throws if
    // the string matches no constant.
    out.writeString(addressType.name)
    out.writeString(extendedAddress)
    out.writeLong(id)
    out.writeDouble(latitude)
    out.writeString(locality)
    out.writeDouble(longitude)
    out.writeString(nickname)
    out.writeString(businessInformation)
    out.writeString(deliveryInstructions)
    out.writeString(postalCode)
    out.writeString(region)
    out.writeString(streetAddress)
  }

  class Creator : Parcelable.Creator<UserAddress> {
    override fun createFromParcel(`in`: Parcel): UserAddress {
      // Nullable fields are read as they come, while the type name, locality, postal code, region
      // and street use !!, so a null in any of those slots throws.
      return UserAddress(
          AddressType.valueOf(`in`.readString()!!),
          `in`.readString(),
          `in`.readLong(),
          `in`.readDouble(),
          `in`.readString()!!,
          `in`.readDouble(),
          `in`.readString(),
          `in`.readString(),
          `in`.readString(),
          `in`.readString()!!,
          `in`.readString()!!,
          `in`.readString()!!)
    }

    override fun newArray(size: Int): Array<UserAddress?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * CREATOR static field to use when Parcelling the [com.meldelia.levelup.core.model.UserAddress] object.
     */
    @JvmField val CREATOR: Parcelable.Creator<UserAddress> = Creator()
  }
}
