/*
 * Inflates the levelup_fragment_setting_create_lock layout, confirms that two child views exist,
 * and wraps the root FrameLayout. One child is looked up under an app ID and one under the
 * platform's android.R.id.progress. A failed lookup ends the checks and throws a
 * NullPointerException naming the missing ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSettingCreateLockBinding implements ViewBinding {
  public final FrameLayout root;

  public LevelupFragmentSettingCreateLockBinding(FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSettingCreateLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentSettingCreateLockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_setting_create_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Under this ID the view is cast to Button, so a view of another type under the same ID
      // throws ClassCastException.
      id = R.id.levelup_fragment_content;
      Button levelupFragmentContent = (Button) ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      // A platform ID whose view must be a LoadingView; a failure here would be reported as
      // android:id/progress.
      id = android.R.id.progress;
      LoadingView progress = (LoadingView) ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      // Neither child is kept, so the binding holds only the root FrameLayout.
      return new LevelupFragmentSettingCreateLockBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
