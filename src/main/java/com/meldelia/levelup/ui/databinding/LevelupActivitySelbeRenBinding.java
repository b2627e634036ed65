/*
 * Inflates the levelup_activity_menu_landing layout and wraps its root as a plain View, with no
 * child lookups and no cast, so any root type is accepted.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivitySelbeRenBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so the binding holds the inflated root whatever its
   * concrete type.
   */
  @NonNull
  public final View rootView;

  public LevelupActivitySelbeRenBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivitySelbeRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivitySelbeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is levelup_activity_menu_landing, not one matching this class's name.
    // Changing it changes what both inflate methods return to every caller.
    View root = inflater.inflate(R.layout.levelup_activity_menu_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    // No cast is needed because rootView is a View, so the only failure here is a null root,
    // reported with the message rootView.
    return new LevelupActivitySelbeRenBinding(root);
  }
}
