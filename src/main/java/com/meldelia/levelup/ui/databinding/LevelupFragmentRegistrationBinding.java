/*
 * Inflates the registration layout under a ScrollView root and wraps it in a binding that exposes
 * only that root. The inflate that takes a parent and a flag does the work, and the one-argument
 * form calls it with no parent and no attach. Before the binding is built, four child IDs are
 * looked up in a fixed order and checked for presence. None of the found views is kept, so callers
 * reach them only through getRoot(), and a missing child stops construction with a
 * NullPointerException naming that ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRegistrationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentRegistrationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand afterwards lets a given parent
    // supply layout params without adding the root twice; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = android.R.id.button1;
      Button button1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.registration_buttons_container;
      FrameLayout registrationButtonsContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.registration_buttons_container);
      if (registrationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.registration_container;
      LinearLayout registrationContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.registration_container);
      if (registrationContainer == null) {
        break missingId;
      }

      id = android.R.id.text1;
      EditText text1 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other root type throws
      // ClassCastException here, after all four children were found.
      return new LevelupFragmentRegistrationBinding((ScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
