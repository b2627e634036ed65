/*
 * Handles dialog clicks for three screens by kind. Kind 0 tells the registration activity that the
 * assimilation step was skipped. Kind 1 applies the preload value chosen in the selection dialog,
 * and any other kind finishes the review-order activity. Kind 1 pairs with DialogClickDispatcher,
 * which stores the tapped list position in selectedPreloadIndex before this listener reads it.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import choices.ChoiceUtils;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

/** One dialog click listener shared by several dialogs; {@code kind} selects which is handled. */
public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                RegistrationFlowActivity.RegisterFlowAssimilationBasicDialogFragment registerFlowAssimilationBasicDialogFragment = (RegistrationFlowActivity.RegisterFlowAssimilationBasicDialogFragment) this.target;
                ((RegistrationFlowActivity) registerFlowAssimilationBasicDialogFragment.requireActivity()).onAssimilationSkipped();
                return;
            case 1:
                SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment preloadSelectionFragment = (SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment) this.target;
                FragmentActivity fragmentActivity = preloadSelectionFragment.requireActivity();
                // The auto-reload fragment is looked up in the activity's support fragment
                // manager, using its class name as the tag.
                SelectPaymentPreferenceAutoReloadFragment selectPaymentPreferenceAutoReloadFragment = (SelectPaymentPreferenceAutoReloadFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag(SelectPaymentPreferenceAutoReloadFragment.class.getName());
                // The value comes from the index DialogClickDispatcher last stored; for example, a
                // tap on the third list item stores 2 and picks preloadValues[2].
                MonetaryValue monetaryValue = preloadSelectionFragment.preloadValues[preloadSelectionFragment.selectedPreloadIndex];
                // The selection mode's ordinal picks the action. Ordinal 0 selects the value on
                // the auto-reload fragment, 1 updates it there, 2 opens a confirmation dialog, and
                // any other ordinal does nothing.
                int modeOrdinal = ChoiceUtils.ordinal(preloadSelectionFragment.selectionMode);
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        if (modeOrdinal == 2) {
                            int preloadLimit = preloadSelectionFragment.preloadLimit;
                            String name = SelectPaymentPreferenceAutoReloadFragment.PreloadConfirmationFragment.class.getName();
                            FragmentManager parentFragmentManager = preloadSelectionFragment.getParentFragmentManager();
                            // A confirmation dialog is added only when no fragment with the same
                            // tag is already in the parent fragment manager, so repeated clicks do
                            // not stack copies.
                            if (parentFragmentManager.findFragmentByTag(name) == null) {
                                SelectPaymentPreferenceAutoReloadFragment.PreloadConfirmationFragment preloadConfirmationFragment = new SelectPaymentPreferenceAutoReloadFragment.PreloadConfirmationFragment();
                                // The confirmation receives the chosen value and the selection
                                // dialog's preload limit in a fresh Bundle.
                                preloadConfirmationFragment.setupArguments(new Bundle(), monetaryValue, preloadLimit);
                                preloadConfirmationFragment.N(parentFragmentManager, name);
                            }
                        }
                    } else {
                        SelectPaymentPreferenceAutoReloadFragment.updatePreloadValue(selectPaymentPreferenceAutoReloadFragment, monetaryValue);
                    }
                } else {
                    SelectPaymentPreferenceAutoReloadFragment.selectPreloadValue(selectPaymentPreferenceAutoReloadFragment, monetaryValue);
                }
                return;
            default:
                ReviewOrderActivity reviewOrderActivity = (ReviewOrderActivity) this.target;
                reviewOrderActivity.finish();
                return;
        }
    }

    public PaymentDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
