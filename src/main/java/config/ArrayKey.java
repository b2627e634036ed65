/*
 * Describes one array configuration setting by its name, a fallback resource id, an optional
 * fallback integer and an editable flag, and lets it travel through an Android Parcel. Equality
 * and hashing use all four values, so two separately built keys with the same values match.
 * writeToParcel and the nested creator must keep the same field order: string, resource int,
 * presence flag, optional value, editable int.
 */
package config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArrayKey extends Key implements Parcelable {

  @NotNull
  public final String key;
  public final int fallbackResource;
  public final Integer fallbackValue;
  public final boolean editable;

  @NotNull
  public static final Parcelable.Creator<ArrayKey> CREATOR = new ArrayKeyCreator();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ArrayKey)) {
      return false;
    }
    ArrayKey arrayKey = (ArrayKey) obj;
    // Compares the same four values that hashCode mixes, so equal keys always have equal hashes.
    if (!Intrinsics.areEqual(this.getKey(), arrayKey.getKey()) || this.fallbackResource != arrayKey.fallbackResource || !Intrinsics.areEqual(this.fallbackValue, arrayKey.fallbackValue) || this.isEditable() != arrayKey.isEditable()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds with the usual multiplier 31; a null fallbackValue adds 0 and editable adds 1 or 0.
    return (((this.getKey().hashCode() * 31 + Integer.hashCode(this.fallbackResource)) * 31 + (this.fallbackValue == null ? 0 : this.fallbackValue.hashCode())) * 31) + (this.isEditable() ? 1 : 0);
  }

  @NotNull
  public final String toString() {
    return "ConfigurationArrayKey(key=" + this.getKey() + ", fallbackResourceName=" + this.fallbackResource + ", fallbackResourceShow=" + this.fallbackValue + ", isEditable=" + this.isEditable() + ')';
  }

  @Override
  @NotNull
  public final String getKey() {
    return this.key;
  }

  @Override
  public final boolean isEditable() {
    return this.editable;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(this.key);
    parcel.writeInt(this.fallbackResource);
    Integer num = this.fallbackValue;
    // A presence flag comes before the optional value, so a null fallback writes one int (0) and a
    // present one writes two (1, then the value).
    if (num == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(num.intValue());
    }
    parcel.writeInt(this.editable ? 1 : 0);
  }

  public ArrayKey(@NotNull String str, int i, Integer num, boolean z) {
    super(str, z);
    Intrinsics.checkNotNullParameter(str, "key");
    this.key = str;
    this.fallbackResource = i;
    this.fallbackValue = num;
    this.editable = z;
  }

  public static final class ArrayKeyCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final Object[] newArray(int i) {
      return new ArrayKey[i];
    }

    @Override
    @NotNull
    public final Object createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String readString = parcel.readString();
      int readInt = parcel.readInt();
      // Java evaluates arguments left to right, so the presence flag is read before the value and
      // the editable int last. For example, the ints resource, 0, 1 give a null fallbackValue and
      // editable true.
      return new ArrayKey(readString, readInt, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
    }
  }
}
