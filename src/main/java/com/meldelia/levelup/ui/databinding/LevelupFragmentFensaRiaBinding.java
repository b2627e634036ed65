/*
 * Holds typed references to the views of the levelup_fragment_rewards_store_detail layout. A
 * caller gets an instance from one of the inflate methods. They inflate the layout, optionally
 * attach it to a parent, look up every required child by ID and pass the results to the
 * constructor. getRoot then returns the inflated root. The loading and toolbar fields are nested
 * bindings built from the found views, not plain views. All fields are final and set once, so an
 * instance holds the views found at inflation.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarLayoutParallaxBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFensaRiaBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.button_overlay, not an ID named button, so search by that ID when changing
   * the layout.
   */
  @NonNull
  public final ButtonOverlay button;

  @NonNull
  public final View contentReaderGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView detailsLabel;

  /**
   * Nested binding built from the view with the platform ID android.R.id.progress, not from an app
   * ID.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loading;

  @NonNull
  public final CoordinatorLayout rewardsDetailContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Nested binding built from the view found under R.id.toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayoutParallaxBinding toolbar;

  /**
   * Stores the views it is given without checking them, so the NonNull annotations are a contract
   * on callers. The positional call at the end of inflate must keep this parameter order.
   */
  public LevelupFragmentFensaRiaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ButtonOverlay button,
      @NonNull View contentReaderGroup,
      @NonNull TextView description,
      @NonNull TextView details,
      @NonNull TextView detailsLabel,
      @NonNull LevelupViewLoadingLargeBinding loading,
      @NonNull CoordinatorLayout rewardsDetailContainer,
      @NonNull TextView subtitle,
      @NonNull TextView title,
      @NonNull CollapsingToolbarLayoutParallaxBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.contentReaderGroup = contentReaderGroup;
    this.description = description;
    this.details = details;
    this.detailsLabel = detailsLabel;
    this.loading = loading;
    this.rewardsDetailContainer = rewardsDetailContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * layout params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LevelupFragmentFensaRiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentFensaRiaBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachment even when attaching, so parent only supplies layout params and
    // the addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id holds the first
    // missing ID in check order. For example, if both description and title are absent, the
    // message names description because it is checked earlier.
    missingId: {
      id = R.id.button_overlay;
      ButtonOverlay button = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_reader_group;
      View contentReaderGroup = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (contentReaderGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = android.R.id.progress;
      View loading = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only when the progress view was found, so bind always gets a non-null view.
      LevelupViewLoadingLargeBinding binding_loading = LevelupViewLoadingLargeBinding.bind(loading);

      id = R.id.rewards_detail_container;
      CoordinatorLayout rewardsDetailContainer = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rewardsDetailContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      CollapsingToolbarLayoutParallaxBinding binding_toolbar = CollapsingToolbarLayoutParallaxBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new LevelupFragmentFensaRiaBinding((ConstraintLayout) root, button,
          contentReaderGroup, description, details, detailsLabel, binding_loading,
          rewardsDetailContainer, subtitle, title, binding_toolbar);
    }
    // Reached only through a break. Turns the integer ID into its full resource name for the
    // message, in the package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
