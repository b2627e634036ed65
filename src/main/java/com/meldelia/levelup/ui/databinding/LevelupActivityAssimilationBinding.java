/*
 * Inflates the levelup_activity_assimilation layout and wraps its LinearLayout root; the layout's
 * children are not looked up or checked.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupActivityAssimilationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupActivityAssimilationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view gets no layout params from a container, and attaching stays off
   * because parent is null.
   */
  public static LevelupActivityAssimilationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityAssimilationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_assimilation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // requireNonNull turns an unexpected null from inflate into an exception whose message is
    // rootView.
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivityAssimilationBinding((LinearLayout) root);
  }
}
