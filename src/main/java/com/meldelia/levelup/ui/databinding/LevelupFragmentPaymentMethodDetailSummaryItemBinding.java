/*
 * Inflates a summary item row and returns a binding around its root LinearLayout, once the
 * framework android.R.id.summary text view is found inside it.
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

public final class LevelupFragmentPaymentMethodDetailSummaryItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupFragmentPaymentMethodDetailSummaryItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPaymentMethodDetailSummaryItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPaymentMethodDetailSummaryItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching makes inflate return the row itself. The explicit addView
    // below attaches when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_payment_method_detail_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = android.R.id.summary;
    // The cast is to TextView, so a summary view of another widget type throws ClassCastException
    // instead of reaching the null check.
    if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LevelupFragmentPaymentMethodDetailSummaryItemBinding((LinearLayout) root);
  }
}
