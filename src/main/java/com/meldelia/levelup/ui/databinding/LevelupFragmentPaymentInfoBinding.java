/*
 * Inflates the payment-info layout and collects three required parts: an embedded message
 * container and a large loading view, each wrapped in its own child binding, plus the RecyclerView
 * that lists payment info. The lookups run in a fixed order inside nested null checks. The shared
 * id variable holds the id of the lookup in progress, so the one throw at the end can name
 * whichever view was absent first.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentPaymentInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LevelupLayoutEmbeddedMessageBinding levelupEmbeddedMessageContainer;

  public final RecyclerView levelupPaymentInfoRecyclerView;

  /**
   * Child binding for the view under the framework id android.R.id.progress, not an app id.
   */
  public final LevelupViewLoadingLargeBinding loadingView;

  public LevelupFragmentPaymentInfoBinding(ConstraintLayout rootView,
      LevelupLayoutEmbeddedMessageBinding levelupEmbeddedMessageContainer,
      RecyclerView levelupPaymentInfoRecyclerView,
      LevelupViewLoadingLargeBinding loadingView) {
    this.rootView = rootView;
    this.levelupEmbeddedMessageContainer = levelupEmbeddedMessageContainer;
    this.levelupPaymentInfoRecyclerView = levelupPaymentInfoRecyclerView;
    this.loadingView = loadingView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentPaymentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentPaymentInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned root is the layout's
    // own root and not parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.levelup_embedded_message_container;
    View view = ViewBindings.findChildViewById(root, id);
    if (view != null) {
      LevelupLayoutEmbeddedMessageBinding levelupEmbeddedMessageContainer =
          LevelupLayoutEmbeddedMessageBinding.bind(view);
      // The root cast comes before the list lookup, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException even when every child is present.
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      id = R.id.levelup_payment_info_recycler_view;
      RecyclerView levelupPaymentInfoRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (levelupPaymentInfoRecyclerView != null) {
        id = android.R.id.progress;
        View progress = ViewBindings.findChildViewById(root, id);
        if (progress != null) {
          LevelupViewLoadingLargeBinding loadingView = LevelupViewLoadingLargeBinding.bind(progress);
          return new LevelupFragmentPaymentInfoBinding(rootLayout,
              levelupEmbeddedMessageContainer, levelupPaymentInfoRecyclerView, loadingView);
        }
      }
    }
    // Reached only when a lookup returned null, and id still names that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
