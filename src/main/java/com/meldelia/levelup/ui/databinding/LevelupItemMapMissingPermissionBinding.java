/*
 * Binds the list row shown when location permission is missing: a LinearLayout root with an action
 * Button and a body TextView. bind checks action_button before body_text, so if both are absent
 * the exception names action_button.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_item_map_missing_permission: the missing location permission row.
 */
public final class LevelupItemMapMissingPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView bodyText;

  /**
   * Argument order, button then text, follows the lookup order in bind; the differing types mean a
   * swap would not compile.
   */
  private LevelupItemMapMissingPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMapMissingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMapMissingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout params but not attached; attaching on the next
    // step needs parent to be non-null.
    View root = inflater.inflate(R.layout.levelup_item_map_missing_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMapMissingPermissionBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new LevelupItemMapMissingPermissionBinding((LinearLayout) rootView, actionButton, bodyText);
    }
    // getResourceName gives the full name, in the form package:type/entry, of whichever id was
    // current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
