/*
 * Binds a layout whose LinearLayout root holds one required button, exposed so the owning screen
 * can reach it. The short inflate passes no parent and no attachment to the long form. The long
 * form inflates, optionally adds the root to parent, then checks for the button and throws naming
 * its id if it is absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityScanReceiptConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Guaranteed present when the binding comes from inflate, since a missing button aborts
   * construction.
   */
  @NonNull
  public final Button confirmationButton;

  public LevelupActivityScanReceiptConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmationButton) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityScanReceiptConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityScanReceiptConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so its layout params apply to the root, while attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.levelup_activity_scan_receipt_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Only one view is required, so the labeled block has a single exit, and on a miss id
      // already holds the button's id.
      id = R.id.levelup_scan_receipt_confirmation_button;
      Button confirmationButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_confirmation_button);
      if (confirmationButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new LevelupActivityScanReceiptConfirmationBinding((LinearLayout) root,
          confirmationButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
