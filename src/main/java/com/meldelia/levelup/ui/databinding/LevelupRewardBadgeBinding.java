/*
 * Binds the reward badge layout: inflate creates the view tree and hands it to bind, which checks
 * for the badge count TextView and wraps the FrameLayout root together with that view. bind can
 * also be called on a view tree that was inflated elsewhere.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupRewardBadgeBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Badge count text view, filled from bind's lookup, which rejects a null result.
   */
  public final TextView count;

  public LevelupRewardBadgeBinding(FrameLayout rootView, TextView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupRewardBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupRewardBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_reward_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id check in bind applies to freshly inflated trees
    // as well as to trees passed in directly.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that holds the count view; otherwise this throws
   * ClassCastException, or a NullPointerException naming the missing id.
   */
  public static LevelupRewardBadgeBinding bind(View rootView) {

    int id;
    missingId: {
      id = R.id.levelup_reward_badge_count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, R.id.levelup_reward_badge_count);
      if (count == null) {
        break missingId;
      }

      return new LevelupRewardBadgeBinding((FrameLayout) rootView, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
