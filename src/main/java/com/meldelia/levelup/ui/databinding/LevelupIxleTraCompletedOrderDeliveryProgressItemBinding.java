/*
 * Binds the delivery progress item. bind looks up ten required children under a LinearLayout root
 * in a fixed order: two FlexImageViews, two ImageViews and six TextViews. It stores them in public
 * final fields. inflate creates the tree without letting the inflater attach it and then calls
 * bind, so every route to an instance passes through the same checks. Only the private constructor
 * stores fields, so a binding either holds all ten views or is never returned.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

/**
 * Binding for levelup_order_ahead_completed_order_delivery_progress_item: courier, arrival time and delivery progress.
 */
public final class LevelupIxleTraCompletedOrderDeliveryProgressItemBinding implements ViewBinding {
  /**
   * rootView is kept private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public final and set once in the constructor. Each holds the child found
   * under the matching levelup_order_ahead_completed_order_ id.
   */
  @NonNull
  public final FlexImageView levelupIxleTraCompletedOrderDeliveryError;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderDeliveryProgressArrivalTime;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle;

  @NonNull
  public final FlexImageView levelupIxleTraCompletedOrderDeliveryProgressAvatar;

  /**
   * Background and bar are plain ImageViews, while the error and avatar views are FlexImageViews.
   * These types must match the layout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView levelupIxleTraCompletedOrderDeliveryProgressBackground;

  @NonNull
  public final ImageView levelupIxleTraCompletedOrderDeliveryProgressBar;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderDeliveryProgressCourierTitle;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderDeliveryProgressOrder;

  @NonNull
  public final TextView levelupIxleTraCompletedOrderDeliveryProgressText;

  /**
   * The constructor takes views that bind has already checked are non-null, and it does no checks
   * itself.
   */
  private LevelupIxleTraCompletedOrderDeliveryProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexImageView levelupIxleTraCompletedOrderDeliveryError,
      @NonNull TextView levelupIxleTraCompletedOrderDeliveryProgressArrivalTime,
      @NonNull TextView levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle,
      @NonNull FlexImageView levelupIxleTraCompletedOrderDeliveryProgressAvatar,
      @NonNull ImageView levelupIxleTraCompletedOrderDeliveryProgressBackground,
      @NonNull ImageView levelupIxleTraCompletedOrderDeliveryProgressBar,
      @NonNull TextView levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle,
      @NonNull TextView levelupIxleTraCompletedOrderDeliveryProgressCourierTitle,
      @NonNull TextView levelupIxleTraCompletedOrderDeliveryProgressOrder,
      @NonNull TextView levelupIxleTraCompletedOrderDeliveryProgressText) {
    this.rootView = rootView;
    this.levelupIxleTraCompletedOrderDeliveryError = levelupIxleTraCompletedOrderDeliveryError;
    this.levelupIxleTraCompletedOrderDeliveryProgressArrivalTime = levelupIxleTraCompletedOrderDeliveryProgressArrivalTime;
    this.levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle = levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle;
    this.levelupIxleTraCompletedOrderDeliveryProgressAvatar = levelupIxleTraCompletedOrderDeliveryProgressAvatar;
    this.levelupIxleTraCompletedOrderDeliveryProgressBackground = levelupIxleTraCompletedOrderDeliveryProgressBackground;
    this.levelupIxleTraCompletedOrderDeliveryProgressBar = levelupIxleTraCompletedOrderDeliveryProgressBar;
    this.levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle = levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle;
    this.levelupIxleTraCompletedOrderDeliveryProgressCourierTitle = levelupIxleTraCompletedOrderDeliveryProgressCourierTitle;
    this.levelupIxleTraCompletedOrderDeliveryProgressOrder = levelupIxleTraCompletedOrderDeliveryProgressOrder;
    this.levelupIxleTraCompletedOrderDeliveryProgressText = levelupIxleTraCompletedOrderDeliveryProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderDeliveryProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root has no parent, gets no layout params from
    // the inflater, and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderDeliveryProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing parent with false still lets the inflater read
    // the root's layout_ attributes into params suited to parent.
    View root = inflater.inflate(R.layout.levelup_order_ahead_completed_order_delivery_progress_item, parent, false);
    // The root is attached after inflation but before bind, so the views are already inside parent
    // when bind runs. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupIxleTraCompletedOrderDeliveryProgressItemBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a complete set of ten
    // views reaches the return inside it.
    missingId: {
      id = R.id.levelup_order_ahead_completed_order_delivery_error;
      FlexImageView levelupIxleTraCompletedOrderDeliveryError = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryError == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_arrival_time;
      TextView levelupIxleTraCompletedOrderDeliveryProgressArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressArrivalTime == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_arrival_time_subtitle;
      TextView levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle == null) {
        break missingId;
      }

      // Example: the first three lookups succeed and this one returns null. id still holds the
      // avatar id when the break runs, and the three views already found are dropped. The message
      // is the prefix followed by the avatar's full resource name.
      id = R.id.levelup_order_ahead_completed_order_delivery_progress_avatar;
      FlexImageView levelupIxleTraCompletedOrderDeliveryProgressAvatar = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressAvatar == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_background;
      ImageView levelupIxleTraCompletedOrderDeliveryProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressBackground == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_bar;
      ImageView levelupIxleTraCompletedOrderDeliveryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressBar == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_courier_subtitle;
      TextView levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_courier_title;
      TextView levelupIxleTraCompletedOrderDeliveryProgressCourierTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressCourierTitle == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_order;
      TextView levelupIxleTraCompletedOrderDeliveryProgressOrder = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressOrder == null) {
        break missingId;
      }

      id = R.id.levelup_order_ahead_completed_order_delivery_progress_text;
      TextView levelupIxleTraCompletedOrderDeliveryProgressText = ViewBindings.findChildViewById(rootView, id);
      if (levelupIxleTraCompletedOrderDeliveryProgressText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups. A wrong root type therefore
      // surfaces as a ClassCastException here, after every id check has passed.
      return new LevelupIxleTraCompletedOrderDeliveryProgressItemBinding((LinearLayout) rootView, levelupIxleTraCompletedOrderDeliveryError, levelupIxleTraCompletedOrderDeliveryProgressArrivalTime, levelupIxleTraCompletedOrderDeliveryProgressArrivalTimeSubtitle, levelupIxleTraCompletedOrderDeliveryProgressAvatar, levelupIxleTraCompletedOrderDeliveryProgressBackground, levelupIxleTraCompletedOrderDeliveryProgressBar, levelupIxleTraCompletedOrderDeliveryProgressCourierSubtitle, levelupIxleTraCompletedOrderDeliveryProgressCourierTitle, levelupIxleTraCompletedOrderDeliveryProgressOrder, levelupIxleTraCompletedOrderDeliveryProgressText);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry. The message
    // thus shows which layout id was absent rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
