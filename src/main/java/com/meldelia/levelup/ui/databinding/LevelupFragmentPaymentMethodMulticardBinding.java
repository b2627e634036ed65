/*
 * Inflates the multicard payment method screen and returns a binding with its root ScrollView plus
 * four children: an add-payment-method text view, a change-preference LinearLayout, a preference
 * text view and a RecyclerView. A content LinearLayout is also required, but it is only checked
 * and not kept. The lookups are nested in a fixed order and share one id variable, so the single
 * throw at the end names the first view that was absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPaymentMethodMulticardBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextView addPaymentMethodButton;

  public final LinearLayout changePreferenceButton;

  public final TextView preference;

  public final RecyclerView recyclerView;

  public LevelupFragmentPaymentMethodMulticardBinding(ScrollView rootView,
      TextView addPaymentMethodButton,
      LinearLayout changePreferenceButton, TextView preference,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.changePreferenceButton = changePreferenceButton;
    this.preference = preference;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPaymentMethodMulticardBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPaymentMethodMulticardBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_payment_method_multicard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.levelup_fragment_content;
    // The content layout guards the rest: if it is absent, no other lookup runs and the error
    // names R.id.levelup_fragment_content.
    if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
      id = R.id.levelup_fragment_payment_method_multicard_add_payment_method_button;
      TextView addPaymentMethodButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (addPaymentMethodButton != null) {
        id = R.id.levelup_fragment_payment_method_multicard_change_payment_preference_method_button;
        LinearLayout changePreferenceButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (changePreferenceButton != null) {
          id = R.id.levelup_fragment_payment_method_multicard_preference;
          TextView preference = (TextView) ViewBindings.findChildViewById(root, id);
          if (preference != null) {
            id = R.id.levelup_fragment_payment_method_multicard_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
              // The root cast to ScrollView comes last, after every child was found, so a wrong
              // root type shows up as ClassCastException only in an otherwise complete layout.
              return new LevelupFragmentPaymentMethodMulticardBinding((ScrollView) root,
                  addPaymentMethodButton, changePreferenceButton, preference, recyclerView);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
