/*
 * Holds one menu category with its items and timescopes, and makes it Parcelable. writeToParcel
 * writes each field in a fixed order, puts each list's size before its entries, and passes each
 * entry to its own writeToParcel. createFromParcel reads the fields back in that order, so the two
 * must change together. Gson reads isHidden from the JSON key hidden.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import annotations.Keyed

@Keyed(key = "category")
data class MenuCategory(
    val categoryGroupId: Long = 0,
    val description: String? = null,
    val id: Long = 0,
    val imageUrl: String? = null,
    val items: List<MenuItem> = emptyList(),
    val name: String = "",
    val timescopes: List<Timescope> = emptyList(),
    @SerializedName("hidden")
    val isHidden: Boolean = false) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(categoryGroupId)
    dest.writeString(description)
    dest.writeLong(id)
    dest.writeString(imageUrl)
    dest.writeInt(items.size)
    items.forEach { it.writeToParcel(dest, flags) }
    dest.writeString(name)
    dest.writeInt(timescopes.size)
    timescopes.forEach { it.writeToParcel(dest, flags) }
    // The Boolean is written as an Int, 1 for true and 0 for false; the reader treats any nonzero
    // value as true.
    dest.writeInt(if (isHidden) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MenuCategory> = object : Parcelable.Creator<MenuCategory> {
      override fun createFromParcel(source: Parcel): MenuCategory =
          MenuCategory(categoryGroupId = source.readLong(),
                  description = source.readString(),
                  id = source.readLong(),
                  imageUrl = source.readString(),
                  items = List(source.readInt()) { MenuItem.CREATOR.createFromParcel(source) },
                  name = source.readString()!!,
                  timescopes = List(source.readInt()) { Timescope.CREATOR.createFromParcel(source) },
                  isHidden = source.readInt() != 0)

      override fun newArray(size: Int): Array<MenuCategory?> = arrayOfNulls(size)
    }
  }
}
