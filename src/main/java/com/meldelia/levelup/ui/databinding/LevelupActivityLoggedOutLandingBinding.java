/*
 * Inflates the logged-out landing layout and wraps its ScrollView root. The one-argument inflate
 * calls the three-argument form with no parent. That form inflates, attaches if asked, and
 * confirms that the content LinearLayout exists below the root before building a binding that
 * exposes only the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityLoggedOutLandingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupActivityLoggedOutLandingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityLoggedOutLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityLoggedOutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.levelup_activity_logged_out_landing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The content view is checked for presence and class only, and no field keeps it. A child with
    // this id but another class fails the cast with ClassCastException instead of this message.
    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_activity_content) == null) {
      String missingId = root.getResources().getResourceName(R.id.levelup_activity_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LevelupActivityLoggedOutLandingBinding((ScrollView) root);
  }
}
