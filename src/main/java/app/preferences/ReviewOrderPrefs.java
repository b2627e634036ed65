/*
 * Holds the Context used to reach shared preferences. Also holds the key, built by BundleKeys.key
 * from this class and a suffix, under which ActionCallable stores the review-order phone number.
 */
package app.preferences;

import android.content.Context;

import menu.BundleKeys;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderPrefs {
    @Deprecated
    public static final String phoneNumberPreferenceKey = BundleKeys.key(ReviewOrderPrefs.class, "review_order_phone_number");
    public final Context context;

    public ReviewOrderPrefs(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }
}
