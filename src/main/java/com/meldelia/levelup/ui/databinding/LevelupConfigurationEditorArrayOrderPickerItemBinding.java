/*
 * Inflates one order picker row, a ConstraintLayout with an icon, a name text and a SwitchCompat
 * toggle, and exposes the name and the toggle. The full inflate inflates without attaching, adds
 * the root to the parent when asked and checks the icon, name and toggle in that order. Only then
 * does it build the binding; the first missing child triggers a NullPointerException carrying its
 * resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupConfigurationEditorArrayOrderPickerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView name;

  /**
   * The switch at R.id.toggle; it must be a SwitchCompat or the cast during inflate throws.
   */
  public final SwitchCompat toggle;

  public LevelupConfigurationEditorArrayOrderPickerItemBinding(
      ConstraintLayout rootView, TextView name,
      SwitchCompat toggle) {
    this.rootView = rootView;
    this.name = name;
    this.toggle = toggle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupConfigurationEditorArrayOrderPickerItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupConfigurationEditorArrayOrderPickerItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_configuration_editor_array_order_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Generic IDs such as icon, name and toggle are searched only under root, so views with the
      // same IDs elsewhere are not matched.
      id = R.id.icon;
      // The icon must exist, yet the constructor takes only the name and the toggle.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new LevelupConfigurationEditorArrayOrderPickerItemBinding((ConstraintLayout) root,
          name, toggle);
    }
    // If only the toggle is missing, id is R.id.toggle here, and the message ends with that ID's
    // package-qualified resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
