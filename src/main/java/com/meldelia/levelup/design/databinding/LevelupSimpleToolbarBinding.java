package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_simple_toolbar layout.
 */
public final class LevelupSimpleToolbarBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout root;

    public LevelupSimpleToolbarBinding(@NonNull AppBarLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupSimpleToolbarBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_simple_toolbar.xml file.
     * @return A view binding of the LevelupSimpleToolbar view.
     */
    @NonNull
    public static LevelupSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupSimpleToolbarBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_simple_toolbar.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupSimpleToolbar view.
     */
    @NonNull
    public static LevelupSimpleToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_simple_toolbar, parent, false);

        // When true, parent must be non-null. The view is attached before bind runs, so it stays
        // in parent if the check fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // This shares bind, so an already inflated view gets the same checks.
        return bind(rootView);
    }

    /**
     * Initializes a new LevelupSimpleToolbarBinding view binding from the given root view.
     *
     * @param rootView A root view of layout levelup_simple_toolbar.xml
     * @return A view binding of the LevelupSimpleToolbar view.
     */
    @NonNull
    public static LevelupSimpleToolbarBinding bind(@NonNull View rootView) {
        // The cast comes first: a root that is not an AppBarLayout throws ClassCastException
        // before the toolbar check.
        AppBarLayout layout = (AppBarLayout) rootView;
        int id;
        missingId: {
            // Only the toolbar's presence and type are checked; the binding holds just the root.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);

            if (toolbar == null) {
                break missingId;
            }

            return new LevelupSimpleToolbarBinding(layout);
        }

        // getResourceName turns id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
