/*
 * Maps one inflated screen layout onto typed view fields: a FrameLayout root, a content container,
 * a list, clear-cart, retry and submit buttons with their containers, and a nested loading
 * binding. The three-argument inflate loads the layout, attaches it if asked, then finds each
 * required child by id in a fixed order. It wraps the progress child in its own binding before
 * building the instance. If any child is absent, the remaining lookups are skipped and a
 * NullPointerException naming that id is thrown. getRoot returns the root so a host can display
 * it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * inflate builds an instance only after every listed child has been found, so on that path each
 * field refers to a live view inside rootView.
 */
public final class LevelupFragmentIxleTraReviewOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final Button levelupIxleTraReviewOrderClearCartButton;

  @NonNull
  public final LinearLayout levelupIxleTraReviewOrderErrorButtonsContainer;

  @NonNull
  public final RecyclerView levelupIxleTraReviewOrderRecycler;

  @NonNull
  public final Button levelupIxleTraReviewOrderRetryButton;

  @NonNull
  public final Button levelupIxleTraReviewOrderSubmitButton;

  @NonNull
  public final LinearLayout levelupIxleTraReviewOrderSubmitButtonContainer;

  /**
   * Holds a nested binding built from the progress child, not the raw view, so callers reach the
   * loading layout's own fields through it.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loading;

  /**
   * The constructor only stores the references it is given and does no lookups or checks, so views
   * from an unrelated layout would not be detected here.
   */
  public LevelupFragmentIxleTraReviewOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContent, @NonNull Button levelupIxleTraReviewOrderClearCartButton,
      @NonNull LinearLayout levelupIxleTraReviewOrderErrorButtonsContainer,
      @NonNull RecyclerView levelupIxleTraReviewOrderRecycler,
      @NonNull Button levelupIxleTraReviewOrderRetryButton,
      @NonNull Button levelupIxleTraReviewOrderSubmitButton,
      @NonNull LinearLayout levelupIxleTraReviewOrderSubmitButtonContainer,
      @NonNull LevelupViewLoadingLargeBinding loading) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.levelupIxleTraReviewOrderClearCartButton = levelupIxleTraReviewOrderClearCartButton;
    this.levelupIxleTraReviewOrderErrorButtonsContainer = levelupIxleTraReviewOrderErrorButtonsContainer;
    this.levelupIxleTraReviewOrderRecycler = levelupIxleTraReviewOrderRecycler;
    this.levelupIxleTraReviewOrderRetryButton = levelupIxleTraReviewOrderRetryButton;
    this.levelupIxleTraReviewOrderSubmitButton = levelupIxleTraReviewOrderSubmitButton;
    this.levelupIxleTraReviewOrderSubmitButtonContainer = levelupIxleTraReviewOrderSubmitButtonContainer;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and its root gets no layout
   * parameters derived from a parent.
   */
  @NonNull
  public static LevelupFragmentIxleTraReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentIxleTraReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that suit that parent. Passing
    // false stops the inflater from attaching the root, because attaching is done explicitly just
    // below.
    View root = inflater.inflate(R.layout.levelup_fragment_order_ahead_review_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit. Break skips the remaining
    // lookups and the return, and control lands after the block with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.levelup_fragment_content;
      LinearLayout fragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_clear_cart_button;
      Button levelupIxleTraReviewOrderClearCartButton = (Button) ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraReviewOrderClearCartButton == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_error_buttons_container;
      LinearLayout levelupIxleTraReviewOrderErrorButtonsContainer =
          (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraReviewOrderErrorButtonsContainer == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_recycler;
      RecyclerView levelupIxleTraReviewOrderRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraReviewOrderRecycler == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_retry_button;
      Button levelupIxleTraReviewOrderRetryButton = (Button) ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraReviewOrderRetryButton == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_submit_button;
      Button levelupIxleTraReviewOrderSubmitButton = (Button) ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraReviewOrderSubmitButton == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_review_order_submit_button_container;
      LinearLayout levelupIxleTraReviewOrderSubmitButtonContainer =
          (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraReviewOrderSubmitButtonContainer == null) {
        break missingId;
      }

      // This lookup uses the platform id android.R.id.progress rather than an app id. Only the
      // view's presence is checked before it is wrapped.
      id = android.R.id.progress;
      View loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      LevelupViewLoadingLargeBinding binding_loading = LevelupViewLoadingLargeBinding.bind(loading);

      // The cast requires the layout's top element to be a FrameLayout; any other type fails here
      // with ClassCastException.
      return new LevelupFragmentIxleTraReviewOrderBinding((FrameLayout) root, fragmentContent,
          levelupIxleTraReviewOrderClearCartButton, levelupIxleTraReviewOrderErrorButtonsContainer,
          levelupIxleTraReviewOrderRecycler, levelupIxleTraReviewOrderRetryButton,
          levelupIxleTraReviewOrderSubmitButton, levelupIxleTraReviewOrderSubmitButtonContainer,
          binding_loading);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
