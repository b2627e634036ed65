/*
 * Inflates the levelup_activity_attributions layout, verifies that it holds a WebView with ID
 * levelup_activity_content, and wraps the RelativeLayout root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupActivityAttributionsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public LevelupActivityAttributionsBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and never attaches, so the caller must add getRoot() to
   * a container itself.
   */
  public static LevelupActivityAttributionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityAttributionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_attributions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the WebView is absent, the NullPointerException carries the full resource name of
    // levelup_activity_content, which makes a wrong layout easy to trace; the WebView itself is
    // not stored.
    WebView levelupActivityContent = ViewBindings.findChildViewById(root, R.id.levelup_activity_content);
    if (levelupActivityContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.levelup_activity_content)));
    }
    return new LevelupActivityAttributionsBinding((RelativeLayout) root);
  }
}
