/*
 * Inflates the levelup_fragment_sign_up layout, checks that seven required child views exist, and
 * wraps the root ScrollView. Most of the checked IDs come from the app's R and three come from the
 * platform's android.R. The lookups stop at the first view not found and throw a
 * NullPointerException that names its ID. None of the child views are stored on the binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LinkifiedTextView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSignUpBinding implements ViewBinding {
  public final ScrollView root;

  public LevelupFragmentSignUpBinding(ScrollView rootView) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws from addView before any child lookup.
   */
  public static LevelupFragmentSignUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // A platform ID; a failure here would be reported as android:id/button1.
      id = android.R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.levelup_terms_and_conditions;
      // Cast to LinkifiedTextView, so a plain TextView under this ID throws ClassCastException
      // instead of reaching the null check.
      LinkifiedTextView levelupTermsAndConditions = (LinkifiedTextView) ViewBindings.findChildViewById(root, id);
      if (levelupTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.levelup_user_first_name;
      EditText levelupUserFirstName = (EditText) ViewBindings.findChildViewById(root, id);
      if (levelupUserFirstName == null) {
        break missingId;
      }

      id = R.id.levelup_user_last_name;
      EditText levelupUserLastName = (EditText) ViewBindings.findChildViewById(root, id);
      if (levelupUserLastName == null) {
        break missingId;
      }

      id = R.id.levelup_user_phone;
      EditText levelupUserPhone = (EditText) ViewBindings.findChildViewById(root, id);
      if (levelupUserPhone == null) {
        break missingId;
      }

      // The platform IDs text1 and text2 must both resolve to EditText views for the binding to be
      // built.
      id = android.R.id.text1;
      EditText text1 = (EditText) ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      EditText text2 = (EditText) ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      // All seven checks passed; the references are dropped and only the root, cast to ScrollView,
      // is kept.
      return new LevelupFragmentSignUpBinding((ScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
