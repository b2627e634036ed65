/*
 * Inflates the progress dialog layout, requires the LoadingView with id
 * R.id.levelup_fragment_progress_dialog_loading_view inside it, and wraps the root FrameLayout in
 * the binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentProgressDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupFragmentProgressDialogBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentProgressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is left to the explicit addView, which
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.levelup_fragment_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.levelup_fragment_progress_dialog_loading_view;
    // The LoadingView is only checked for presence. The binding keeps the FrameLayout root alone,
    // and that root is cast only after this check passes.
    if ((LoadingView) ViewBindings.findChildViewById(root, id) == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LevelupFragmentProgressDialogBinding((FrameLayout) root);
  }
}
