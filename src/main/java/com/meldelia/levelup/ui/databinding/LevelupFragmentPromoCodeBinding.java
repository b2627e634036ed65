/*
 * Inflates the promo code screen and builds a binding from four required parts, found in this
 * order: a ButtonOverlay, an InputField1, the android.R.id.progress view wrapped as a
 * LevelupViewLoadingLargeBinding, and a toolbar bound through SimpleToolbarLayoutBinding. The
 * binding stores the root ConstraintLayout, the overlay, the input and the loading binding. The
 * toolbar only has to exist.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.design.view.inputfield.InputField1;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPromoCodeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ButtonOverlay buttonOverlay;

  public final InputField1 input;

  public final LevelupViewLoadingLargeBinding loadingView;

  public LevelupFragmentPromoCodeBinding(ConstraintLayout rootView,
      ButtonOverlay buttonOverlay, InputField1 input,
      LevelupViewLoadingLargeBinding loadingView) {
    this.rootView = rootView;
    this.buttonOverlay = buttonOverlay;
    this.input = input;
    this.loadingView = loadingView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPromoCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params while attachToRoot stays false. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.buttonOverlay;
    ButtonOverlay buttonOverlay = (ButtonOverlay) ViewBindings.findChildViewById(root, id);
    if (buttonOverlay != null) {
      id = R.id.input;
      InputField1 input = (InputField1) ViewBindings.findChildViewById(root, id);
      if (input != null) {
        id = android.R.id.progress;
        View view = ViewBindings.findChildViewById(root, id);
        if (view != null) {
          LevelupViewLoadingLargeBinding loadingView = LevelupViewLoadingLargeBinding.bind(view);
          ConstraintLayout rootLayout = (ConstraintLayout) root;
          // This lookup uses R.id.toolbar directly rather than id. The id is set to the toolbar's
          // id only on the failure path just below, which keeps the error message accurate.
          View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
          if (toolbar != null) {
            SimpleToolbarLayoutBinding.bind(toolbar);
            return new LevelupFragmentPromoCodeBinding(rootLayout, buttonOverlay, input,
                loadingView);
          }
          id = R.id.toolbar;
        }
      }
    }
    // The id names whichever of the four parts was absent first. For example, a missing input with
    // the overlay present gives the name of R.id.input.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
