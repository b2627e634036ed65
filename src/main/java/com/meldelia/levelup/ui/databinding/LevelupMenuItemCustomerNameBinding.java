/*
 * Inflates the customer name row, requires its AppCompatEditText input to be present, and wraps
 * the LinearLayout root in a binding that keeps nothing else.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemCustomerNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMenuItemCustomerNameBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupMenuItemCustomerNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemCustomerNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that parent can still supply layout params; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.levelup_menu_item_customer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.levelup_order_ahead_menu_item_customer_name;
      AppCompatEditText levelupIxleTraMenuItemCustomerName = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraMenuItemCustomerName == null) {
        break missingId;
      }

      return new LevelupMenuItemCustomerNameBinding((LinearLayout) root);
    }
    // Reached only through the break, so id holds the edit text's id and the exception names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
