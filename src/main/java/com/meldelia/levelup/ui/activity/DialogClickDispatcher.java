/*
 * Routes dialog clicks to one of two handlers chosen by kind. Kind 0 reports an accepted
 * assimilation to the dialog's host activity. Any other kind records the tapped list position in a
 * preload-selection dialog, and PaymentDialogClickListener later reads that position to pick the
 * preload value.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment;

/** One dialog click listener shared by several dialogs; {@code kind} selects which is handled. */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                RegistrationFlowActivity.RegisterFlowAssimilationBasicDialogFragment registerFlowAssimilationBasicDialogFragment = (RegistrationFlowActivity.RegisterFlowAssimilationBasicDialogFragment) this.fragment;
                // requireActivity throws if the dialog is no longer attached, so this handler runs
                // only while the fragment has a host.
                RegistrationFlowActivity.onAssimilationAccepted(registerFlowAssimilationBasicDialogFragment.requireActivity());
                return;
            default:
                SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment preloadSelectionFragment = (SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment) this.fragment;
                // Negative which values, which Android uses for a dialog's buttons rather than its
                // list items, leave the stored index unchanged.
                if (which >= 0 && which <= preloadSelectionFragment.preloadValues.length) {
                    preloadSelectionFragment.selectedPreloadIndex = which;
                }
                return;
        }
    }

    public DialogClickDispatcher(DialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dialogFragment;
    }
}
