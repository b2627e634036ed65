/*
 * Wraps the levelup_fragment_seekbar_tip_selector layout and keeps only its RelativeLayout root as
 * a field. inflate still requires five child views, checked in this order: a SupportSeekBar under
 * android.R.id.progress, the seekbar_layout RelativeLayout, a TextView under android.R.id.text1,
 * the tip_slider_text_layout LinearLayout and the tip_text TextView. It throws naming the first
 * one absent. Each found view is cast to its expected type, so a view of another type under one of
 * these IDs throws a ClassCastException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.SupportSeekBar;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSeekbarTipSelectorBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  public LevelupFragmentSeekbarTipSelectorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentSeekbarTipSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentSeekbarTipSelectorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachment so parent only supplies layout params. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.levelup_fragment_seekbar_tip_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = android.R.id.progress;
      // The platform ID android.R.id.progress must name a SupportSeekBar here, and any view that
      // is not one fails the cast.
      SupportSeekBar progress = (SupportSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      // The platform ID, so the layout must declare it as @android:id/text1 rather than as an app
      // ID.
      id = android.R.id.text1;
      TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tip_slider_text_layout;
      LinearLayout tipSliderTextLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tipSliderTextLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new LevelupFragmentSeekbarTipSelectorBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
