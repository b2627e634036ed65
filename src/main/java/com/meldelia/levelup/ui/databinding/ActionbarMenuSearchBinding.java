/*
 * Inflates the actionbar_menu_search layout, whose root is itself a TextView, and wraps that root;
 * no child views are looked up.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

public final class ActionbarMenuSearchBinding implements ViewBinding {
  public final TextView rootView;

  public ActionbarMenuSearchBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActionbarMenuSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarMenuSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the view is attached separately below, so
    // passing attachToParent as true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.actionbar_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    return new ActionbarMenuSearchBinding((TextView) root);
  }
}
