/*
 * Inflates the phone verification layout under a ConstraintLayout root and binds the content
 * container, the loginWithOtherEmail text, a message banner with its text, the phone number field,
 * a loading indicator and the verify button. The loading view carries the platform progress id and
 * is wrapped with its own binding class via bind before the binding is built. Two further texts,
 * the verification instructions and the SMS rates disclaimer, must also be present. Lookups run in
 * a fixed order, and the first child not found stops the sequence, with its resource name reported
 * in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout levelupFragmentContent;

  @NonNull
  public final TextView loginWithOtherEmail;

  @NonNull
  public final ConstraintLayout messageBanner;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final EditText phoneNumber;

  /**
   * Binding for the loading indicator rather than the raw view; its root is the child found under
   * android.R.id.progress.
   */
  @NonNull
  public final LevelupViewLoadingLargeBinding progress;

  @NonNull
  public final Button verifyPhoneNumber;

  public LevelupFragmentVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout levelupFragmentContent, @NonNull TextView loginWithOtherEmail,
      @NonNull ConstraintLayout messageBanner, @NonNull TextView messageText,
      @NonNull EditText phoneNumber, @NonNull LevelupViewLoadingLargeBinding progress,
      @NonNull Button verifyPhoneNumber) {
    this.rootView = rootView;
    this.levelupFragmentContent = levelupFragmentContent;
    this.loginWithOtherEmail = loginWithOtherEmail;
    this.messageBanner = messageBanner;
    this.messageText = messageText;
    this.phoneNumber = phoneNumber;
    this.progress = progress;
    this.verifyPhoneNumber = verifyPhoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; a true attachToParent requires parent to be non-null
    // for addView.
    View rootView = inflater.inflate(R.layout.levelup_fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id tracks the lookup being attempted so the failure path can report it.
    int id;
    missingId: {
      id = R.id.levelup_fragment_content;
      ConstraintLayout levelupFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.login_with_other_email;
      TextView loginWithOtherEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginWithOtherEmail == null) {
        break missingId;
      }

      id = R.id.message_banner;
      ConstraintLayout messageBanner = ViewBindings.findChildViewById(rootView, id);
      if (messageBanner == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The instructions text is required in the layout; inflation fails here without it.
      id = R.id.phone_verification_instructions;
      TextView phoneVerificationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationInstructions == null) {
        break missingId;
      }

      // Platform id rather than an app id; if it is missing, the message carries the
      // android:id/progress name.
      id = android.R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // bind is only reached after the null check, so it always receives the found view.
      LevelupViewLoadingLargeBinding binding_progress = LevelupViewLoadingLargeBinding.bind(progress);

      // The disclaimer is checked after progress, so a layout missing both reports progress first.
      id = R.id.sms_rates_disclaimer;
      TextView smsRatesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (smsRatesDisclaimer == null) {
        break missingId;
      }

      id = R.id.verify_phone_number;
      Button verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      // Constructor argument order follows the field order, with progress passed as the wrapped
      // binding.
      return new LevelupFragmentVerifyPhoneBinding((ConstraintLayout) rootView,
          levelupFragmentContent, loginWithOtherEmail, messageBanner, messageText, phoneNumber,
          binding_progress, verifyPhoneNumber);
    }
    // Example: if only verify_phone_number is missing, all eight earlier lookups succeed, id is
    // left at R.id.verify_phone_number, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
