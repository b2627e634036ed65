/*
 * Inflates a favorite-order header row with a ConstraintLayout root and one title text view. If
 * the title lookup fails, a NullPointerException is thrown whose message carries the title id's
 * resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFavoriteOrderHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id levelup_favorite_order_title; the field name differs from the layout id.
   */
  @NonNull
  public final TextView title;

  public LevelupFavoriteOrderHeaderItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFavoriteOrderHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFavoriteOrderHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_favorite_order_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_favorite_order_title);
      if (title == null) {
        id = R.id.levelup_favorite_order_title;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or a subclass of it.
      return new LevelupFavoriteOrderHeaderItemBinding((ConstraintLayout) root, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
