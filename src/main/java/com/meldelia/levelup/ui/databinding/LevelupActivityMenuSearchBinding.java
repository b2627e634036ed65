/*
 * Inflates the menu search layout and wraps its FrameLayout root, with no child views looked up or
 * stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityMenuSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupActivityMenuSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No child ids are required, so the only check is that inflation returned a view. A null root
    // fails with the message rootView.
    Objects.requireNonNull(root, "rootView");
    // The cast requires the layout's top view to be a FrameLayout; any other type throws
    // ClassCastException.
    return new LevelupActivityMenuSearchBinding((FrameLayout) root);
  }
}
