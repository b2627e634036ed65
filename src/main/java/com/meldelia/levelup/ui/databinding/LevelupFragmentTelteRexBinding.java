/*
 * Inflates the levelup_fragment_payment_picker layout and returns a binding holding three parts:
 * the root FrameLayout, a LevelupViewLoadingLargeBinding built from the android.R.id.progress
 * view, and a RecyclerView under R.id.recycler_view. The progress view is looked up first, and the
 * RecyclerView only after the loading binding is made.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentTelteRexBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LevelupViewLoadingLargeBinding loadingView;

  public final RecyclerView recyclerView;

  public LevelupFragmentTelteRexBinding(FrameLayout rootView,
      LevelupViewLoadingLargeBinding loadingView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentTelteRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentTelteRexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_payment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = android.R.id.progress;
    View view = ViewBindings.findChildViewById(root, id);
    if (view != null) {
      LevelupViewLoadingLargeBinding loadingView = LevelupViewLoadingLargeBinding.bind(view);
      // This lookup uses R.id.recycler_view directly, and id is updated to it only when the lookup
      // fails. That way the message names the RecyclerView rather than the progress view.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
      if (recyclerView != null) {
        return new LevelupFragmentTelteRexBinding((FrameLayout) root, loadingView, recyclerView);
      }
      id = R.id.recycler_view;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
