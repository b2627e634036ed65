/*
 * Wraps a layout whose top element is itself an ImageView, so the root is the only view the
 * binding exposes. The one-argument inflate forwards a null parent and no attachment. The
 * three-argument form inflates, optionally attaches, checks for null and casts the root to
 * ImageView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupCarouselImageViewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LevelupCarouselImageViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupCarouselImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupCarouselImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false here, the inflater only applies parent's layout params, and the
    // flag below controls the actual add.
    View root = inflater.inflate(R.layout.levelup_carousel_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The null check guards the non-null field, and the cast that follows requires the layout's
    // single root element to be an ImageView.
    Objects.requireNonNull(root, "rootView");
    return new LevelupCarouselImageViewBinding((ImageView) root);
  }
}
