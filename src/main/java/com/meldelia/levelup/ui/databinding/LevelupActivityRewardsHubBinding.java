/*
 * Inflates a layout whose root is a FrameLayout and wraps it in a typed holder that also keeps a
 * nested loading binding. Both inflate overloads end in the three-argument form, and the
 * one-argument form passes no parent and no attachment. The three-argument form inflates and
 * optionally attaches the root. It then resolves the required children in a fixed order and
 * throws, naming the id, at the first one that is absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityRewardsHubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Built from the framework progress child, so it covers that subtree rather than the whole
   * layout.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding loadingBinding;

  public LevelupActivityRewardsHubBinding(@NonNull FrameLayout rootView,
      @NonNull LevelupViewLoadingLargeBinding loadingBinding) {
    this.rootView = rootView;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityRewardsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityRewardsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so parent only supplies layout params, and
    // attaching is left to the explicit addView under the flag.
    View root = inflater.inflate(R.layout.levelup_activity_rewards_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is reassigned before each lookup, so when the labeled block is left early it holds the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content);
      if (content == null) {
        break missingId;
      }

      // The progress child is looked up by the framework id, not an app id, and is then handed to
      // the nested binding's bind method.
      id = android.R.id.progress;
      View progress = androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.progress);
      if (progress == null) {
        break missingId;
      }
      LevelupViewLoadingLargeBinding loadingBinding = LevelupViewLoadingLargeBinding.bind(progress);

      // This cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new LevelupActivityRewardsHubBinding((FrameLayout) root, loadingBinding);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
