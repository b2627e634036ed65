/*
 * Inflates the available-reward detail layout and wraps it in a binding whose fields cover the
 * ConstraintLayout root, text views, click areas, a share group, a pause checkbox, a button
 * overlay and two sub-bindings. The inflate with a parent and a flag checks sixteen child IDs in a
 * fixed order, and the scroll view, share text and share icon are checked but not kept. The
 * progress view and the toolbar layout are each passed to another binding's bind method, and the
 * results are stored as loading and toolbarLayout. A missing child ends the pass with a
 * NullPointerException naming the first absent ID, so it never returns a half-filled binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarLayoutParallaxBinding;
import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRewardsAvailableDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonOverlay buttonOverlay;

  /**
   * Typed as plain View, so no cast is made and any view class under content_reader_group is
   * accepted.
   */
  @NonNull
  public final View contentReaderGroup;

  @NonNull
  public final TextView description;

  /**
   * Sub-binding made from the android.R.id.progress view, not from a layout-specific ID.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loading;

  @NonNull
  public final CoordinatorLayout rewardsDetailContainer;

  /**
   * Plain View found under share_click; like toggleClick, it carries no cast, so the layout may
   * use any view type there.
   */
  @NonNull
  public final View shareClick;

  /**
   * ConstraintLayout Group found under share_group; the cast fails if the layout puts another type
   * there.
   */
  @NonNull
  public final Group shareGroup;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toggleClick;

  @NonNull
  public final TextView toggleDescription;

  @NonNull
  public final MaterialCheckBox togglePause;

  /**
   * Sub-binding over the toolbar_layout view; the field holds the binding, not the view itself.
   */
  @NonNull
  public final CollapsingToolbarLayoutParallaxBinding toolbarLayout;

  /**
   * Stores each argument as given with no checks; only the inflate path verifies that the views
   * exist.
   */
  public LevelupFragmentRewardsAvailableDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonOverlay buttonOverlay, @NonNull View contentReaderGroup,
      @NonNull TextView description, @NonNull LevelupViewLoadingLargeBinding loading,
      @NonNull CoordinatorLayout rewardsDetailContainer, @NonNull View shareClick,
      @NonNull Group shareGroup, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull View toggleClick, @NonNull TextView toggleDescription,
      @NonNull MaterialCheckBox togglePause,
      @NonNull CollapsingToolbarLayoutParallaxBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonOverlay = buttonOverlay;
    this.contentReaderGroup = contentReaderGroup;
    this.description = description;
    this.loading = loading;
    this.rewardsDetailContainer = rewardsDetailContainer;
    this.shareClick = shareClick;
    this.shareGroup = shareGroup;
    this.subtitle = subtitle;
    this.title = title;
    this.toggleClick = toggleClick;
    this.toggleDescription = toggleDescription;
    this.togglePause = togglePause;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRewardsAvailableDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRewardsAvailableDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand next, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_available_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Checks run in the listed order and id is set before each lookup, so a break leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.button_overlay;
      ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.button_overlay);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = R.id.content_reader_group;
      View contentReaderGroup = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_reader_group);
      if (contentReaderGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = android.R.id.progress;
      View progress = androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.progress);
      if (progress == null) {
        break missingId;
      }
      // The progress view is passed untyped; this method makes no cast for it.
      LevelupViewLoadingLargeBinding loading = LevelupViewLoadingLargeBinding.bind(progress);

      id = R.id.rewards_detail_container;
      CoordinatorLayout rewardsDetailContainer = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rewards_detail_container);
      if (rewardsDetailContainer == null) {
        break missingId;
      }

      // scrollView, share and shareIcon are verified but not passed to the constructor, so a
      // layout lacking any of them still fails even though the binding never exposes them.
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_click;
      View shareClick = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.share_click);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.share_group;
      Group shareGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.share_group);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_icon;
      FlexImageView shareIcon = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_click;
      View toggleClick = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toggle_click);
      if (toggleClick == null) {
        break missingId;
      }

      id = R.id.toggle_description;
      TextView toggleDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toggle_description);
      if (toggleDescription == null) {
        break missingId;
      }

      id = R.id.toggle_pause;
      MaterialCheckBox togglePause = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toggle_pause);
      if (togglePause == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built only after the toolbar view is found, so bind never receives
      // null from this method.
      CollapsingToolbarLayoutParallaxBinding binding_toolbarLayout = CollapsingToolbarLayoutParallaxBinding.bind(toolbarLayout);

      // The root cast assumes a ConstraintLayout top element; any other root throws
      // ClassCastException here, after every child check has passed.
      return new LevelupFragmentRewardsAvailableDetailBinding((ConstraintLayout) root,
          buttonOverlay, contentReaderGroup, description, loading, rewardsDetailContainer,
          shareClick, shareGroup, subtitle, title, toggleClick, toggleDescription, togglePause,
          binding_toolbarLayout);
    }
    // Example: with toggle_pause absent, every earlier lookup succeeds, id holds toggle_pause's
    // resource ID at the break, and the message ends with its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
