/*
 * Keeps the root of an inflated layout as a plain View, with no child lookups and no cast, so any
 * root class is accepted. The one-argument inflate forwards no parent and no attachment to the
 * three-argument form.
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

public final class LevelupActivityUserProfileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LevelupActivityUserProfileBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step, and adding the root to it is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.levelup_activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Only nullness is checked, and since the field is typed View, no ClassCastException can occur
    // here.
    Objects.requireNonNull(root, "rootView");
    return new LevelupActivityUserProfileBinding(root);
  }
}
