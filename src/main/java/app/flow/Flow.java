/*
 * Contract for flows: each one is parcelable and reports whether back navigation is enabled.
 */
package app.flow;

import android.os.Parcelable;

public interface Flow extends Parcelable {

    boolean isBackEnabled();
}
