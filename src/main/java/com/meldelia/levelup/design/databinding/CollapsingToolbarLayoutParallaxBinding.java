/*
 * Inflates or wraps the collapsing_toolbar_layout_parallax layout and holds typed references to
 * its app bar, collapsing toolbar, toolbar and three FrameLayout containers. Both inflate
 * overloads end in bind, which looks up all six children by id and builds the binding only when
 * every one is found. If a child is missing, bind throws NullPointerException naming the first
 * absent id.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for collapsing_toolbar_layout_parallax: an app bar with a collapsing toolbar over header, menu and content containers.
 */
public final class CollapsingToolbarLayoutParallaxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once in the private constructor, which bind calls only
   * after checking that each view exists, so none of these fields is null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final Toolbar toolbar;

  private CollapsingToolbarLayoutParallaxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout headerContainer,
      @NonNull FrameLayout menuContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.menuContainer = menuContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarLayoutParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingToolbarLayoutParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets it supply layout params, so the inflater returns the
    // layout root rather than the parent, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.collapsing_toolbar_layout_parallax, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingToolbarLayoutParallaxBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // id is reassigned before each lookup, so a null result breaks out with that view's id.
    // Lookups run in the order shown, so if two views are absent, only the first is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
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

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new CollapsingToolbarLayoutParallaxBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar, contentContainer, headerContainer, menuContainer, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing toolbar
    // ends the message with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
