/*
 * Binds the loading row of a list, which has no child views to look up, so the binding holds only
 * its LinearLayout root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_item_map_loading: the loading row of the locations list (the root only).
 */
public final class LevelupItemMapLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LevelupItemMapLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated row itself is returned; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_item_map_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups happen here, so bind never throws NullPointerException for a missing child; a root
   * that is not a LinearLayout fails with ClassCastException on the cast.
   */
  @NonNull
  public static LevelupItemMapLoadingBinding bind(@NonNull View rootView) {
    return new LevelupItemMapLoadingBinding((LinearLayout) rootView);
  }
}
