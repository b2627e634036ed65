/*
 * Inflates a past order card, requires its title TextView, and returns a binding that exposes the
 * card and the title directly.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuPastOrderItemBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Same object as rootView: the card is the layout root, so the constructor receives it twice.
   */
  public final CardView card;

  public final TextView title;

  public LevelupMenuPastOrderItemBinding(CardView rootView, CardView card, TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMenuPastOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuPastOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_past_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The cast happens before any lookup; a non-CardView root throws ClassCastException, which
      // does not go through the missing-id path.
      CardView card = (CardView) root;

      // Only the title is looked up; if it is absent, the break leaves this id for the exception
      // message.
      id = R.id.levelup_menu_landing_past_order_item_title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new LevelupMenuPastOrderItemBinding(card, card, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
