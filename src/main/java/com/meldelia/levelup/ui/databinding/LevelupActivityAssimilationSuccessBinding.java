/*
 * Inflates the levelup_activity_assimilation_success layout and wraps its LinearLayout root,
 * failing fast unless the layout contains a FrameLayout with ID assimilation_fragment_container.
 * The container is only checked; the binding keeps just the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupActivityAssimilationSuccessBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupActivityAssimilationSuccessBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityAssimilationSuccessBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityAssimilationSuccessBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the layout params while attaching
    // stays under attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_activity_assimilation_success, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, R.id.assimilation_fragment_container);
    if (fragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.assimilation_fragment_container)));
    }
    // The cast fails if the layout's root is not a LinearLayout.
    return new LevelupActivityAssimilationSuccessBinding((LinearLayout) root);
  }
}
