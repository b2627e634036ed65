/*
 * Inflates the login-or-register chooser layout and checks that it contains a Button with the
 * framework button1 id before wrapping the FrameLayout root. Only the root is kept in the binding.
 * If button1 is missing, the result is a NullPointerException that names that id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLoginOrRegisterChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupFragmentLoginOrRegisterChooserBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentLoginOrRegisterChooserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentLoginOrRegisterChooserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; adding it to the parent is
    // left to the attachToParent flag.
    View rootView = inflater.inflate(R.layout.levelup_fragment_login_or_register_chooser, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    missingId: {
      // Because this is the only required child, id can only ever hold this value when the
      // labelled block is left.
      id = android.R.id.button1;
      Button button1 = ViewBindings.<Button>findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or the cast throws ClassCastException.
      return new LevelupFragmentLoginOrRegisterChooserBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
