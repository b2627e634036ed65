/*
 * Inflates a multi-option picker control with a ConstraintLayout root and holds typed references
 * to five radio buttons and their RadioGroup. inflate checks every button and then the group, and
 * either returns the binding or throws naming the first missing ID.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemControlMultipickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadioButton button1;

  public final RadioButton button2;

  public final RadioButton button3;

  public final RadioButton button4;

  public final RadioButton button5;

  public final RadioGroup radioGroup;

  public LevelupItemControlMultipickerBinding(ConstraintLayout rootView,
      RadioButton button1, RadioButton button2, RadioButton button3,
      RadioButton button4, RadioButton button5, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.radioGroup = radioGroup;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemControlMultipickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemControlMultipickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The root is attached by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_item_control_multipicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id follows each lookup so a break reports the right view; for example, a layout with only
    // four buttons leaves id at R.id.button5, and the message names button5.
    int id;
    missingId: {
      id = R.id.button1;
      RadioButton button1 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.button3);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.button4);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RadioButton button5 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.button5);
      if (button5 == null) {
        break missingId;
      }

      // The root cast sits between the button and group lookups. A root that is not a
      // ConstraintLayout throws ClassCastException after all five buttons are found but before
      // radio_group is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) root;

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root, buttons one to five, then the group.
      return new LevelupItemControlMultipickerBinding(rootView_, button1, button2, button3, button4,
          button5, radioGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
