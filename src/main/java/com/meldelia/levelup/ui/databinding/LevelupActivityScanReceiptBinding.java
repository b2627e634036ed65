/*
 * Binds a form layout whose LinearLayout root holds address, date-time and order-id text fields,
 * two dollar-amount fields, a capture area and a submit button. Each of these is exposed as a
 * public final field for the owning screen. inflate builds the tree and then resolves every
 * required child in a fixed order inside a labeled block. The first absent id ends the block and
 * is reported by its resource name. A capture image must also be present, but the constructor
 * takes no parameter for it, so it is only checked.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.DollarAmountEditText;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivityScanReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addressText;

  /**
   * Holds the container found under the capture id, while the capture image inside it is checked
   * at inflation but not kept.
   */
  @NonNull
  public final LinearLayout captureLayout;

  @NonNull
  public final TextView captureText;

  @NonNull
  public final EditText dateTimeText;

  @NonNull
  public final EditText orderIdText;

  @NonNull
  public final Button submitButton;

  /**
   * Subtotal and total are typed as the custom DollarAmountEditText, so their lookup casts fail if
   * the layout declares a plain EditText there.
   */
  @NonNull
  public final DollarAmountEditText subtotalAmount;

  @NonNull
  public final DollarAmountEditText totalAmount;

  /**
   * Stores all nine arguments as given with no checks of its own, so only the inflate path
   * guarantees that every view was found.
   */
  public LevelupActivityScanReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressText, @NonNull LinearLayout captureLayout,
      @NonNull TextView captureText, @NonNull EditText dateTimeText,
      @NonNull EditText orderIdText, @NonNull Button submitButton,
      @NonNull DollarAmountEditText subtotalAmount, @NonNull DollarAmountEditText totalAmount) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.captureLayout = captureLayout;
    this.captureText = captureText;
    this.dateTimeText = dateTimeText;
    this.orderIdText = orderIdText;
    this.submitButton = submitButton;
    this.subtotalAmount = subtotalAmount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivityScanReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivityScanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_scan_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always names the lookup in progress. If the address field exists but the capture layout
    // does not, the break leaves id set to the capture layout's id, and the message names it.
    int id;
    missingId: {
      id = R.id.levelup_scan_receipt_address_text;
      EditText addressText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_address_text);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_capture;
      LinearLayout captureLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_capture);
      if (captureLayout == null) {
        break missingId;
      }

      // The capture image has to exist for inflation to succeed, even though no field holds it.
      id = R.id.levelup_scan_receipt_capture_image;
      ImageView captureImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_capture_image);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_capture_text;
      TextView captureText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_capture_text);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_date_time_text;
      EditText dateTimeText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_date_time_text);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_order_id_text;
      EditText orderIdText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_order_id_text);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_submit_button;
      Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_submit_button);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_transaction_subtotal;
      DollarAmountEditText subtotalAmount = (DollarAmountEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_transaction_subtotal);
      if (subtotalAmount == null) {
        break missingId;
      }

      id = R.id.levelup_scan_receipt_transaction_total;
      DollarAmountEditText totalAmount = (DollarAmountEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_scan_receipt_transaction_total);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, and the root cast requires the top element
      // to be a LinearLayout.
      return new LevelupActivityScanReceiptBinding((LinearLayout) root, addressText, captureLayout,
          captureText, dateTimeText, orderIdText, submitButton, subtotalAmount, totalAmount);
    }
    // getResourceName yields the full package:type/entry form, which is what the exception message
    // carries.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
