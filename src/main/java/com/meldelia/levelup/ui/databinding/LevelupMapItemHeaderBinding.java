/*
 * Inflates the map list header layout, requires its icon ImageView and title TextView, and wraps
 * the ConstraintLayout root in a binding that exposes nothing else.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

public final class LevelupMapItemHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LevelupMapItemHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupMapItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the parent may be null; the view is then returned unattached and
   * without parent layout parameters.
   */
  public static LevelupMapItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_map_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The icon is checked first, so a layout missing both views reports
    // levelup_map_item_header_icon.
    missingId: {
      id = R.id.levelup_map_item_header_icon;
      ImageView levelupMapItemHeaderIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemHeaderIcon == null) {
        break missingId;
      }

      id = R.id.levelup_map_item_header_title;
      TextView levelupMapItemHeaderTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupMapItemHeaderTitle == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, otherwise this throws
      // ClassCastException.
      return new LevelupMapItemHeaderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
