/*
 * Inflates the rewards-available header, a ConstraintLayout, and checks for its content reader
 * group, subtitle and title in that order, stopping at the first one missing and throwing a
 * NullPointerException with that view's resource name. The three views it finds are stored in the
 * binding alongside the root, so callers reach them without their own lookups.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardsAvailableHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View because its lookup result is never cast.
   */
  public final View contentReaderGroup;

  public final TextView subtitle;

  public final TextView title;

  public LevelupRewardsAvailableHeaderBinding(ConstraintLayout rootView,
      View contentReaderGroup, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.contentReaderGroup = contentReaderGroup;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupRewardsAvailableHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupRewardsAvailableHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_rewards_available_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // Names the lookup underway, so the throw below can report which view was absent.
    int id;
    missingId: {
      id = R.id.content_reader_group;
      View contentReaderGroup = ViewBindings.findChildViewById(root, R.id.content_reader_group);
      if (contentReaderGroup == null) {
        break missingId;
      }

      // The root cast happens only after the content reader group is found, so a missing group is
      // reported before a wrong root type could raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LevelupRewardsAvailableHeaderBinding(rootLayout,
          contentReaderGroup, subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
