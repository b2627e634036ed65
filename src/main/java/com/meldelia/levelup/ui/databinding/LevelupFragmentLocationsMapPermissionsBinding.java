/*
 * Inflates the map location-permission prompt and confirms that it contains the cancel button, the
 * enable button and the prompt text before it returns a binding. The binding exposes only the
 * RelativeLayout root, so the three lookups act as a presence check in a fixed order: cancel, then
 * enable, then text. When a lookup fails, control leaves the labelled block early, and the id
 * still held in id is turned into a resource name for the exception.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLocationsMapPermissionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds only the root, so the prompt's children are reached through it.
   */
  public LevelupFragmentLocationsMapPermissionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentLocationsMapPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentLocationsMapPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false leaves the addView
    // call to the attachToParent flag.
    View rootView = inflater.inflate(R.layout.levelup_fragment_locations_map_permissions, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    // Example: if the enable button is absent, the cancel lookup passes and id is left at the
    // enable id, so the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.levelup_locations_map_permission_prompt_cancel;
      Button levelupLocationsMapPermissionPromptCancel = ViewBindings.<Button>findChildViewById(
          rootView,
          id);
      if (levelupLocationsMapPermissionPromptCancel == null) {
        break missingId;
      }

      id = R.id.levelup_locations_map_permission_prompt_enable;
      Button levelupLocationsMapPermissionPromptEnable = ViewBindings.<Button>findChildViewById(
          rootView,
          id);
      if (levelupLocationsMapPermissionPromptEnable == null) {
        break missingId;
      }

      id = R.id.levelup_locations_map_permission_prompt_text;
      TextView levelupLocationsMapPermissionPromptText = ViewBindings.<TextView>findChildViewById(
          rootView,
          id);
      if (levelupLocationsMapPermissionPromptText == null) {
        break missingId;
      }

      return new LevelupFragmentLocationsMapPermissionsBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
