/*
 * Binds a single tip selector cell, a FrameLayout holding one text view. inflate creates the
 * layout and defers to bind, which the row binding also calls directly on each selector it finds,
 * so bind is the single place that checks for the text child.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemControlTipSelectorSelectedBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, since bind passes the one view for both.
   */
  public final FrameLayout root;

  public final TextView text;

  public LevelupItemControlTipSelectorSelectedBinding(FrameLayout rootView,
      FrameLayout root, TextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemControlTipSelectorSelectedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemControlTipSelectorSelectedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_item_control_tip_selector_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with a selector_text child. Otherwise, the cast throws
   * ClassCastException or the lookup fails with a NullPointerException naming selector_text.
   */
  public static LevelupItemControlTipSelectorSelectedBinding bind(View rootView) {
    FrameLayout root = (FrameLayout) rootView;

    TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.selector_text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.selector_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LevelupItemControlTipSelectorSelectedBinding((FrameLayout) rootView, root, text);
  }
}
