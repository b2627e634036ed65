/*
 * Inflates the assimilation success screen, a LinearLayout with a body text, a header and a
 * support button. The binding exposes the body text and the button. The header must be present for
 * inflation to succeed but is not kept as a field. Any missing child is reported by its resource
 * name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentAssimilationSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the id levelup_assimilation_success_body; the field name differs from the id.
   */
  @NonNull
  public final TextView bodyText;

  /**
   * Bound from the id levelup_assimilation_success_support.
   */
  @NonNull
  public final Button supportButton;

  public LevelupFragmentAssimilationSuccessBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView bodyText, @NonNull final Button supportButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentAssimilationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentAssimilationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_fragment_assimilation_success, parent, false);
    // attachToParent true with a null parent fails here, before any child view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      TextView levelupAssimilationSuccessBody = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_assimilation_success_body);
      if (levelupAssimilationSuccessBody == null) {
        id = R.id.levelup_assimilation_success_body;
        break missingId;
      }
      // Checked after the body and before the button, so with both the header and the button
      // missing, only the header is named.
      TextView header = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_assimilation_success_header);
      if (header == null) {
        id = R.id.levelup_assimilation_success_header;
        break missingId;
      }
      Button supportButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_assimilation_success_support);
      if (supportButton == null) {
        id = R.id.levelup_assimilation_success_support;
        break missingId;
      }

      return new LevelupFragmentAssimilationSuccessBinding((LinearLayout) root,
          levelupAssimilationSuccessBody, supportButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
