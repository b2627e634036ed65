/*
 * Inflates the special instructions row, requires its AppCompatEditText to exist, and wraps the
 * LinearLayout root in a binding. A missing edit text ends inflation with a NullPointerException
 * naming that id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupMenuItemInstructionsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LevelupMenuItemInstructionsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static LevelupMenuItemInstructionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupMenuItemInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_menu_item_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.levelup_order_ahead_menu_item_special_instructions;
      AppCompatEditText levelupIxleTraMenuItemSpecialInstructions = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupIxleTraMenuItemSpecialInstructions == null) {
        break missingId;
      }

      return new LevelupMenuItemInstructionsBinding((LinearLayout) root);
    }
    // Uses the inflated root's Resources to turn the numeric id into its name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
