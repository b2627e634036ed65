/*
 * Inflates a layout that is a single ImageView and wraps it in a binding. The short inflate
 * overload returns it detached, and the long one can add it to a parent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_powered_logo.xml}
 */
@SuppressWarnings("all")
public final class LevelupPoweredLogoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LevelupPoweredLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupPoweredLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupPoweredLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view the parent's layout params without attaching it;
    // attaching is left to the check below.
    View rootView = inflater.inflate(R.layout.levelup_powered_logo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root to ImageView; any other root type throws ClassCastException.
    return new LevelupPoweredLogoBinding((ImageView) rootView);
  }
}
