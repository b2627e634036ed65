package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Class that represents a [com.meldelia.levelup.core.model.User] with its associated
 * [com.meldelia.levelup.core.model.AccessToken].
 *
 * @constructor Create a new `UserWithAccessToken` with the provided parameters.
 *
 * @param accessToken to also include
 * @param user to include.
 */
data class UserWithAccessToken (
    val accessToken: AccessToken = AccessToken(),
    val user: User = User()
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The access token is written first and the user right after, with no separator or length. Each
   * must read back exactly what it wrote, or the user reads from the wrong offset.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    accessToken.writeToParcel(out, flags)
    user.writeToParcel (out, flags)
  }

  class Creator : Parcelable.Creator<UserWithAccessToken> {
    /**
     * Reads in the same order as writeToParcel: the access token, then the user.
     */
    override fun createFromParcel(`in`: Parcel): UserWithAccessToken {
      return UserWithAccessToken(
          parcelableCreator<AccessToken>().createFromParcel(`in`),
          User.CREATOR.createFromParcel(`in`)
      )
    }

    override fun newArray(size: Int): Array<UserWithAccessToken?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * CREATOR static field to use when Parcelling the [com.meldelia.levelup.core.model.UserWithAccessToken] object.
     */
    @JvmField val CREATOR: Parcelable.Creator<UserWithAccessToken> = Creator()
  }
}
