/*
 * Binds the completed-order header: a LinearLayout root with one required title TextView. inflate
 * creates the tree, and bind finds the title and wraps it together with the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_order_ahead_completed_order_header: the section title.
 */
public final class LevelupIxleTraCompletedOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null once bind returns, so callers can use it without
   * null checks.
   */
  @NonNull
  public final TextView levelupIxleTraCompletedOrderHeaderTitle;

  private LevelupIxleTraCompletedOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupIxleTraCompletedOrderHeaderTitle) {
    this.rootView = rootView;
    this.levelupIxleTraCompletedOrderHeaderTitle = levelupIxleTraCompletedOrderHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_header, parent, false);
    // With attachToParent true the root is added as parent's last child, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderHeaderBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      // With only one lookup, the exception can only ever name this title id.
      id = R.id.levelup_order_ahead_completed_order_header_title;
      TextView levelupIxleTraCompletedOrderHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even though
      // the title was found.
      return new LevelupIxleTraCompletedOrderHeaderBinding((LinearLayout) rootView, levelupIxleTraCompletedOrderHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
