/*
 * Ties one option row to typed fields: the option name, the quantity text, and the two image views
 * named add and remove. inflate inflates the layout and passes its root to bind. bind looks up the
 * four views in the order quantity, add, remove, name, and builds the binding only when all are
 * present. Only references are held; no listeners or quantity values are set here.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_order_ahead_option_quantity_item: an option row with its name, quantity and add/remove buttons.
 */
public final class LevelupIxleTraOptionQuantityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelupIxleTraMultipleQuantity;

  /**
   * This is an ImageView, not a Button. The generic lookup in bind casts at the assignment, so a
   * layout that gives this id a different view type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView levelupIxleTraMultipleQuantityAdd;

  @NonNull
  public final ImageView levelupIxleTraMultipleQuantityRemove;

  @NonNull
  public final TextView levelupIxleTraOptionName;

  /**
   * The quantity text comes first, the two image views next and the name last, and bind must pass
   * them in this order. The two ImageView parameters can be swapped without a compile error.
   */
  private LevelupIxleTraOptionQuantityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupIxleTraMultipleQuantity,
      @NonNull ImageView levelupIxleTraMultipleQuantityAdd,
      @NonNull ImageView levelupIxleTraMultipleQuantityRemove,
      @NonNull TextView levelupIxleTraOptionName) {
    this.rootView = rootView;
    this.levelupIxleTraMultipleQuantity = levelupIxleTraMultipleQuantity;
    this.levelupIxleTraMultipleQuantityAdd = levelupIxleTraMultipleQuantityAdd;
    this.levelupIxleTraMultipleQuantityRemove = levelupIxleTraMultipleQuantityRemove;
    this.levelupIxleTraOptionName = levelupIxleTraOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraOptionQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraOptionQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. The root is attached below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_order_ahead_option_quantity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraOptionQuantityItemBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // The first null lookup exits with id on that view. For example, a layout missing both the
    // remove image and the name reports only the remove id, since remove is checked before name.
    missingId: {
      id = R.id.levelup_order_ahead_multiple_quantity;
      TextView levelupIxleTraMultipleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraMultipleQuantity == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_multiple_quantity_add;
      ImageView levelupIxleTraMultipleQuantityAdd = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraMultipleQuantityAdd == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_multiple_quantity_remove;
      ImageView levelupIxleTraMultipleQuantityRemove = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraMultipleQuantityRemove == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_option_name;
      TextView levelupIxleTraOptionName = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraOptionName == null) {
        break missingId;
      }

      return new LevelupIxleTraOptionQuantityItemBinding((LinearLayout) rootView, levelupIxleTraMultipleQuantity, levelupIxleTraMultipleQuantityAdd, levelupIxleTraMultipleQuantityRemove, levelupIxleTraOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
