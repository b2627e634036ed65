/*
 * Parcelable marker type for the per-button and cancel values held by AlertDialogArguments.
 */
package app.dialog;

import android.os.Parcelable;

public interface DialogArgument extends Parcelable {
}
