/*
 * Binds the views of the collapsing_toolbar_fixed_layout_parallax layout: inflate builds the
 * layout and passes its root to bind, which looks up seven child views by id and throws if any is
 * missing. The root must be a CoordinatorLayout, since bind casts it. Apart from the views it
 * found, the binding keeps no state.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for collapsing_toolbar_fixed_layout_parallax: a fixed header app bar over menu and main containers.
 */
public final class CollapsingToolbarFixedLayoutParallaxBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout headerAppbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and it calls this only after every view has been found.
   */
  private CollapsingToolbarFixedLayoutParallaxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout headerAppbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout headerContainer,
      @NonNull ImageView headerImage,
      @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout menuContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerAppbar = headerAppbar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.mainContainer = mainContainer;
    this.menuContainer = menuContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarFixedLayoutParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingToolbarFixedLayoutParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and adds the root by hand, so the returned root is the layout's own view
    // either way; parent still lets the root's layout attributes resolve.
    View root = inflater.inflate(R.layout.collapsing_toolbar_fixed_layout_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingToolbarFixedLayoutParallaxBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view, in this
    // fixed order, that was not found.
    missingId: {
      id = R.id.header_appbar;
      AppBarLayout headerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (headerAppbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new CollapsingToolbarFixedLayoutParallaxBinding((CoordinatorLayout) rootView, headerAppbar, collapsingToolbar, headerContainer, headerImage, mainContainer, menuContainer, toolbar);
    }
    // getResourceName returns the full resource name, so a missing toolbar gives a message ending
    // in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
