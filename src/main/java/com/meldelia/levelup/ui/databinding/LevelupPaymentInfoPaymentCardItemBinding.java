/*
 * Inflates a payment-card list item and binds its ConstraintLayout root plus seven children: a
 * click target, description, top divider, expiration, icon, nickname and promoted label. The long
 * inflate overload looks up nine IDs in a fixed order and throws on the first absent one, so a
 * binding built there holds only non-null views. The short overload inflates detached. Two
 * lookups, an inner card container and the bottom divider, are required but are not kept in
 * fields.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code levelup_payment_info_payment_card_item.xml}
 */
@SuppressWarnings("all")
public final class LevelupPaymentInfoPaymentCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View click;

  @NonNull
  public final TextView description;

  /**
   * Only the top divider is kept; the bottom divider is checked during inflate but has no field.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView promoted;

  /**
   * Stores the views as given and performs no checks itself, so direct callers must pass non-null
   * views as the annotations require.
   */
  public LevelupPaymentInfoPaymentCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View click, @NonNull TextView description, @NonNull View dividerTop,
      @NonNull TextView expiration, @NonNull ImageView icon, @NonNull TextView nickname,
      @NonNull TextView promoted) {
    this.rootView = rootView;
    this.click = click;
    this.description = description;
    this.dividerTop = dividerTop;
    this.expiration = expiration;
    this.icon = icon;
    this.nickname = nickname;
    this.promoted = promoted;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupPaymentInfoPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupPaymentInfoPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_payment_info_payment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.levelup_payment_info_card_item;
      // The first check requires an inner ConstraintLayout with this ID, separate from the root
      // itself.
      ConstraintLayout levelupPaymentInfoCardItem = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoCardItem == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_click;
      View click = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_divider_bottom;
      View levelupPaymentInfoCardItemDividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoCardItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_divider_top;
      View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_expiration;
      TextView expiration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_nickname;
      TextView nickname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_card_item_promoted;
      // Promoted is the last check; reaching the return means all nine IDs were found.
      TextView promoted = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoted == null) {
        break missingId;
      }

      // The constructor arguments follow field order, root then the seven kept views, leaving out
      // the card container and the bottom divider.
      return new LevelupPaymentInfoPaymentCardItemBinding((ConstraintLayout) rootView, click,
          description, dividerTop, expiration, icon, nickname, promoted);
    }
    // If, say, the expiration view were absent, the checks before it would all have passed and id
    // would hold the expiration ID, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
