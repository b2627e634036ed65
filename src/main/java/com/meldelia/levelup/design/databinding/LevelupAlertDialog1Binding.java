/*
 * Wraps the levelup_alert_dialog_1 layout, whose CardView root holds a header, a body and
 * constructive, destructive and neutral buttons. Both inflate overloads go through bind, which
 * looks up the five children by id in turn and builds the binding only when all are present.
 * Otherwise it throws NullPointerException naming the first one missing.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_alert_dialog_1: the dialog card (the root), header and body texts and three buttons.
 */
public final class LevelupAlertDialog1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton constructiveButton;

  /**
   * container is never looked up: bind fills it with the root itself, so container and getRoot()
   * give the same CardView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatButton destructiveButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton neutralButton;

  private LevelupAlertDialog1Binding(@NonNull CardView rootView,
      @NonNull TextView body,
      @NonNull AppCompatButton constructiveButton,
      @NonNull CardView container,
      @NonNull AppCompatButton destructiveButton,
      @NonNull TextView header,
      @NonNull AppCompatButton neutralButton) {
    this.rootView = rootView;
    this.body = body;
    this.constructiveButton = constructiveButton;
    this.container = container;
    this.destructiveButton = destructiveButton;
    this.header = header;
    this.neutralButton = neutralButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupAlertDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupAlertDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is always the card root. Attaching,
    // when asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_alert_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupAlertDialog1Binding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Each id is set just before its lookup, so a null result breaks out with the id of the
    // missing view. For example, an absent header reports header's id even though body and the two
    // earlier buttons were found.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.constructive_button;
      AppCompatButton constructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (constructiveButton == null) {
        break missingId;
      }

      id = R.id.destructive_button;
      AppCompatButton destructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (destructiveButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      AppCompatButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // rootView is cast to CardView twice, once as the root and once as container. A root of any
      // other type throws ClassCastException.
      return new LevelupAlertDialog1Binding((CardView) rootView, body, constructiveButton, (CardView) rootView, destructiveButton, header, neutralButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
