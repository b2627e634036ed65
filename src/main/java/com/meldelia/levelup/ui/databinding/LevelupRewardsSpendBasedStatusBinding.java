/*
 * Inflates the spend-based status screen, whose root must be a ScrollView, and checks for a
 * current status blurb, a current status label and a container for the steps list, in that order.
 * The first missing view stops the labeled block and raises a NullPointerException naming it; on
 * success the binding holds only the ScrollView root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardsSpendBasedStatusBinding implements ViewBinding {
  public final ScrollView rootView;

  public LevelupRewardsSpendBasedStatusBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupRewardsSpendBasedStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupRewardsSpendBasedStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.levelup_rewards_spend_based_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.levelup_rewards_current_status_blurb;
      TextView levelupRewardsCurrentStatusBlurb =
          (TextView) ViewBindings.findChildViewById(root, R.id.levelup_rewards_current_status_blurb);
      if (levelupRewardsCurrentStatusBlurb == null) {
        break missingId;
      }

      id = R.id.levelup_rewards_current_status_label;
      TextView levelupRewardsCurrentStatusLabel =
          (TextView) ViewBindings.findChildViewById(root, R.id.levelup_rewards_current_status_label);
      if (levelupRewardsCurrentStatusLabel == null) {
        break missingId;
      }

      // The steps container must be a LinearLayout; a view of a different class under this id
      // throws ClassCastException at the cast rather than the missing-id error.
      id = R.id.levelup_rewards_spend_based_status_steps_list_container;
      LinearLayout levelupRewardsSpendBasedStatusStepsListContainer = (LinearLayout) ViewBindings
          .findChildViewById(root, R.id.levelup_rewards_spend_based_status_steps_list_container);
      if (levelupRewardsSpendBasedStatusStepsListContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails if the layout root is not a
      // ScrollView.
      return new LevelupRewardsSpendBasedStatusBinding((ScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
