/*
 * Inflates the availability timescope row, checks that its timescopes TextView is present, and
 * returns a binding holding only the LinearLayout root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemAvailabilityTimescopeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMenuItemAvailabilityTimescopeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMenuItemAvailabilityTimescopeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemAvailabilityTimescopeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_item_availability_timescope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // This is the only required child; if the lookup returns null, the break leaves id set to
      // this resource so the exception below names it.
      id = R.id.levelup_menu_item_availability_timescopes_text;
      TextView levelupMenuItemAvailabilityTimescopesText = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupMenuItemAvailabilityTimescopesText == null) {
        break missingId;
      }

      return new LevelupMenuItemAvailabilityTimescopeBinding((LinearLayout) root);
    }
    // getResourceName yields the fully qualified package:type/entry name, so the message
    // identifies exactly which view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
