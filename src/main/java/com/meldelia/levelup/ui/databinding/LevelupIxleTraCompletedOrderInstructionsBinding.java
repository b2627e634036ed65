/*
 * Binds the instructions layout. bind looks up two required TextViews under a LinearLayout root:
 * curbside_title first, then the instructions text. The inflate overloads create that tree and
 * pass it to bind.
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
 * Binding for levelup_order_ahead_completed_order_instructions: the pickup instructions and the curbside title.
 */
public final class LevelupIxleTraCompletedOrderInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * curbsideTitle is found by the id curbside_title, which lacks the levelup_ prefix used by the
   * other id in this layout.
   */
  @NonNull
  public final TextView curbsideTitle;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderInstructionsText;

  private LevelupIxleTraCompletedOrderInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curbsideTitle,
      @NonNull TextView levelupIxleTraCompletedOrderInstructionsText) {
    this.rootView = rootView;
    this.curbsideTitle = curbsideTitle;
    this.levelupIxleTraCompletedOrderInstructionsText = levelupIxleTraCompletedOrderInstructionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater produces no layout params for the root. The caller must supply
    // them or add the root to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_instructions, parent, false);
    // The add happens after inflation so there is a single attach path. A null parent here throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderInstructionsBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.curbside_title;
      TextView curbsideTitle = ViewBindings.findChildViewById(rootView, id);
      if (curbsideTitle == null) {
        break missingId;
      }

      // Reaching this lookup means curbside_title was found. If this one fails, the exception
      // names the instructions id and the title view is discarded.
      id = R.id.levelup_order_ahead_completed_order_instructions_text;
      TextView levelupIxleTraCompletedOrderInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderInstructionsText == null) {
        break missingId;
      }

      // The root and both views are passed in the constructor's order: root, curbsideTitle, then
      // the instructions text.
      return new LevelupIxleTraCompletedOrderInstructionsBinding((LinearLayout) rootView, curbsideTitle, levelupIxleTraCompletedOrderInstructionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
