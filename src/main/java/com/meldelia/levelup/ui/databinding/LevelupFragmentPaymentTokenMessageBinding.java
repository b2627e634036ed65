/*
 * Inflates the payment token message layout, checks for the message TextView under
 * R.id.levelup_payment_token_message, and returns a binding that holds only the root FrameLayout.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPaymentTokenMessageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupFragmentPaymentTokenMessageBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPaymentTokenMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPaymentTokenMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the returned view as the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_payment_token_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast runs before the message lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when the message view is present.
    FrameLayout rootLayout = (FrameLayout) root;
    int id = R.id.levelup_payment_token_message;
    if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LevelupFragmentPaymentTokenMessageBinding(rootLayout);
  }
}
