/*
 * Inflates the levelup_activity_claim_failure layout straight into a required parent and wraps
 * that parent as the binding's root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupActivityClaimFailureBinding implements ViewBinding {
  public final View rootView;

  public LevelupActivityClaimFailureBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityClaimFailureBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate call attaches the inflated content to parent, so
    // getRoot() returns the container rather than a new view.
    inflater.inflate(R.layout.levelup_activity_claim_failure, parent);
    return new LevelupActivityClaimFailureBinding(parent);
  }
}
