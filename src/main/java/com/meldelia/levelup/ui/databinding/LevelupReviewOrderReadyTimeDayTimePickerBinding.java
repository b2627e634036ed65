/*
 * Inflates the ready-time picker layout, whose root must be a FrameLayout, and checks that six
 * views exist under it: two spinners, the frame holding them, the picker frame, a no-times label
 * and an EditText label. The checks run in a fixed order inside a labeled block, and the first
 * lookup that returns null breaks out. The id variable is updated before each lookup, so it tells
 * the error path which view was missing. Only the root is kept in the binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupReviewOrderReadyTimeDayTimePickerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public LevelupReviewOrderReadyTimeDayTimePickerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupReviewOrderReadyTimeDayTimePickerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupReviewOrderReadyTimeDayTimePickerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_review_order_ready_time_day_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // Holds the id of the lookup in progress and is assigned before each findChildViewById call,
    // so its value at the break is exactly the missing view's id; for example, if the day spinner
    // is found but the day/time spinner frame is not, id equals
    // levelup_review_order_day_time_spinner_frame when control reaches the throw.
    int id;
    missingId: {
      id = R.id.levelup_review_order_day_spinner;
      Spinner daySpinner =
          (Spinner) ViewBindings.findChildViewById(root, R.id.levelup_review_order_day_spinner);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.levelup_review_order_day_time_spinner_frame;
      LinearLayout dayTimeSpinnerFrame = (LinearLayout) ViewBindings.findChildViewById(root,
          R.id.levelup_review_order_day_time_spinner_frame);
      if (dayTimeSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.levelup_review_order_new_ready_time_picker_frame;
      FrameLayout newReadyTimePickerFrame = (FrameLayout) ViewBindings.findChildViewById(root,
          R.id.levelup_review_order_new_ready_time_picker_frame);
      if (newReadyTimePickerFrame == null) {
        break missingId;
      }

      id = R.id.levelup_review_order_no_times_available_label;
      TextView noTimesAvailableLabel = (TextView) ViewBindings.findChildViewById(root,
          R.id.levelup_review_order_no_times_available_label);
      if (noTimesAvailableLabel == null) {
        break missingId;
      }

      id = R.id.levelup_review_order_ready_date_time_bottom_sheet_picker_label;
      EditText readyDateTimeBottomSheetPickerLabel = (EditText) ViewBindings.findChildViewById(root,
          R.id.levelup_review_order_ready_date_time_bottom_sheet_picker_label);
      if (readyDateTimeBottomSheetPickerLabel == null) {
        break missingId;
      }

      id = R.id.levelup_review_order_time_spinner;
      Spinner timeSpinner =
          (Spinner) ViewBindings.findChildViewById(root, R.id.levelup_review_order_time_spinner);
      if (timeSpinner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new LevelupReviewOrderReadyTimeDayTimePickerBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
