/*
 * Inflates the overlay tutorial layout and wraps its LinearLayout root in a ViewBinding. The
 * inflate that takes only an inflater forwards to the full one with no parent. That one inflates,
 * attaches the root on request and checks that the tutorial text view exists before it builds the
 * binding; if the view is missing it throws a NullPointerException naming its ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LevelupCodeScreenOverlayTutorialBinding implements ViewBinding {
  /**
   * The inflated layout root, handed back by getRoot; it is the only view this binding keeps.
   */
  public final LinearLayout rootView;

  public LevelupCodeScreenOverlayTutorialBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupCodeScreenOverlayTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupCodeScreenOverlayTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated root itself; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.levelup_code_screen_overlay_tutorial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.levelup_code_screen_overlay_tutorial_text;
      TextView levelupCodeScreenOverlayTutorialText = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupCodeScreenOverlayTutorialText == null) {
        break missingId;
      }

      return new LevelupCodeScreenOverlayTutorialBinding((LinearLayout) root);
    }
    // id still holds the ID of the check that broke out, and getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
