/*
 * Inflates the payment method navigation layout and keeps only its root LinearLayout. Inflation
 * succeeds only if a TextView under the platform ID android.R.id.text1 exists somewhere below the
 * root. Otherwise a NullPointerException names that ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentNavigationPaymentMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LevelupFragmentNavigationPaymentMethodBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupFragmentNavigationPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupFragmentNavigationPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_navigation_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // A framework ID, so a missing view is reported by getResourceName as
            // android:id/text1, not under the app's package.
            id = android.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // The text1 view is required but not stored. The cast fails with ClassCastException if
            // the layout root is not a LinearLayout.
            return new LevelupFragmentNavigationPaymentMethodBinding((LinearLayout) root);
        }
        // Reached only by the break above, so id here is always android.R.id.text1.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }

}
