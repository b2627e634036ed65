/*
 * Binds the error row of a list, holding its message TextView and retry Button beside the
 * LinearLayout root. inflate creates the row and defers to bind, which checks error_message then
 * retry_button and throws a NullPointerException naming the first one that is absent.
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
 * Binding for levelup_item_map_locations_error: the error row with its message and retry button.
 */
public final class LevelupItemMapLocationsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryButton;

  /**
   * Private constructor; bind passes it only views it found, which is what keeps the NonNull
   * fields non-null.
   */
  private LevelupItemMapLocationsErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMapLocationsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMapLocationsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_item_map_locations_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMapLocationsErrorBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // findChildViewById is generic, so the Button type comes from this assignment; a view with
      // this id that is not a Button throws ClassCastException here rather than a
      // NullPointerException.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type surfaces only on a
      // layout whose children are all present.
      return new LevelupItemMapLocationsErrorBinding((LinearLayout) rootView, errorMessage, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
