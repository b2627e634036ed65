/*
 * Inflates the first reward card layout, which has a checkbox plus separate click and toggle-click
 * areas, and holds typed references to the FrameLayout root and its children. inflate checks each
 * required child in order and either returns the binding or throws naming the first one it could
 * not find.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCardReward1Binding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialCheckBox checkbox;

  public final View click;

  public final TextView description;

  public final FlexImageView image;

  public final TextView title;

  public final View toggleClick;

  public LevelupItemCardReward1Binding(FrameLayout rootView,
      MaterialCheckBox checkbox, View click, TextView description,
      FlexImageView image, TextView title, View toggleClick) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.click = click;
    this.description = description;
    this.image = image;
    this.title = title;
    this.toggleClick = toggleClick;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemCardReward1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemCardReward1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only takes layout params from parent. The attach step below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_item_card_reward_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the ID of the lookup in progress, so a break lands with the missing view's
    // ID; if checkbox and click are found but description is absent, the message names
    // description.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.click;
      View click = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.click);
      if (click == null) {
        break missingId;
      }

      // The root is cast to FrameLayout between lookups. If the layout root were another type,
      // this throws ClassCastException before description is checked, rather than the missing-view
      // exception.
      FrameLayout rootView_ = (FrameLayout) root;

      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      FlexImageView image = (FlexImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleClick;
      View toggleClick = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toggleClick);
      if (toggleClick == null) {
        break missingId;
      }

      return new LevelupItemCardReward1Binding(rootView_, checkbox, click, description, image,
          title, toggleClick);
    }
    // Reached only through a break; getResourceName converts the ID left in id into its
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
