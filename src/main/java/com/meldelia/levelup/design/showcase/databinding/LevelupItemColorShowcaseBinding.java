/*
 * Binds a card item layout with a hex label, a name label and a FlexImageView swatch. inflate
 * builds the tree, optionally adds it to a parent, then looks up each child in turn and wraps them
 * with the CardView root. The first child not found stops the lookup and raises an exception
 * naming its ID.
 */
package com.meldelia.levelup.design.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemColorShowcaseBinding implements ViewBinding {
    public final TextView colorHexView;
    public final TextView colorNameView;
    public final FlexImageView colorSwatch;
    public final CardView rootView;

    public LevelupItemColorShowcaseBinding(CardView rootView, TextView colorHexView, TextView colorNameView, FlexImageView colorSwatch) {
        this.rootView = rootView;
        this.colorHexView = colorHexView;
        this.colorNameView = colorNameView;
        this.colorSwatch = colorSwatch;
    }

    public static LevelupItemColorShowcaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemColorShowcaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the card itself. addView does the
        // attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.levelup_item_color_showcase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i always holds the ID being looked up, so after a failed lookup it names that view. For
        // example, a missing color_name leaves i at R.id.color_name for the message.
        int i = R.id.color_hex;
        TextView colorHexView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.color_hex);
        if (colorHexView != null) {
            i = R.id.color_name;
            TextView colorNameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.color_name);
            if (colorNameView != null) {
                i = R.id.color_swatch;
                FlexImageView colorSwatch = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.color_swatch);
                if (colorSwatch != null) {
                    return new LevelupItemColorShowcaseBinding((CardView) root, colorHexView, colorNameView, colorSwatch);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
