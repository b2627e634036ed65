/*
 * Inflates the levelup_activity_checkout layout and wraps its FrameLayout root once a child
 * FrameLayout with ID content is found.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupActivityCheckoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupActivityCheckoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching waits for the attachToParent check, which
    // calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.levelup_activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findChildViewById searches the root's descendants, not the root itself, so content must be a
    // child frame; if none is found, the exception names R.id.content.
    FrameLayout content = ViewBindings.findChildViewById(root, R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.content)));
    }
    return new LevelupActivityCheckoutBinding((FrameLayout) root);
  }
}
