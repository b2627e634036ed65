/*
 * Inflates the review-order upsell card layout and holds typed references to its root FrameLayout
 * and the child views found in it. Instances come from inflate, which looks up each required child
 * in turn and either builds the binding or throws naming the first absent ID. getRoot then returns
 * the FrameLayout so a caller can place the whole card in a hierarchy.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCardReviewOrderUpsellBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView calories;

  public final MaterialCardView card;

  public final FlexImageView icon;

  public final FlexImageView image;

  public final TextView price;

  public final TextView title;

  /**
   * Stores the views as given with no checks of its own; inflate calls it only after every lookup
   * returned non-null, so fields built through inflate are non-null.
   */
  public LevelupItemCardReviewOrderUpsellBinding(FrameLayout rootView,
      TextView calories, MaterialCardView card, FlexImageView icon,
      FlexImageView image, TextView price, TextView title) {
    this.rootView = rootView;
    this.calories = calories;
    this.card = card;
    this.icon = icon;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params and the
   * caller must add it to a hierarchy itself.
   */
  public static LevelupItemCardReviewOrderUpsellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemCardReviewOrderUpsellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflater uses parent only to build layout
    // params. Attachment happens below with addView when attachToParent is set, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.levelup_item_card_review_order_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id records the ID being looked up, so when a lookup returns null and breaks out of the
    // block, id names that missing view; for example, if calories is found but card is not, id
    // holds R.id.card.
    int id;
    missingId: {
      id = R.id.calories;
      TextView calories = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.calories);
      if (calories == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.card);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      FlexImageView icon = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      FlexImageView image = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LevelupItemCardReviewOrderUpsellBinding((FrameLayout) root, calories, card,
          icon, image, price, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
