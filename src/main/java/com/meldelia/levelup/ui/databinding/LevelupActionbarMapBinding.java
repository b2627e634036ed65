/*
 * Inflates the levelup_actionbar_map layout and wraps its ConstraintLayout root after confirming
 * that it holds an AppCompat SearchView with ID searchView and a TextView with ID title.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupActionbarMapBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LevelupActionbarMapBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActionbarMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActionbarMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; a true attachToParent adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_actionbar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run in order and each assigns id first, so a layout lacking searchView reports
    // searchView even if title is also absent.
    int id;
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(root, R.id.searchView);
      if (searchView != null) {
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title != null) {
          // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
          return new LevelupActionbarMapBinding((ConstraintLayout) root);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
