/*
 * Binds the delivery-minimum banner and its message text. inflate inflates the layout and hands
 * its root to bind, which looks up only the message. The container field is not searched for; it
 * is the root itself.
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
 * Binding for levelup_ixle_tra_delivery_minimum: the delivery-minimum banner (the root) and its message.
 */
public final class LevelupIxleTraDeliveryMinimumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both. Changing this
   * view's visibility or padding therefore changes the whole inflated layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  private LevelupIxleTraDeliveryMinimumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraDeliveryMinimumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraDeliveryMinimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.levelup_ixle_tra_delivery_minimum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraDeliveryMinimumBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.levelup_ixle_tra_delivery_minimum_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast and passed twice, as rootView and as container, so both fields hold the
      // same LinearLayout. The cast throws ClassCastException if the root is another type.
      return new LevelupIxleTraDeliveryMinimumBinding((LinearLayout) rootView, (LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
