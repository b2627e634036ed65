/*
 * Marks navigation targets as types that can be written to and read from an Android Parcel.
 */
package app.screen;

import android.os.Parcelable;

public interface Destination extends Parcelable {
}
