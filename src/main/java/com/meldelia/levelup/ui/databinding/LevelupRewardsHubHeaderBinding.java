/*
 * Inflates the rewards hub header, a ConstraintLayout, and collects five views from it: the
 * content reader group, description, subtitle, tab layout and title. Lookups run in that order
 * inside a labeled block, and each stores its id first, so the first absent view ends the block
 * and its resource name goes into a NullPointerException. When all five are present, they are
 * stored in the binding together with the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardsHubHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View contentReaderGroup;

  public final TextView description;

  public final TextView subtitle;

  /**
   * Material TabLayout found under the tabs id; a view of another class under that id makes the
   * lookup's cast throw ClassCastException.
   */
  public final TabLayout tabs;

  public final TextView title;

  public LevelupRewardsHubHeaderBinding(ConstraintLayout rootView,
      View contentReaderGroup, TextView description, TextView subtitle,
      TabLayout tabs, TextView title) {
    this.rootView = rootView;
    this.contentReaderGroup = contentReaderGroup;
    this.description = description;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupRewardsHubHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupRewardsHubHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_rewards_hub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Casting before any lookup means a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child view exists.
    ConstraintLayout rootLayout = (ConstraintLayout) root;

    int id;
    missingId: {
      id = R.id.content_reader_group;
      View contentReaderGroup = ViewBindings.findChildViewById(root, R.id.content_reader_group);
      if (contentReaderGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // If description and subtitle are found but tabs is missing, id equals R.id.tabs at the
      // break and the message names that resource.
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LevelupRewardsHubHeaderBinding(rootLayout, contentReaderGroup,
          description, subtitle, tabs, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
