/*
 * Inflates the menu item availability header layout and confirms that its expand/collapse icon and
 * clock icon exist before wrapping the ConstraintLayout root in a binding. Both inflate overloads
 * end in the three-argument version, which either returns a binding or throws NullPointerException
 * naming the first missing view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemAvailabilityHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LevelupMenuItemAvailabilityHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  public static LevelupMenuItemAvailabilityHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemAvailabilityHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // addView below does the attaching; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.levelup_menu_item_availability_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.levelup_menu_item_timescope_expand_collapse_icon;
      ImageView levelupMenuItemTimescopeExpandCollapseIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMenuItemTimescopeExpandCollapseIcon == null) {
        break missingId;
      }

      id = R.id.levelup_menu_item_timescope_header_clock_icon;
      ImageView levelupMenuItemTimescopeHeaderClockIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMenuItemTimescopeHeaderClockIcon == null) {
        break missingId;
      }

      return new LevelupMenuItemAvailabilityHeaderBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
