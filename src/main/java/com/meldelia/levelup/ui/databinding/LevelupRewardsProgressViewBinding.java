/*
 * Inflates the rewards progress layout directly into a caller-supplied parent and uses that parent
 * as the binding's root. After inflation it confirms, in order, a current status header, the
 * description, subtitle and title texts for levels 1 to 3, and a next-level text, eleven lookups
 * in all. The first absent view breaks out of the labeled block with its id recorded and is
 * reported in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardsProgressViewBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type, since it holds whatever ViewGroup the caller passed.
   */
  public final View rootView;

  public LevelupRewardsProgressViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // The layout is inflated into the parent, which then serves as the root view.
  public static LevelupRewardsProgressViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is added to it and every lookup searches it; unlike
    // the other bindings here, this one has no overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call follows.
    inflater.inflate(R.layout.levelup_rewards_progress_view, parent);

    int id;
    missingId: {
      // Lookups search parent as a whole, so a view with one of these ids that was already under
      // parent can satisfy a check just as a freshly inflated one would.
      id = R.id.rewards_current_status_header;
      TextView currentStatusHeader =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_current_status_header);
      if (currentStatusHeader == null) {
        break missingId;
      }

      id = R.id.rewards_info_description_level_1_text;
      TextView descriptionLevel1 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_description_level_1_text);
      if (descriptionLevel1 == null) {
        break missingId;
      }

      id = R.id.rewards_info_description_level_2_text;
      TextView descriptionLevel2 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_description_level_2_text);
      if (descriptionLevel2 == null) {
        break missingId;
      }

      id = R.id.rewards_info_description_level_3_text;
      TextView descriptionLevel3 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_description_level_3_text);
      if (descriptionLevel3 == null) {
        break missingId;
      }

      id = R.id.rewards_info_subtitle_level_1_text;
      TextView subtitleLevel1 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_subtitle_level_1_text);
      if (subtitleLevel1 == null) {
        break missingId;
      }

      id = R.id.rewards_info_subtitle_level_2_text;
      TextView subtitleLevel2 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_subtitle_level_2_text);
      if (subtitleLevel2 == null) {
        break missingId;
      }

      id = R.id.rewards_info_subtitle_level_3_text;
      TextView subtitleLevel3 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_subtitle_level_3_text);
      if (subtitleLevel3 == null) {
        break missingId;
      }

      id = R.id.rewards_info_title_level_1_text;
      TextView titleLevel1 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_title_level_1_text);
      if (titleLevel1 == null) {
        break missingId;
      }

      id = R.id.rewards_info_title_level_2_text;
      TextView titleLevel2 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_title_level_2_text);
      if (titleLevel2 == null) {
        break missingId;
      }

      id = R.id.rewards_info_title_level_3_text;
      TextView titleLevel3 =
          (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_info_title_level_3_text);
      if (titleLevel3 == null) {
        break missingId;
      }

      id = R.id.rewards_next_level_text;
      TextView nextLevel = (TextView) ViewBindings.findChildViewById(parent, R.id.rewards_next_level_text);
      if (nextLevel == null) {
        break missingId;
      }

      return new LevelupRewardsProgressViewBinding(parent);
    }
    // Resource names come from parent's resources; a missing level-2 subtitle, for example, leaves
    // id at R.id.rewards_info_subtitle_level_2_text, and the message ends with that name.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
