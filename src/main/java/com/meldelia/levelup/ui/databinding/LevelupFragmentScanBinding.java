/*
 * Wraps the levelup_fragment_scan layout and exposes only its RelativeLayout root. inflate
 * inflates the layout and optionally attaches it to the parent. It builds the binding only if a
 * FrameLayout with ID levelup_fragment_content is present.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentScanBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  public LevelupFragmentScanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so parent only supplies layout params. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // This is the only check, so on failure id still holds this ID and the exception names it.
      id = R.id.levelup_fragment_content;
      FrameLayout levelupFragmentContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new LevelupFragmentScanBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
