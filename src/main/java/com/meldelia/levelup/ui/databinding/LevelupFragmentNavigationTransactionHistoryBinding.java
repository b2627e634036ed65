/*
 * Inflates the transaction history navigation layout and keeps only its root FrameLayout.
 * Inflation succeeds only when a TextView under levelup_fragment_content exists below the root.
 * Otherwise it throws a NullPointerException naming that ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentNavigationTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LevelupFragmentNavigationTransactionHistoryBinding(@NonNull FrameLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentNavigationTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentNavigationTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root joins parent solely through the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_navigation_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.levelup_fragment_content;
      // The view must be a TextView, or this cast throws ClassCastException before the null check
      // runs.
      TextView levelupFragmentContent = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      // The child is required but not stored. The root must be a FrameLayout for this cast to
      // succeed.
      return new LevelupFragmentNavigationTransactionHistoryBinding((FrameLayout) root
          );
    }
    // With a single lookup, any failure here names levelup_fragment_content.
    String missingResourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
