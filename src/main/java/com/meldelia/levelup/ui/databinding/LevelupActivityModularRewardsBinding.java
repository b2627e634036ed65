/*
 * Inflates the modular rewards layout and binds its CoordinatorLayout root with a TabLayout and a
 * ViewPager. The two lookups run in order inside a labeled block, so a missing tab layout breaks
 * out before the pager is checked. Either failure ends in an exception naming the missing id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityModularRewardsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This binding does not link the tab layout to the pager; both are handed over exactly as found.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public LevelupActivityModularRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityModularRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityModularRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_modular_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both views are absent, only levelup_modular_rewards_tab_layout is reported, since its
    // check breaks first.
    missingId: {
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_tab_layout);
      if (tabLayout == null) {
        id = R.id.levelup_modular_rewards_tab_layout;
        break missingId;
      }

      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.levelup_modular_rewards_viewpager);
      if (viewPager == null) {
        id = R.id.levelup_modular_rewards_viewpager;
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the layout's top view to be a
      // CoordinatorLayout.
      return new LevelupActivityModularRewardsBinding((CoordinatorLayout) root, tabLayout,
          viewPager);
    }
    // getResourceName resolves the numeric id, so the message carries a readable name such as
    // id/levelup_modular_rewards_viewpager.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
