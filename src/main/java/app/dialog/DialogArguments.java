/*
 * Parcelable marker type for whole dialog argument objects that factories map to fragments.
 */
package app.dialog;

import android.os.Parcelable;

public interface DialogArguments extends Parcelable {
}
