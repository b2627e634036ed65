/*
 * Inflates the levelup_activity_code_b layout and, before wrapping its FrameLayout root, confirms
 * that four descendants exist in order: a LinearLayout code_screen_background, an ImageView
 * levelup_code_screen_background_image, a TextView scan_code_text and a ViewPager view_pager. The
 * binding keeps only the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupActivityCodeBBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupActivityCodeBBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityCodeBBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityCodeBBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is decided separately, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.levelup_activity_code_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set just before each lookup, and the first null leaves the nested ifs so the throw
    // below reports that ID. For example, if the background image and pager are both missing, the
    // message names levelup_code_screen_background_image, since the pager is never looked up.
    int id;
    missingId: {
      id = R.id.code_screen_background;
      LinearLayout codeScreenBackground = ViewBindings.findChildViewById(root, R.id.code_screen_background);
      if (codeScreenBackground != null) {
        id = R.id.levelup_code_screen_background_image;
        ImageView backgroundImage = ViewBindings.findChildViewById(root, R.id.levelup_code_screen_background_image);
        if (backgroundImage != null) {
          id = R.id.scan_code_text;
          TextView codeText = ViewBindings.findChildViewById(root, R.id.scan_code_text);
          if (codeText != null) {
            id = R.id.view_pager;
            ViewPager pager = ViewBindings.findChildViewById(root, R.id.view_pager);
            if (pager != null) {
              return new LevelupActivityCodeBBinding((FrameLayout) root);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
