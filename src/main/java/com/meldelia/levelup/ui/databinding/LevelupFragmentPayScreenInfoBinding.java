/*
 * Inflates the pay-screen info layout and returns a binding that holds only its root
 * ConstraintLayout. Before returning, it requires a toolbar child and runs
 * SimpleToolbarLayoutBinding.bind on it. The one-argument inflate forwards with no parent and no
 * attaching.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPayScreenInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LevelupFragmentPayScreenInfoBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPayScreenInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPayScreenInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching happens
    // below. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_pay_screen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.toolbar;
    View view = ViewBindings.findChildViewById(root, id);
    // If there is no toolbar, a NullPointerException naming the toolbar's resource is thrown.
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SimpleToolbarLayoutBinding.bind(view);

    return new LevelupFragmentPayScreenInfoBinding((ConstraintLayout) root);
  }
}
