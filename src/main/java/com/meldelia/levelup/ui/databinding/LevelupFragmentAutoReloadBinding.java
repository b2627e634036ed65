/*
 * Inflates the auto-reload fragment layout and returns typed references to its button overlay,
 * group, loading view and list. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form runs a nested chain of lookups, and every required id must be
 * found before the constructor runs. The first absent id ends the chain with a
 * NullPointerException naming it, so dropping or renaming a required view in the layout fails at
 * inflation.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentAutoReloadBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ButtonOverlay buttonOverlay;
    public final Group group;
    public final LevelupViewLoadingLargeBinding loading;
    public final RecyclerView recyclerView;

    public LevelupFragmentAutoReloadBinding(
        ConstraintLayout constraintLayout,
        ButtonOverlay buttonOverlay,
        Group group,
        LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding,
        RecyclerView recyclerView
    ) {
        this.root = constraintLayout;
        this.buttonOverlay = buttonOverlay;
        this.group = group;
        this.loading = levelupViewLoadingLargeBinding;
        this.recyclerView = recyclerView;
    }

    public static LevelupFragmentAutoReloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so the inflater can build layout params for it
     * without attaching. When z is true the view is added by hand, which needs a non-null
     * viewGroup.
     */
    public static LevelupFragmentAutoReloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_auto_reload, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i holds the id being looked up, so the exception names the first one missing. With
        // button_overlay found but description absent, i is description's id when the chain falls
        // through.
        int i = R.id.button_overlay;
        ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_overlay);
        if (buttonOverlay != null) {
            i = R.id.description;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.description)) != null) {
                i = R.id.group;
                Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.group);
                if (group != null) {
                    i = android.R.id.progress;
                    View findViewByIdDeep = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                    if (findViewByIdDeep != null) {
                        LevelupViewLoadingLargeBinding bind = LevelupViewLoadingLargeBinding.bind(findViewByIdDeep);
                        // i2 tracks the ids after the loading view and is copied into i only when
                        // one of them is absent; a missing toolbar sets i2, and then i, to the
                        // toolbar id.
                        int i2 = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                        if (recyclerView != null) {
                            i2 = R.id.toolbar;
                            View findViewByIdDeep2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (findViewByIdDeep2 != null) {
                                SimpleToolbarLayoutBinding.bind(findViewByIdDeep2);
                                return new LevelupFragmentAutoReloadBinding((ConstraintLayout) inflate, buttonOverlay, group, bind, recyclerView);
                            }
                        }
                        i = i2;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
