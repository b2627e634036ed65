/*
 * Inflates the user profile form layout under a ScrollView root and verifies that it contains a
 * button, a content container and seven text fields: birth date, email, first and last name,
 * gender, new password and phone. Only the ScrollView root is kept in the binding. The children
 * are resolved in a fixed order to check presence, and the first missing one is reported by
 * resource name in a NullPointerException.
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

public final class LevelupFragmentUserProfileBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentUserProfileBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then needs a non-null parent for addView.
    View rootView = inflater.inflate(R.layout.levelup_fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the lookup in progress, so the failure path names the exact view missing.
    int id;
    missingId: {
      // The button uses the platform id android.R.id.button1, reported as android:id/button1 if
      // absent.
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
      // Each lookup result is assigned to an EditText, so a child with a matching id but a
      // different type throws ClassCastException instead of the missing-view error.
      EditText levelupUserDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserDateOfBirth == null) {
        break missingId;
      }

      id = R.id.levelup_user_email;
      EditText levelupUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserEmail == null) {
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

      id = R.id.levelup_user_phone;
      EditText levelupUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (levelupUserPhone == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the binding keeps just the root.
      return new LevelupFragmentUserProfileBinding((ScrollView) rootView);
    }
    // Example: if the phone field is absent, the eight earlier lookups pass, id stays at
    // levelup_user_phone, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
