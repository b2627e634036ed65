/*
 * Holds a menu of categories, optional category groups and optional hidden categories, and makes
 * it Parcelable. writeToParcel flattens the whole tree into one stream, passing nested entries to
 * their own writeToParcel, and CREATOR reads the same values back in the same order, so both sides
 * must change together.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed
data class Menu(
    val categories: List<MenuCategory> = emptyList(),
    val categoryGroups: List<MenuCategoryGroup>? = null,
    val hiddenCategories: List<MenuCategory>? = null,
    val id: Long = 0,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(categories.size)
    categories.forEach { it.writeToParcel(dest, flags) }
    // Nullable lists are written as a presence flag followed by the size and the items.
    if (categoryGroups == null) {
      // A flag of 0 means null; an empty list still writes 1 and then a size of 0, so null and
      // empty come back as different values.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(categoryGroups.size)
      categoryGroups.forEach { it.writeToParcel(dest, flags) }
    }
    if (hiddenCategories == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(hiddenCategories.size)
      hiddenCategories.forEach { it.writeToParcel(dest, flags) }
    }
    dest.writeLong(this.id)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Menu> = object : Parcelable.Creator<Menu> {
      // Reads follow the write order exactly: for a menu with two categories, two MenuCategory
      // records are read before the group flag is read.
      override fun createFromParcel(source: Parcel): Menu =
          Menu(categories = List(source.readInt()) { MenuCategory.CREATOR.createFromParcel(source) },
                  categoryGroups = if (source.readInt() == 0)
                    null
                  else
                    List(source.readInt()) { MenuCategoryGroup.CREATOR.createFromParcel(source) },
                  hiddenCategories = if (source.readInt() != 0)
                    List(source.readInt()) { MenuCategory.CREATOR.createFromParcel(source) }
                  else
                    null,
                  id = source.readLong())

      override fun newArray(size: Int): Array<Menu?> = arrayOfNulls(size)
    }
  }
}
