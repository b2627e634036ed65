/*
 * Inflates the refer-a-friend code layout and requires three views, in order: a LevelUpCodeView
 * under R.id.levelup_code, the LinearLayout content container, and an explanation TextView under
 * android.R.id.text2. It then returns a binding holding just the FrameLayout root. The first
 * missing id is named in a NullPointerException, and the one-argument inflate delegates with no
 * parent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentReferAFriendCodeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupFragmentReferAFriendCodeBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentReferAFriendCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentReferAFriendCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.levelup_fragment_refer_a_friend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      // Must be a LevelUpCodeView, the same view type the QR pager binding requires, though under
      // a different id.
      LevelUpCodeView levelup_code = (LevelUpCodeView) ViewBindings.findChildViewById(root, R.id.levelup_code);
      if (levelup_code == null) {
        id = R.id.levelup_code;
        break missingId;
      }

      LinearLayout levelup_fragment_content = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
      if (levelup_fragment_content == null) {
        id = R.id.levelup_fragment_content;
        break missingId;
      }

      // Platform id text2, so a missing explanation is reported as android:id/text2; it is checked
      // last and named only when the two earlier ids were found.
      TextView explanation = (TextView) ViewBindings.findChildViewById(root, android.R.id.text2);
      if (explanation == null) {
        id = android.R.id.text2;
        break missingId;
      }

      // Only the FrameLayout root is kept; the code view and explanation are reached through it.
      return new LevelupFragmentReferAFriendCodeBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
