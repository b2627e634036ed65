/*
 * Holds typed references to a card that contains one list, built from an already inflated view or
 * by inflating the levelup_card_group layout. Both inflate overloads create the view and pass it
 * to bind. bind casts the root and looks up the RecyclerView, and getRoot returns that card.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupCardGroupBinding implements ViewBinding {
    public final CardView root;
    /**
     * Same CardView object as root, because bind passes the one inflated view for both.
     */
    public final CardView card;
    public final RecyclerView recyclerView;
    public LevelupCardGroupBinding(CardView root, CardView cardView, RecyclerView recyclerView) {
        this.root = root;
        this.card = cardView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException if view is not a CardView. Throws NullPointerException carrying
     * the full resource name when no recyclerView is found below the root.
     */
    public static LevelupCardGroupBinding bind(View view) {
        CardView cardView = (CardView) view;
        int viewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        return new LevelupCardGroupBinding((CardView) view, cardView, recyclerView);
    }

    public static LevelupCardGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupCardGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // attaching. addView then attaches explicitly, so attachToParent true with a null parent
        // throws.
        View view = inflater.inflate(R.layout.levelup_card_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
