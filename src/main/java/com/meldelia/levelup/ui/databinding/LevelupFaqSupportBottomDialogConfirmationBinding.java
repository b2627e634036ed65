/*
 * Inflates the confirmation layout of the FAQ support bottom dialog and keeps its LinearLayout
 * root and confirmation button. The single-argument inflate delegates with no parent. The
 * three-argument form looks up the button and either builds the binding or throws naming the
 * absent id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFaqSupportBottomDialogConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the id levelup_faq_confirmation_button, so renaming that id in the layout makes
   * inflation throw.
   */
  @NonNull
  public final Button confirmationButton;

  public LevelupFaqSupportBottomDialogConfirmationBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button confirmationButton) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFaqSupportBottomDialogConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFaqSupportBottomDialogConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_faq_support_bottom_dialog_confirmation, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      Button confirmationButton = (Button) ViewBindings.findChildViewById(root, R.id.levelup_faq_confirmation_button);
      if (confirmationButton == null) {
        id = R.id.levelup_faq_confirmation_button;
        break missingId;
      }

      return new LevelupFaqSupportBottomDialogConfirmationBinding((LinearLayout) root, confirmationButton);
    }
    // Reached only by a break, so id always holds the id of the missing button here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
