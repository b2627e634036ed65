package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_forgot_password.xml</code>.
 */
public final class LevelupActivityForgotPasswordBinding implements ViewBinding {
    /**
     * The layout root must be a FrameLayout, and it is the only view held.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityForgotPasswordBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityForgotPasswordBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_forgot_password
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityForgotPasswordBinding} instance.
     */
    @NonNull
    public static LevelupActivityForgotPasswordBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityForgotPasswordBinding} instance.
     * @see LevelupActivityForgotPasswordBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityForgotPasswordBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // False keeps the inflater from attaching, so the layout root is what comes back. A given
        // parent only provides layout params.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_forgot_password,
                parent,
                false);

        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root element is not a FrameLayout.
        return new LevelupActivityForgotPasswordBinding((FrameLayout)rootView);
    }
}
