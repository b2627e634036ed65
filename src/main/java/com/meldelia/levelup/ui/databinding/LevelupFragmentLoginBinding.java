/*
 * Inflates the login layout, a ScrollView holding two buttons, two edit fields and several text
 * views, and refuses to build a binding unless all eight of those children are present. The
 * lookups run in a fixed order: the framework button ids first, then the app's text ids, then the
 * framework text ids. The first null stops the chain. Only the root reaches the constructor, so
 * the lookups serve as a presence check, and the exception message carries the resource name of
 * the id that failed.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LinkifiedTextView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentLoginBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the ScrollView root; it is added to the parent only
    // when attachToParent is true.
    View rootView = inflater.inflate(R.layout.levelup_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    missingId: {
      // These are the framework button1 and button2 ids, not ids from the app's own resources, so
      // the layout must declare them with the android id prefix.
      id = android.R.id.button1;
      Button button1 = ViewBindings.<Button>findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = ViewBindings.<Button>findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.facebook_login_migration;
      TextView facebookLoginMigration = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (facebookLoginMigration == null) {
        break missingId;
      }

      id = R.id.levelup_login_description;
      TextView levelupLoginDescription = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (levelupLoginDescription == null) {
        break missingId;
      }

      id = R.id.levelup_login_header;
      TextView levelupLoginHeader = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (levelupLoginHeader == null) {
        break missingId;
      }

      // This child must be a LinkifiedTextView or a subclass; the generic call's result is cast on
      // assignment, so a plain TextView in the layout fails here with ClassCastException.
      id = R.id.levelup_terms_and_conditions;
      LinkifiedTextView levelupTermsAndConditions = ViewBindings.<LinkifiedTextView>findChildViewById(rootView, id);
      if (levelupTermsAndConditions == null) {
        break missingId;
      }

      // The framework ids text1 and text2 are looked up as EditText, so the layout must declare
      // them as editable fields.
      id = android.R.id.text1;
      EditText text1 = ViewBindings.<EditText>findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      EditText text2 = ViewBindings.<EditText>findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LevelupFragmentLoginBinding((ScrollView) rootView);
    }
    // Example: if button1 and button2 exist but facebook_login_migration does not, id still holds
    // that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
