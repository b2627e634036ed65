/*
 * Wraps the inflated OAuth dialog layout, whose root is a FrameLayout, and checks on inflation
 * that it holds the OAuth web view child. Both inflate overloads end in the three-argument one,
 * which returns a binding holding only the root view.
 */
package com.meldelia.levelup.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpOAuth2View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code levelup_oauth_dialog.xml}.
 */
public final class LevelupOauthDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LevelupOauthDialogBinding(
        @NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelupOauthDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the root is created detached and never added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelupOauthDialogBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // Inflation itself never attaches, so the step below is the only place the root joins the
        // parent; the parent still supplies its layout params.
        final View root = inflater.inflate(R.layout.levelup_oauth_dialog, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a parent is then required.
            parent.addView(root);
        }

        // The layout must contain the OAuth web view.
        final LevelUpOAuth2View levelupOauthWebView =
            (LevelUpOAuth2View) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_oauth_web_view);

        // The child is looked up only to check that it exists; the binding does not keep it.
        if (levelupOauthWebView == null) {
            final String missingId =
                root.getResources().getResourceName(R.id.levelup_oauth_web_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root element to be a FrameLayout; any other root throws
        // ClassCastException.
        return new LevelupOauthDialogBinding((FrameLayout) root);
    }
}
