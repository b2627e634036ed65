/*
 * Inflates the onboarding tutorial layout and checks that its button, ViewPager and
 * ViewPagerIndicator are present, keeping only the RelativeLayout root. The checks run in that
 * order inside a labeled block. The first missing id is resolved to its resource name for the
 * exception.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.ViewPagerIndicator;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityOnboardingTutorialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LevelupActivityOnboardingTutorialBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityOnboardingTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityOnboardingTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_onboarding_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first required view that is missing.
    int id;
    // These three views are checked for presence and class only. Callers reach them through the
    // root, because the binding holds no field for them.
    missingId: {
      if ((Button) ViewBindings.findChildViewById(root, R.id.levelup_activity_onboarding_tutorial_button) == null) {
        id = R.id.levelup_activity_onboarding_tutorial_button;
        break missingId;
      }

      if ((ViewPager) ViewBindings.findChildViewById(root, R.id.levelup_activity_onboarding_tutorial_viewpager) == null) {
        id = R.id.levelup_activity_onboarding_tutorial_viewpager;
        break missingId;
      }

      // The indicator's id lacks the levelup_activity prefix that the other two carry, so a
      // missing indicator is reported as id/view_pager_indicator.
      if ((ViewPagerIndicator) ViewBindings.findChildViewById(root, R.id.view_pager_indicator) == null) {
        id = R.id.view_pager_indicator;
        break missingId;
      }

      // Reached only after all three checks pass. The cast requires a RelativeLayout root.
      return new LevelupActivityOnboardingTutorialBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
