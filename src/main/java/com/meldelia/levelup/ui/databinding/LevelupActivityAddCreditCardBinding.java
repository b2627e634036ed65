/*
 * Inflates the levelup_activity_add_credit_card layout and wraps its FrameLayout root without
 * checking for any child views.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class LevelupActivityAddCreditCardBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupActivityAddCreditCardBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityAddCreditCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityAddCreditCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When parent is given, it provides layout params, while attaching is left to the
    // attachToParent check below; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.levelup_activity_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    // The cast requires the layout's root to be a FrameLayout.
    return new LevelupActivityAddCreditCardBinding((FrameLayout) root);
  }
}
