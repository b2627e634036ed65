/*
 * Holds one AppCompatActivity, which the constructor rejects if it is null, in a final public
 * field.
 */
package app.deliveryaddress3;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
