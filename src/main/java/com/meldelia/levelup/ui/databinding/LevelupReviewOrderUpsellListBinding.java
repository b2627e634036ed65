/*
 * Inflates the upsell list layout, whose root must be a LinearLayout, checks that it contains the
 * upsell RecyclerView, and returns a binding that holds only the root; a missing list raises a
 * NullPointerException naming its resource.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupReviewOrderUpsellListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupReviewOrderUpsellListBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupReviewOrderUpsellListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupReviewOrderUpsellListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.levelup_review_order_upsell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    RecyclerView upsellList =
        (RecyclerView) ViewBindings.findChildViewById(root, R.id.levelup_review_order_upsell_list);
    if (upsellList == null) {
      String missingId = root.getResources().getResourceName(R.id.levelup_review_order_upsell_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to LinearLayout throws ClassCastException if the layout root is another type.
    return new LevelupReviewOrderUpsellListBinding((LinearLayout) root);
  }
}
