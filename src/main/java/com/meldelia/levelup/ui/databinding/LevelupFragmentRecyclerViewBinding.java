/*
 * Inflates a layout holding a RecyclerView and a title TextView and checks, in that order, that
 * both are present with those types. It returns a binding that keeps only the LinearLayout root.
 * When either id is missing, inflate throws a NullPointerException naming it instead of returning
 * a binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRecyclerViewBinding implements ViewBinding {
  /**
   * The only field; the list and its title are reachable only through this root.
   */
  public final LinearLayout rootView;

  public LevelupFragmentRecyclerViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentRecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not the inflater, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names levelup_recycler_view rather
      // than the title.
      RecyclerView levelup_recycler_view = (RecyclerView) ViewBindings.findChildViewById(root, R.id.levelup_recycler_view);
      if (levelup_recycler_view == null) {
        id = R.id.levelup_recycler_view;
        break missingId;
      }

      TextView levelup_recycler_view_title = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_recycler_view_title);
      if (levelup_recycler_view_title == null) {
        id = R.id.levelup_recycler_view_title;
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new LevelupFragmentRecyclerViewBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
