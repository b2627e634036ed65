/*
 * Wraps the levelup_fragment_select_payment_preference_details layout and exposes only its
 * ScrollView root. inflate requires four views, checked in this order: the platform button3, a
 * LinearLayout under levelup_fragment_content, a LinearLayout under
 * levelup_select_payment_preload_custom_amount_container and a TextView under android.R.id.text1.
 * It throws naming the first one absent. Unlike LevelupFragmentSelectPaymentPreferenceBinding, it
 * requires only button3 of the platform buttons.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSelectPaymentPreferenceDetailsBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentSelectPaymentPreferenceDetailsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentSelectPaymentPreferenceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentSelectPaymentPreferenceDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachment so parent only supplies layout params. If attachToParent is true
    // with a null parent, addView throws.
    View root = inflater.inflate(R.layout.levelup_fragment_select_payment_preference_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Platform ID, so the layout must declare it as @android:id/button3.
      id = android.R.id.button3;
      Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      // Must be a LinearLayout, or the cast throws a ClassCastException.
      id = R.id.levelup_select_payment_preload_custom_amount_container;
      LinearLayout levelupSelectPaymentPreloadCustomAmountContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreloadCustomAmountContainer == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws a ClassCastException.
      return new LevelupFragmentSelectPaymentPreferenceDetailsBinding((ScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
