/*
 * Binds an embedded message: a text view and a button inside a container. inflate inflates the
 * layout and hands its root to bind. bind looks up the button and then the text, and builds the
 * binding only when both exist. The container is not looked up; it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_layout_embedded_message: the message container (the root) with its text and button.
 */
public final class LevelupLayoutEmbeddedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button levelupEmbeddedMessageButton;

  /**
   * This is the same object as rootView, since bind passes the cast root for both; it is never
   * searched for by id.
   */
  @NonNull
  public final LinearLayout levelupEmbeddedMessageContainer;

  @NonNull
  public final TextView levelupEmbeddedMessageText;

  private LevelupLayoutEmbeddedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button levelupEmbeddedMessageButton,
      @NonNull LinearLayout levelupEmbeddedMessageContainer,
      @NonNull TextView levelupEmbeddedMessageText) {
    this.rootView = rootView;
    this.levelupEmbeddedMessageButton = levelupEmbeddedMessageButton;
    this.levelupEmbeddedMessageContainer = levelupEmbeddedMessageContainer;
    this.levelupEmbeddedMessageText = levelupEmbeddedMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupLayoutEmbeddedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupLayoutEmbeddedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws NullPointerException at addView below; otherwise
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.levelup_layout_embedded_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupLayoutEmbeddedMessageBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // The button is checked before the text, so when both are missing the message names the button
    // id.
    missingId: {
      id = R.id.levelup_embedded_message_button;
      Button levelupEmbeddedMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (levelupEmbeddedMessageButton == null) {
        break missingId;
      }

      id = R.id.levelup_embedded_message_text;
      TextView levelupEmbeddedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (levelupEmbeddedMessageText == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as the container. A root that is not a LinearLayout
      // throws ClassCastException here, after both lookups pass.
      return new LevelupLayoutEmbeddedMessageBinding((LinearLayout) rootView, levelupEmbeddedMessageButton, (LinearLayout) rootView, levelupEmbeddedMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
