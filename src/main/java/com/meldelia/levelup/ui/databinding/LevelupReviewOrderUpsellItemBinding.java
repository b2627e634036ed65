/*
 * Inflates an upsell item card whose root must be a CardView and verifies, in order, that its
 * image, add button, add container, calories, details, price and title views are present. Each
 * lookup records its id first, so a missing view breaks out of the labeled block with that id and
 * produces a NullPointerException naming it. When all seven are found, the binding wraps only the
 * card root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupReviewOrderUpsellItemBinding implements ViewBinding {
  public final CardView rootView;

  public LevelupReviewOrderUpsellItemBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupReviewOrderUpsellItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupReviewOrderUpsellItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attachment happens through addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.levelup_review_order_upsell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      // Lookups stop at the first absent view, so a layout missing both the image and the title
      // reports only the image.
      id = R.id.levelup_review_order_upsell_image;
      ImageView upsellImage =
          (ImageView) ViewBindings.findChildViewById(root, R.id.levelup_review_order_upsell_image);
      if (upsellImage == null) {
        break missingId;
      }

      id = R.id.levelup_upsell_item_add_button;
      Button addButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_upsell_item_add_button);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.levelup_upsell_item_add_container;
      LinearLayout addContainer =
          (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_upsell_item_add_container);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.levelup_upsell_item_calories;
      TextView calories = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_upsell_item_calories);
      if (calories == null) {
        break missingId;
      }

      id = R.id.levelup_upsell_item_details;
      LinearLayout details =
          (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_upsell_item_details);
      if (details == null) {
        break missingId;
      }

      id = R.id.levelup_upsell_item_price;
      TextView price = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_upsell_item_price);
      if (price == null) {
        break missingId;
      }

      id = R.id.levelup_upsell_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_upsell_item_title);
      if (title == null) {
        break missingId;
      }

      return new LevelupReviewOrderUpsellItemBinding((CardView) root);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
