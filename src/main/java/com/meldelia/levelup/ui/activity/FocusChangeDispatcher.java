/*
 * Handles focus changes for four unrelated targets, picking one by the kind fixed at construction
 * and casting the stored target to that screen's type, so a mismatched pair fails with a cast
 * error. Kinds 0 and 1 act only on gaining focus, kind 2 only on losing it, and every other kind
 * reacts to both.
 */
package com.meldelia.levelup.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.meldelia.levelup.ui.databinding.LevelupFragmentSelectDeliveryAddressBinding;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFragment;

import app.flow.VerifyPhoneFlow;
import app.navigation.navigator.FragmentNavigator;
import ui.NavigationViewModelsKt;
import app.ordering.KeyboardUtils;

/** One focus listener shared by several screens; {@code kind} selects which target is handled. */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ScanReceiptActivity scanReceiptActivity = (ScanReceiptActivity) this.target;
                if (hasFocus) {
                    // Gaining focus on the date-time field hides the keyboard and fires the
                    // field's click listener instead of letting it take typed input.
                    KeyboardUtils.hideKeyboard(scanReceiptActivity.getDateTimeText());
                    scanReceiptActivity.getDateTimeText().callOnClick();
                }
                return;
            case 1:
                AbstractUserInfoFragment abstractUserInfoFragment = (AbstractUserInfoFragment) this.target;
                if (hasFocus) {
                    VerifyPhoneFlow verifyPhoneFlow = new VerifyPhoneFlow(null, null, false, false, true);
                    FragmentNavigator fragmentNavigator = (FragmentNavigator) NavigationViewModelsKt.lazyFragmentViewModel(abstractUserInfoFragment, 0);
                    Integer requestCode = AbstractUserInfoFragment.REQUEST_CODE_FRAGMENT;
                    fragmentNavigator.startFlow(verifyPhoneFlow, requestCode);
                    // Clearing focus lets a later tap on the field gain focus again and restart
                    // the flow.
                    view.clearFocus();
                }
                return;
            case 2:
                EditText editText = (EditText) this.target;
                if (!hasFocus) {
                    KeyboardUtils.hideKeyboard(editText);
                }
                return;
            default:
                LevelupFragmentSelectDeliveryAddressBinding binding = (LevelupFragmentSelectDeliveryAddressBinding) this.target;
                View placesLayout = binding.placesLayout;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. When focused, placesLayout
                // shows and addressesLayout hides; when unfocused, the reverse holds, so exactly
                // one of the two is shown.
                placesLayout.setVisibility(!hasFocus ? 8 : 0);
                View addressesLayout = binding.addressesLayout;
                addressesLayout.setVisibility(hasFocus ? 8 : 0);
                return;
        }
    }

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
