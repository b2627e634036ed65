/*
 * Inflates the online menu layout and keeps its root FrameLayout. No descendant is looked up, so
 * no view ID is required for inflation to succeed.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupFragmentOnlineMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupFragmentOnlineMenuBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOnlineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOnlineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins parent solely through the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_online_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflater returned null, this throws a NullPointerException with the message rootView
    // before the cast and constructor run.
    Objects.requireNonNull(root, "rootView");
    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) root;
    return new LevelupFragmentOnlineMenuBinding(rootLayout);
  }
}
