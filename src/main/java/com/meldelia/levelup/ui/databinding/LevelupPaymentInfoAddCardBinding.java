/*
 * Inflates the add-card row and returns a binding that exposes the ConstraintLayout root, the
 * button text and the icon. The long inflate overload checks five children in a fixed order
 * (button, divider, bottom divider, icon, right arrow) and throws on the first one absent. The two
 * dividers and the arrow are checked but not passed to the binding.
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
 * View binding for {@code levelup_payment_info_add_card.xml}
 */
@SuppressWarnings("all")
public final class LevelupPaymentInfoAddCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icon;

  public LevelupPaymentInfoAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupPaymentInfoAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupPaymentInfoAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_payment_info_add_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.levelup_payment_info_add_card_button;
      TextView button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Dividers are looked up as plain View, so only their presence matters, not their class.
      id = R.id.levelup_payment_info_add_card_divider;
      View levelupPaymentInfoAddCardDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoAddCardDivider == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_add_card_divider_bottom;
      View levelupPaymentInfoAddCardDividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoAddCardDividerBottom == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_add_card_icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after the icon check, so a wrong root type throws ClassCastException
      // at this point, before the right arrow is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.levelup_payment_info_add_card_right_arrow;
      ImageView levelupPaymentInfoAddCardRightArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoAddCardRightArrow == null) {
        break missingId;
      }

      // Of the five lookups only button and icon are kept; the constructor takes them in the order
      // root, button, icon.
      return new LevelupPaymentInfoAddCardBinding(root, button, icon);
    }
    // For example, if the icon were missing, id would still hold the icon ID here, and the message
    // would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
