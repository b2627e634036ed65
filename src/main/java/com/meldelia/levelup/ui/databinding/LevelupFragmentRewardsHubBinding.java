/*
 * Inflates the rewards hub layout into a binding with a CoordinatorLayout root, an empty-state
 * sub-binding, a ViewPager2, a NestedScrollView and a collapsing-toolbar sub-binding. Its inflate
 * with a parent and a flag walks five child IDs in order, keeps all but the guideline, and throws
 * a NullPointerException naming the first one not found. The empty-state container and the toolbar
 * layout are found as untyped views and passed to their own binding's bind method, and the fields
 * hold the returned bindings, not the views.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarLayoutParallaxBinding;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRewardsHubBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LevelupEmptyState1Binding emptyState;

  /**
   * ViewPager2 found under the pager ID; the cast fails with ClassCastException if the layout uses
   * another type there.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingToolbarLayoutParallaxBinding toolbarLayout;

  public LevelupFragmentRewardsHubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LevelupEmptyState1Binding emptyState, @NonNull ViewPager2 pager,
      @NonNull NestedScrollView scrollView,
      @NonNull CollapsingToolbarLayoutParallaxBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.pager = pager;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRewardsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRewardsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_rewards_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.empty_state_message_container;
      View emptyStateMessageContainer = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.empty_state_message_container);
      if (emptyStateMessageContainer == null) {
        break missingId;
      }
      // This bind runs before the guideline, pager, scroll_view and toolbar_layout checks, so it
      // executes even if one of those later fails.
      LevelupEmptyState1Binding emptyState = LevelupEmptyState1Binding.bind(emptyStateMessageContainer);

      id = R.id.guideline;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // Casting the root here, between checks, means a wrong root type shows up as
      // ClassCastException only after the first three children were found.
      CoordinatorLayout rootView_ = (CoordinatorLayout) root;

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding, not the raw toolbar_layout view, is what goes to the constructor.
      CollapsingToolbarLayoutParallaxBinding binding_toolbarLayout = CollapsingToolbarLayoutParallaxBinding.bind(toolbarLayout);

      return new LevelupFragmentRewardsHubBinding(rootView_, emptyState, pager, scrollView,
          binding_toolbarLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
