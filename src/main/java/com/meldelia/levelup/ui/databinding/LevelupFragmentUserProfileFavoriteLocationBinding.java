/*
 * Inflates a user profile layout that includes a favorite-location field, under a ScrollView root.
 * It checks for a platform button1, a content container and seven text fields: birth date, email,
 * favorite location, first and last name, gender and new password. Unlike the plain profile check,
 * it requires no phone field. Lookups run in a fixed order in a labeled block, and the first
 * missing child is reported by resource name; only the root is stored in the binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentUserProfileFavoriteLocationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentUserProfileFavoriteLocationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentUserProfileFavoriteLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentUserProfileFavoriteLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching happens only below; a true attachToParent requires a non-null
    // parent.
    View rootView = inflater.inflate(R.layout.levelup_fragment_user_profile_favorite_location, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set before each search, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_user_date_of_birth;
      EditText levelupUserDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserDateOfBirth == null) {
        break missingId;
      }

      id = R.id.levelup_user_email;
      EditText levelupUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserEmail == null) {
        break missingId;
      }

      // Favorite location is checked between email and first name, so its id is the one reported
      // if it and any later field are both absent.
      id = R.id.levelup_user_favorite_location;
      EditText levelupUserFavoriteLocation = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserFavoriteLocation == null) {
        break missingId;
      }

      id = R.id.levelup_user_first_name;
      EditText levelupUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserFirstName == null) {
        break missingId;
      }

      id = R.id.levelup_user_gender;
      EditText levelupUserGender = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserGender == null) {
        break missingId;
      }

      id = R.id.levelup_user_last_name;
      EditText levelupUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserLastName == null) {
        break missingId;
      }

      id = R.id.levelup_user_new_password;
      EditText levelupUserNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserNewPassword == null) {
        break missingId;
      }

      // Reached only when every required child exists.
      return new LevelupFragmentUserProfileFavoriteLocationBinding((ScrollView) rootView);
    }
    // Example: with the favorite-location field absent, id is left at
    // levelup_user_favorite_location, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
