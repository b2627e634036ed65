/*
 * Inflates the menu item description layout, requires both the calories and description TextViews,
 * and returns a binding around the LinearLayout root. The calories view is checked first, so when
 * both are absent the error names the calories id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemDescriptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMenuItemDescriptionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is unattached.
   */
  public static LevelupMenuItemDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.levelup_menu_item_calories;
      TextView levelupMenuItemCalories = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMenuItemCalories == null) {
        break missingId;
      }

      // Checked only after calories succeeded; a null here breaks out with id switched to the
      // description id.
      id = R.id.levelup_menu_item_description;
      TextView levelupMenuItemDescription = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMenuItemDescription == null) {
        break missingId;
      }

      return new LevelupMenuItemDescriptionBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
