/*
 * Inflates the levelup_fragment_setting_gift_card_order layout, checks for three child views by
 * ID, and wraps the root FrameLayout. The lookups go through the app's content and navigation IDs
 * and then the platform progress ID. The first one not found stops the sequence with a
 * NullPointerException that names it. The children are not stored, so the root is the binding's
 * only field.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSettingGiftCardOrderBinding implements ViewBinding {
  public final FrameLayout root;

  public LevelupFragmentSettingGiftCardOrderBinding(FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LevelupFragmentSettingGiftCardOrderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentSettingGiftCardOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_setting_gift_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Here the content view is expected to be a FrameLayout; the cast throws ClassCastException
      // if the layout places a different view type under this ID.
      id = R.id.levelup_fragment_content;
      FrameLayout levelupFragmentContent = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_gift_card_order;
      TextView levelupNavigationGiftCardOrder = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupNavigationGiftCardOrder == null) {
        break missingId;
      }

      // The progress view is looked up under the platform's android.R ID and cast to LoadingView.
      id = android.R.id.progress;
      LoadingView progress = (LoadingView) ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      // All three checks passed; only the root is passed on, cast to FrameLayout.
      return new LevelupFragmentSettingGiftCardOrderBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
