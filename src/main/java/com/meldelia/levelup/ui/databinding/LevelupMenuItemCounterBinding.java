/*
 * Inflates the menu item quantity counter layout and checks four required children in a fixed
 * order: the calorie notice text, the add and remove images, and the quantity text. When all four
 * are found, a binding holding just the LinearLayout root is returned; otherwise the first missing
 * one is reported.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemCounterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMenuItemCounterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMenuItemCounterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemCounterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_item_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still holding
    // the id that failed. For example, if the add and remove images are present but the quantity
    // text is not, id is the quantity text id when control reaches the throw.
    missingId: {
      id = R.id.levelup_menu_item_calorie_notice;
      TextView levelupMenuItemCalorieNotice = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMenuItemCalorieNotice == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_menu_item_detail_quantity_add;
      ImageView levelupIxleTraMenuItemDetailQuantityAdd = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraMenuItemDetailQuantityAdd == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_menu_item_detail_quantity_remove;
      ImageView levelupIxleTraMenuItemDetailQuantityRemove = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraMenuItemDetailQuantityRemove == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_menu_item_detail_quantity_text;
      TextView levelupIxleTraMenuItemDetailQuantityText = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraMenuItemDetailQuantityText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new LevelupMenuItemCounterBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
