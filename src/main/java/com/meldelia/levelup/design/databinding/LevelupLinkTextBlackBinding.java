/*
 * Binds a layout holding a link label, a text label and a trailing image to typed fields. bind
 * wraps a view that already exists, while inflate creates one, optionally adds it to a parent,
 * then passes it to bind. Both paths therefore run the same lookups and throw naming the first
 * missing ID.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupLinkTextBlackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView link;
    public final TextView text;
    public final FlexImageView trailingIcon;

    public LevelupLinkTextBlackBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, FlexImageView flexImageView) {
        this.rootView = constraintLayout;
        this.link = textView;
        this.text = textView2;
        this.trailingIcon = flexImageView;
    }

    /**
     * Expects a ConstraintLayout root containing link, text and trailing_icon; i tracks the ID
     * under lookup, so a view with link and text but no trailing_icon throws naming trailing_icon.
     */
    @NonNull
    public static LevelupLinkTextBlackBinding bind(@NonNull View view) {
        int i = R.id.link;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.link);
        if (textView != null) {
            i = R.id.text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (textView2 != null) {
                i = R.id.trailing_icon;
                FlexImageView flexImageView = (FlexImageView) ViewBindings.findChildViewById(view, R.id.trailing_icon);
                if (flexImageView != null) {
                    // The root is cast only after all three children are found, so a wrong root
                    // type shows up as a ClassCastException here.
                    return new LevelupLinkTextBlackBinding((ConstraintLayout) view, textView, textView2, flexImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LevelupLinkTextBlackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupLinkTextBlackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true adds the view next and needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_link_text_black, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is added to the parent before bind runs, so a missing child throws after the
        // view is already attached.
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
