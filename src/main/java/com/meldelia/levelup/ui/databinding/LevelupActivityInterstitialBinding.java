package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_interstitial.xml</code>.
 */
public final class LevelupActivityInterstitialBinding implements ViewBinding {
    /**
     * The root must be a ScrollView. Inflate also requires button1 and levelup_activity_content,
     * neither of which this binding exposes.
     */
    @NonNull
    public final ScrollView rootView;

    public LevelupActivityInterstitialBinding(@NonNull final ScrollView scrollView) {
        rootView = scrollView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityInterstitialBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_interstitial
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityInterstitialBinding} instance.
     */
    @NonNull
    public static LevelupActivityInterstitialBinding
    inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @throws NullPointerException when a required view is missing from the inflated layout.
     * @return new {@link LevelupActivityInterstitialBinding} instance.
     * @see LevelupActivityInterstitialBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityInterstitialBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Inflated detached, so the root is returned even when a parent is given.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_interstitial,
                parent,
                false);

        if (attachToParent) {
            // Throws NullPointerException for a null parent when attachToParent is true.
            parent.addView(rootView);
        }

        final int error;

        // This id comes from the platform's android.R, not from the app's R.
        final Button button1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, android.R.id.button1);

        if (null == button1) {
            error = android.R.id.button1;
        } else {
            // Checked only after button1 is found, so if both views are missing the error names
            // button1.
            final LinearLayout levelupActivityContent =
                    (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_activity_content);

            if (null == levelupActivityContent) {
                error = R.id.levelup_activity_content;
            } else {
                // The checked children are not passed on. Callers get only the root.
                return new LevelupActivityInterstitialBinding((ScrollView)rootView);
            }
        }

        // Reports the first missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(error)));
    }
}
