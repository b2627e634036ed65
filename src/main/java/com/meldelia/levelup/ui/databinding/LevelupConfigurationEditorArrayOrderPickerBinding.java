/*
 * Inflates the array order picker, a ConstraintLayout with a RecyclerView list, a title and a
 * divider, and exposes the root and the list. The inflate without a parent forwards to the full
 * inflate. That one inflates, attaches on request and requires the list, title and divider, in
 * that order, before it returns the binding. A missing child ends inflation with a
 * NullPointerException naming its ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupConfigurationEditorArrayOrderPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView at configuration_editor_array_list; the title and divider checked during
   * inflate have no field here.
   */
  public final RecyclerView list;

  public LevelupConfigurationEditorArrayOrderPickerBinding(ConstraintLayout rootView,
      RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupConfigurationEditorArrayOrderPickerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupConfigurationEditorArrayOrderPickerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_configuration_editor_array_order_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The list is checked first, so if several children are missing, the list's ID is the one
      // reported.
      id = R.id.configuration_editor_array_list;
      RecyclerView configurationEditorArrayList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (configurationEditorArrayList == null) {
        break missingId;
      }

      // The title and divider must exist for inflation to succeed, although the constructor
      // receives only the root and the list.
      id = R.id.configuration_editor_array_title;
      TextView configurationEditorArrayTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (configurationEditorArrayTitle == null) {
        break missingId;
      }

      // This divider ID is item_developer_menu_option_divider, not the levelup_ prefixed ID that
      // the item bindings use.
      id = R.id.item_developer_menu_option_divider;
      View itemGarneMexOptionDivider = ViewBindings.findChildViewById(root, id);
      if (itemGarneMexOptionDivider == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LevelupConfigurationEditorArrayOrderPickerBinding((ConstraintLayout) root,
          configurationEditorArrayList);
    }
    // id is whichever ID failed; getResourceName expands it into a package-qualified name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
