/*
 * Inflates the ready-time picker layout and holds its confirm text and its day and time
 * NumberPickers for a caller to configure. inflate looks up four required ids in order: confirm,
 * day picker, subtitle, then time picker. It throws a NullPointerException naming the first one
 * missing. The subtitle must exist but is kept in no field, so it is reachable only through the
 * root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentReadyTimePickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.levelup_confirm_time; both pickers likewise come from levelup_-prefixed
   * ids, not ids matching the field names.
   */
  public final TextView confirmTime;

  public final NumberPicker dayPicker;

  public final NumberPicker timePicker;

  public LevelupFragmentReadyTimePickerBinding(ConstraintLayout rootView,
      TextView confirmTime, NumberPicker dayPicker,
      NumberPicker timePicker) {
    this.rootView = rootView;
    this.confirmTime = confirmTime;
    this.dayPicker = dayPicker;
    this.timePicker = timePicker;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentReadyTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentReadyTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching is done by addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.levelup_fragment_ready_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      TextView confirmTime = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_confirm_time);
      if (confirmTime == null) {
        id = R.id.levelup_confirm_time;
        break missingId;
      }

      NumberPicker dayPicker = (NumberPicker) ViewBindings.findChildViewById(root, R.id.levelup_day_picker);
      if (dayPicker == null) {
        id = R.id.levelup_day_picker;
        break missingId;
      }

      // Checked for presence and type only; a view under this id that is not a TextView makes the
      // cast throw ClassCastException.
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_subtitle);
      if (subtitle == null) {
        id = R.id.levelup_subtitle;
        break missingId;
      }

      NumberPicker timePicker = (NumberPicker) ViewBindings.findChildViewById(root, R.id.levelup_time_picker);
      if (timePicker == null) {
        id = R.id.levelup_time_picker;
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new LevelupFragmentReadyTimePickerBinding((ConstraintLayout) root, confirmTime,
          dayPicker, timePicker);
    }
    // If both pickers are missing, the message names levelup_day_picker, since it is checked
    // before levelup_time_picker.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
