/*
 * Inflates the actionbar_locations_map layout and wraps its LinearLayout root. It refuses to build
 * the wrapper unless the layout holds a view with ID locations_map_title. The one-argument inflate
 * delegates with no parent and no attaching.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class ActionbarLocationsMapBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ActionbarLocationsMapBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActionbarLocationsMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarLocationsMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_locations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The title view is only checked, not stored. If it is absent, the exception carries its full
    // resource name, so a wrong layout fails here rather than later.
    TextView textView = ViewBindings.findChildViewById(root, R.id.locations_map_title);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.locations_map_title)));
    }
    return new ActionbarLocationsMapBinding((LinearLayout) root);
  }
}
