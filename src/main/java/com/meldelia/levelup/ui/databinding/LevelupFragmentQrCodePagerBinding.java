/*
 * Inflates the QR code pager page layout and binds its single required code view. inflate throws a
 * NullPointerException naming R.id.levelup_qr_code_view when the layout lacks that view, and the
 * one-argument inflate delegates with no parent and no attach.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentQrCodePagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.levelup_qr_code_view, so the field name and the id name differ.
   */
  public final LevelUpCodeView qrCodeView;

  public LevelupFragmentQrCodePagerBinding(ConstraintLayout rootView,
      LevelUpCodeView qrCodeView) {
    this.rootView = rootView;
    this.qrCodeView = qrCodeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LevelupFragmentQrCodePagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentQrCodePagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.levelup_fragment_qr_code_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // With one required view there is no labeled block: the missing case throws right here, naming
    // the same id that was looked up.
    LevelUpCodeView qr_code_view = (LevelUpCodeView) ViewBindings.findChildViewById(root, R.id.levelup_qr_code_view);
    if (qr_code_view == null) {
      String missingId =
          root.getResources().getResourceName(R.id.levelup_qr_code_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LevelupFragmentQrCodePagerBinding((ConstraintLayout) root, qr_code_view);
  }
}
