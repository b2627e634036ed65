/*
 * Inflates a layout whose root is itself the photo ImageView, so there are no child lookups and
 * the binding just wraps that view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemPhotoBinding implements ViewBinding {
  public final ImageView rootView;

  public LevelupMenuItemPhotoBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMenuItemPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root is reported with the message rootView instead of a missing-id name, since no
    // child id is involved.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be an ImageView; any other type throws
    // ClassCastException.
    return new LevelupMenuItemPhotoBinding((ImageView) root);
  }
}
