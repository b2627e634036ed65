/*
 * Inflates the levelup_fragment_settings layout, keeps its RecyclerView, and checks for a toolbar
 * child, which it passes to SimpleToolbarLayoutBinding.bind. The lookups run in order, recycler
 * view first and toolbar second. The first missing one is thrown as a NullPointerException that
 * names its ID. The root ConstraintLayout and the RecyclerView are the only references the binding
 * stores.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSettingsBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * The RecyclerView found under levelup_settings_recycler_view; it is non-null whenever a binding
   * is returned.
   */
  public final RecyclerView recyclerView;

  public LevelupFragmentSettingsBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.levelup_settings_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View with no cast, so any view type under this ID passes the presence
      // check.
      View toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // The binding returned by bind is not stored. Any exception bind throws propagates out of
      // inflate before the settings binding is built.
      SimpleToolbarLayoutBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LevelupFragmentSettingsBinding((ConstraintLayout) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
