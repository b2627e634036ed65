/*
 * Inflates a layout whose root is itself a Spinner and wraps that Spinner as the binding root,
 * with no child lookups.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentTipSelectorBinding implements ViewBinding {
  @NonNull
  public final Spinner rootView;

  public LevelupFragmentTipSelectorBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentTipSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentTipSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is cast to Spinner at the end, so the layout's top element must be a Spinner or a
    // ClassCastException follows.
    View rootView = inflater.inflate(R.layout.levelup_fragment_tip_selector, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LevelupFragmentTipSelectorBinding((Spinner) rootView);
  }
}
