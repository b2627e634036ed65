/*
 * Inflates a layout whose root is a LinearLayout and wraps it in a binding that exposes only that
 * root, after checking that the layout contains the review-order button; if the button is absent,
 * inflation fails with a NullPointerException naming its resource.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupReviewOrderButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupReviewOrderButtonBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupReviewOrderButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupReviewOrderButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params while attachment is decided
    // below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.levelup_review_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Button levelupMenuReviewOrderButton =
        (Button) ViewBindings.findChildViewById(root, R.id.levelup_menu_review_order_button);
    if (levelupMenuReviewOrderButton == null) {
      String missingId = root.getResources().getResourceName(R.id.levelup_menu_review_order_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LevelupReviewOrderButtonBinding((LinearLayout) root);
  }
}
