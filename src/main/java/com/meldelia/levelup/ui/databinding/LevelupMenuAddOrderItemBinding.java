/*
 * Wraps the add-order-item layout, whose top view is a CardView with no required children.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupMenuAddOrderItemBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView, exposed under a second name.
   */
  public final CardView orderItemCard;

  public LevelupMenuAddOrderItemBinding(CardView rootView, CardView orderItemCard) {
    this.rootView = rootView;
    this.orderItemCard = orderItemCard;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LevelupMenuAddOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuAddOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_add_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    // The single cast value fills both constructor arguments, so rootView and orderItemCard are
    // one object; the cast throws ClassCastException if the top view is not a CardView.
    CardView rootView_ = (CardView) root;
    return new LevelupMenuAddOrderItemBinding(rootView_, rootView_);
  }
}
