/*
 * Inflates the home-screen item group layout and holds its RecyclerView grid and its menu button.
 * inflate checks the grid first, then the button, and builds the binding only when both exist.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupHomeScreenViewItemGroupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView levelupHomeGrid;
    public final Button levelupHomeMenuButton;

    public LevelupHomeScreenViewItemGroupBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Button button) {
        this.rootView = constraintLayout;
        this.levelupHomeGrid = recyclerView;
        this.levelupHomeMenuButton = button;
    }

    public static LevelupHomeScreenViewItemGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupHomeScreenViewItemGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_home_screen_view_item_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The grid is checked first, so if both children are missing, the message names
        // levelup_home_grid.
        int i2 = R.id.levelup_home_grid;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_grid);
        if (recyclerView != null) {
            i2 = R.id.levelup_home_menu_button;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_menu_button);
            if (button != null) {
                // The root is cast to ConstraintLayout only here, after both children have been
                // found.
                return new LevelupHomeScreenViewItemGroupBinding((ConstraintLayout) inflate, recyclerView, button);
            }
        }
        // The resource name comes from the inflated view's Resources, so it reflects the same
        // resources that were used for inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
