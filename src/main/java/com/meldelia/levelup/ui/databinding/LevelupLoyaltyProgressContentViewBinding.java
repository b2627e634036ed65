/*
 * Wraps a layout whose top view is a LoyaltyProgressView and makes no child lookups, so the
 * binding exposes only that custom view as its root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoyaltyProgressView;

import java.util.Objects;

public final class LevelupLoyaltyProgressContentViewBinding implements ViewBinding {
  public final LoyaltyProgressView rootView;

  public LevelupLoyaltyProgressContentViewBinding(LoyaltyProgressView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  public static LevelupLoyaltyProgressContentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupLoyaltyProgressContentViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_loyalty_progress_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This check comes before the cast; if the layout's top view is not a LoyaltyProgressView, the
    // cast throws ClassCastException.
    Objects.requireNonNull(root, "rootView");
    return new LevelupLoyaltyProgressContentViewBinding((LoyaltyProgressView) root);
  }
}
