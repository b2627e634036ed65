/*
 * Wraps the levelup_fragment_select_payment_preference layout and exposes only its ScrollView
 * root. inflate requires five views, checked in this order: the platform buttons button1, button2
 * and button3, a LinearLayout under levelup_fragment_content and a TextView under
 * android.R.id.text1. It throws naming the first one absent. Each lookup is cast, so a view of the
 * wrong type under one of those IDs throws a ClassCastException instead.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSelectPaymentPreferenceBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  public LevelupFragmentSelectPaymentPreferenceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentSelectPaymentPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentSelectPaymentPreferenceBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_select_payment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Uses platform IDs, so the layout must declare these as @android:id/button1 and so on
      // rather than as app IDs.
      id = android.R.id.button1;
      Button button1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button3 == null) {
        break missingId;
      }

      // Must be a LinearLayout here; a FrameLayout with the same ID in another layout would fail
      // this cast.
      id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws a ClassCastException.
      return new LevelupFragmentSelectPaymentPreferenceBinding((ScrollView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
