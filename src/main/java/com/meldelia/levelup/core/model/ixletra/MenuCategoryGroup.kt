/*
 * Holds one menu category group, with a display order and timescopes, and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, with the timescope list preceded by its size.
 * createFromParcel reads them back in the same order, so any reordering must be made on both
 * sides. Gson maps the JSON key hidden to isHidden.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import annotations.Keyed

@Keyed(key = "category_group")
data class MenuCategoryGroup(
    val description: String? = null,
    val displayOrder: Int = 0,
    val id: Long = 0,
    val imageUrl: String? = null,
    val name: String = "",
    val timescopes: List<Timescope> = emptyList(),
    @SerializedName("hidden")
    val isHidden: Boolean = false) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(description)
    dest.writeInt(displayOrder)
    dest.writeLong(id)
    dest.writeString(imageUrl)
    dest.writeString(name)
    // The size tells the reader how many Timescope records to read; for example, 3 means three
    // createFromParcel calls.
    dest.writeInt(timescopes.size)
    timescopes.forEach { it.writeToParcel(dest, flags) }
    dest.writeInt(if (isHidden) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MenuCategoryGroup> = object : Parcelable.Creator<MenuCategoryGroup> {
      override fun createFromParcel(source: Parcel): MenuCategoryGroup =
          MenuCategoryGroup(description = source.readString(),
                  displayOrder = source.readInt(),
                  id = source.readLong(),
                  imageUrl = source.readString(),
                  name = source.readString()!!,
                  timescopes = List(source.readInt()) { Timescope.CREATOR.createFromParcel(source) },
                  isHidden = source.readInt() != 0)

      override fun newArray(size: Int): Array<MenuCategoryGroup?> = arrayOfNulls(size)
    }
  }
}
