/*
 * Inflates the levelup_fragment_select_payment_type layout and wraps its root ScrollView after
 * checking that four required children exist by ID. The checks run in a fixed order, and the first
 * ID that is not found becomes a NullPointerException naming that resource. None of the children
 * are stored, so the binding exposes only the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSelectPaymentTypeBinding implements ViewBinding {
  public final ScrollView root;

  public LevelupFragmentSelectPaymentTypeBinding(ScrollView rootView) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSelectPaymentTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise addView is called on it
   * and throws.
   */
  public static LevelupFragmentSelectPaymentTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Breaking out of this labeled block skips the return. The current value of id then identifies
    // the view that was not found.
    missingId: {
      id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_payment_type_credit_card;
      LinearLayout levelupPaymentTypeCreditCard = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupPaymentTypeCreditCard == null) {
        break missingId;
      }

      id = R.id.levelup_payment_type_debit_card;
      LinearLayout levelupPaymentTypeDebitCard = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupPaymentTypeDebitCard == null) {
        break missingId;
      }

      id = R.id.levelup_payment_type_header;
      TextView levelupPaymentTypeHeader = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupPaymentTypeHeader == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast to ScrollView throws ClassCastException if the
      // layout's top view is of another type.
      return new LevelupFragmentSelectPaymentTypeBinding((ScrollView) root);
    }
    // Reached only by a break, so id is always the first ID that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
