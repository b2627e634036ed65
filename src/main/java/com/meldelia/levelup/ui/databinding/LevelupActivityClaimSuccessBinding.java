/*
 * Inflates the levelup_activity_claim_success layout and wraps its FrameLayout root; no child
 * views are checked.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupActivityClaimSuccessBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupActivityClaimSuccessBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityClaimSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityClaimSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If there is a parent, it shapes the layout params without attaching; attaching happens only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.levelup_activity_claim_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    // The cast requires the layout's root element to be a FrameLayout.
    return new LevelupActivityClaimSuccessBinding((FrameLayout) root);
  }
}
