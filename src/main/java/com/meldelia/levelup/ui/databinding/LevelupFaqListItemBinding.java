/*
 * Inflates a FAQ list row whose root is a LinearLayout. It requires a child with id text1 before
 * returning a binding that holds only the root. A missing text1 raises a NullPointerException
 * naming that id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFaqListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupFaqListItemBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // This is the app's own R.id.text1, not android.R.id.text1, so the layout must declare that
      // app id.
      TextView text1 = (TextView) ViewBindings.findChildViewById(root, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      return new LevelupFaqListItemBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
