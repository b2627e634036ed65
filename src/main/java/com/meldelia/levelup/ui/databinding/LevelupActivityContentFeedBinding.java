/*
 * Inflates the levelup_activity_content_feed layout and checks for a FrameLayout with ID content
 * and a view with the framework ID android.R.id.progress. It wraps the FrameLayout root and,
 * unlike a root-only binding, also exposes a nested binding built from the progress view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupActivityContentFeedBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Built from the progress view by LevelupViewLoadingLargeBinding.bind and set once in the
   * constructor.
   */
  public final LevelupViewLoadingLargeBinding progressBinding;

  public LevelupActivityContentFeedBinding(FrameLayout rootView,
      LevelupViewLoadingLargeBinding progressBinding) {
    this.rootView = rootView;
    this.progressBinding = progressBinding;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupActivityContentFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupActivityContentFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_content_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id records the lookup in progress, so a missing view is named in the exception. With content
    // present but progress absent, the message gives the android:id/progress resource name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(root, R.id.content);
      if (content != null) {
        // This ID comes from the platform's R class, not the app's, so the layout must declare the
        // view in the android ID namespace.
        id = android.R.id.progress;
        View progress = ViewBindings.findChildViewById(root, android.R.id.progress);
        if (progress != null) {
          LevelupViewLoadingLargeBinding progressBinding = LevelupViewLoadingLargeBinding.bind(progress);
          return new LevelupActivityContentFeedBinding((FrameLayout) root, progressBinding);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
