/*
 * Inflates one detail item row, a LinearLayout that must contain the two framework text views
 * android.R.id.text1 and android.R.id.text2, and returns a binding holding only that row.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPaymentMethodDetailItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupFragmentPaymentMethodDetailItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPaymentMethodDetailItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPaymentMethodDetailItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching, if asked for, happens in the next step.
    // Attaching with no parent throws NullPointerException.
    View root = inflater.inflate(R.layout.levelup_fragment_payment_method_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = android.R.id.text1;
    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
      id = android.R.id.text2;
      if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
        return new LevelupFragmentPaymentMethodDetailItemBinding((LinearLayout) root);
      }
    }
    // Reached only if a text view is absent. The id holds text1 if the first check failed, and
    // text2 if only the second did.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
