/*
 * Inflates the levelup_item_card_1 layout and returns typed references to its card root and eight
 * children: seven TextViews and one FlexImageView. The three-argument inflate creates the view,
 * optionally attaches it, then looks up each child in a fixed order. The first missing child stops
 * everything with a NullPointerException, so a returned binding always has every field non-null.
 * The one-argument inflate delegates with no parent.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

public final class LevelupItemCard1Binding implements ViewBinding {
    public final CardView root;
    public final TextView body;
    public final TextView detail;
    public final TextView firstPositive;
    public final FlexImageView image;
    public final TextView label;
    public final TextView negative;
    public final TextView secondPositive;
    public final TextView title;
    /**
     * Parameters after root follow the alphabetical order of the ids that inflate looks up.
     */
    public LevelupItemCard1Binding(CardView root, TextView body, TextView detail, TextView firstPositive, FlexImageView image, TextView label, TextView negative, TextView secondPositive, TextView title) {
        this.root = root;
        this.body = body;
        this.detail = detail;
        this.firstPositive = firstPositive;
        this.image = image;
        this.label = label;
        this.negative = negative;
        this.secondPositive = secondPositive;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemCard1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCard1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build matching layout params. Attaching is done
        // by addView below, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.levelup_item_card_1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each of the eight lookups follows one pattern. viewId is set first so that, when
        // findChildViewById returns null, getResourceName can put the full id name into the
        // exception. Example: if the layout lacked label, body, detail, first_positive and image
        // would be found, and the call would fail at label with that id named.
        int viewId = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(view, R.id.body);
        if (body == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.detail;
        TextView detail = (TextView) ViewBindings.findChildViewById(view, R.id.detail);
        if (detail == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.first_positive;
        TextView firstPositive = (TextView) ViewBindings.findChildViewById(view, R.id.first_positive);
        if (firstPositive == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.image;
        // image is a FlexImageView rather than a TextView. A view of another class under this id
        // throws ClassCastException.
        FlexImageView image = (FlexImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (label == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.negative;
        TextView negative = (TextView) ViewBindings.findChildViewById(view, R.id.negative);
        if (negative == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.second_positive;
        TextView secondPositive = (TextView) ViewBindings.findChildViewById(view, R.id.second_positive);
        if (secondPositive == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // Casting the root assumes the layout's top element is a CardView.
        return new LevelupItemCard1Binding((CardView) view, body, detail, firstPositive, image, label, negative, secondPositive, title);
    }
}
