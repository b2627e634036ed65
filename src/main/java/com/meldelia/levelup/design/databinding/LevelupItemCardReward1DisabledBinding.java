/*
 * Inflates the disabled variant of the first reward card and keeps typed references to its
 * FrameLayout root, its click area, and its text and image views. inflate requires every child it
 * looks up to exist; it throws for the first one absent and otherwise returns the binding.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemCardReward1DisabledBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View click;

  public final TextView description;

  public final FlexImageView image;

  public final TextView title;

  public LevelupItemCardReward1DisabledBinding(FrameLayout rootView,
      View click, TextView description, FlexImageView image,
      TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupItemCardReward1DisabledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupItemCardReward1DisabledBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so parent is used only for layout params here;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.levelup_item_card_reward_1_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.click;
      View click = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.click);
      if (click == null) {
        break missingId;
      }

      // The cast happens after click is found, so a layout whose root is not a FrameLayout throws
      // ClassCastException here rather than reporting a missing view.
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

      // scrim must be present for inflate to succeed, just like the views that are passed to the
      // constructor.
      id = R.id.scrim;
      View scrim = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.scrim);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new LevelupItemCardReward1DisabledBinding(rootView_, click, description, image, title);
    }
    // id is the ID whose lookup broke the block; for a missing scrim, the message carries scrim's
    // resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
