/*
 * Inflates a payment preference row and returns a binding with its ConstraintLayout root and a
 * value text. The long inflate overload checks four children in order (bottom divider, right
 * arrow, title, value) and throws naming the first absent one. Only the value view is passed on,
 * so the title and arrow are reachable only through the root.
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
 * View binding for {@code levelup_payment_info_preference.xml}
 */
@SuppressWarnings("all")
public final class LevelupPaymentInfoPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView value;

  public LevelupPaymentInfoPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupPaymentInfoPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupPaymentInfoPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.levelup_payment_info_preference, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.levelup_payment_info_preference_divider_bottom;
      View levelupPaymentInfoPreferenceDividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoPreferenceDividerBottom == null) {
        break missingId;
      }

      // The root cast sits between the divider and arrow checks. A root of another type throws
      // ClassCastException after the divider is found but before the arrow is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.levelup_payment_info_preference_right_arrow;
      ImageView levelupPaymentInfoPreferenceRightArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoPreferenceRightArrow == null) {
        break missingId;
      }

      // The title is required for the binding to be built, even though the binding stores no
      // reference to it.
      id = R.id.levelup_payment_info_preference_title;
      TextView levelupPaymentInfoPreferenceTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (levelupPaymentInfoPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.levelup_payment_info_preference_value;
      TextView value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, from the root cast earlier and the value view.
      return new LevelupPaymentInfoPreferenceBinding(root, value);
    }
    // Reached only by a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
