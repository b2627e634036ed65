/*
 * Inflates a table header layout and binds its ConstraintLayout root, the action text, the action
 * icon and the body text. inflate optionally attaches the view to a parent, then checks action,
 * action_icon, action_layout, body and divider in that order. The first missing one is reported by
 * resource name in a NullPointerException. action_layout and divider must exist for inflation to
 * succeed. The layout field is the root view itself.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableHeader1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView action;

  @NonNull
  public final FlexImageView actionIcon;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * root and layout receive the same object when built by inflate.
   */
  public LevelupItemTableHeader1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull FlexImageView actionIcon, @NonNull TextView body,
      @NonNull ConstraintLayout layout) {
    this.root = rootView;
    this.action = action;
    this.actionIcon = actionIcon;
    this.body = body;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LevelupItemTableHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemTableHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means rootView is the header's own root.
    View rootView = inflater.inflate(R.layout.levelup_item_table_header_1, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_icon;
      FlexImageView actionIcon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // This child is required to be present even though the constructor does not receive it.
      id = R.id.action_layout;
      ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // No lookup is needed here because layout is just the root cast to ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // divider is checked last, so if both body and divider are missing, the message names body.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LevelupItemTableHeader1Binding((ConstraintLayout) rootView, action, actionIcon,
          body, layout);
    }
    // id names the lookup that failed, because each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
