package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_link_text_primary layout.
 */
public final class LevelupLinkTextPrimaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView link;

    @NonNull
    public final TextView text;

    public LevelupLinkTextPrimaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView link,
            @NonNull TextView text
    ) {
        this.root = rootView;
        this.link = link;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupLinkTextPrimaryBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_link_text_primary.xml file.
     * @return A view binding of the LevelupLinkTextPrimary view.
     */
    @NonNull
    public static LevelupLinkTextPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupLinkTextPrimaryBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_link_text_primary.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupLinkTextPrimary view.
     */
    @NonNull
    public static LevelupLinkTextPrimaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false lets parent, when given, supply layout params for
        // the root; the attach itself is left to the addView below.
        View rootView = inflater.inflate(R.layout.levelup_link_text_primary, parent, false);

        // When true, parent must be non-null. The attach runs before the ID checks, so the view
        // stays in parent if a check fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id holds the last ID looked up, so the exception below names the first missing view in
        // lookup order.
        int id;
        missingId: {
            id = R.id.link;
            TextView link = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (link == null) {
                break missingId;
            }

            // This ID comes from com.mparticle.R rather than the app's R class.
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (text == null) {
                break missingId;
            }

            // trailingIcon is checked for presence only; the binding does not keep it.
            id = R.id.trailing_icon;
            FlexImageView trailingIcon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);

            if (trailingIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all ID
            // checks pass.
            return new LevelupLinkTextPrimaryBinding((ConstraintLayout) rootView, link, text);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
